/*
 * Plugin entry point. On enable it builds one ChatManager, registers it as a chat listener, and
 * hands that same instance to the executor of the chat command.
 */
package staffchat.staffchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    /**
     * Shared prefix that the command executor puts before its replies.
     */
    public static String prefix = ChatColor.RED + "STAFFCHAT ";
    private ChatManager chatManager;

    @Override
    public void onEnable() {
       // The chat manager must exist before the command executor receives it
       registerEvents();
       registerCommands();
    }

    @Override
    public void onDisable() {
    }

    public void registerCommands() {
        Bukkit.getServer().getPluginCommand("chat").setExecutor(new ChatCommands(chatManager));
    }

    public void registerEvents() {
        chatManager = new ChatManager();
        Bukkit.getServer().getPluginManager().registerEvents(chatManager, this);
    }
}
