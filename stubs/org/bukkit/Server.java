// Stand-in for the game server: loads Essentials and the plug-in, enables it, then runs stdin
// lines "<player> <text>" as the players' commands and chat.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.earth2me.essentials.Essentials;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    @SuppressWarnings("unchecked")
    public Server(String... players) throws Exception {
        for (String player : players) {
            List<String> parts = List.of(player.split("[:,]"));
            this.players.put(parts.get(0), new Player(parts.get(0), parts.subList(1, parts.size())));
        }
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name, new Command());
        }
        Bukkit.server = this;
        JavaPlugin.loading = true;
        pluginManager.plugins.put("Essentials", new Essentials());
        Class<?> main = Class.forName((String) description.get("main"));
        JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
        JavaPlugin.loading = false;
        plugin.onEnable();
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Exact name lookup only, whereas Bukkit's getPlayer also matches a case-insensitive name
     * prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void chat(String name, String text) throws Exception {
        Player player = getPlayer(name);
        if (text.startsWith("/")) {
            String[] words = text.substring(1).split(" ");
            getPluginCommand(words[0]).execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
        pluginManager.callEvent(event);
        // Always broadcasts to every online player as <name> text, where Bukkit uses the event's
        // format and recipient set.
        if (!event.cancelled) {
            getOnlinePlayers().forEach(p -> p.sendMessage("<" + player.getDisplayName() + "> " + text));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            server.chat(line[0], line[1]);
        }
    }
}
