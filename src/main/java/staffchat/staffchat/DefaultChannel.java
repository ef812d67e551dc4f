/*
 * Sends each online player the chat format named "format" from the Essentials plugin's settings.
 * The plugin is looked up once, when the channel is constructed.
 */
package staffchat.staffchat;

import com.earth2me.essentials.Essentials;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class DefaultChannel implements Channel {
    private Essentials ess = (Essentials) Bukkit.getServer().getPluginManager().getPlugin("Essentials");

    @Override
    public void sendMessage(Player player, String message) {
        Bukkit.getServer().getOnlinePlayers().forEach(p -> {
            p.sendMessage(ess.getSettings().getChatFormat("format"));
        });
    }
}
