/*
 * Tracks which channel each player talks in. Chat from players in the staff channel is sent to
 * that channel instead, and the normal broadcast is cancelled. Players with no entry fall back to
 * whatever the default channel is at the time of the call.
 */
package staffchat.staffchat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatManager implements Listener {
    private final Map<String, Channel> channelByName = new HashMap<>();
    /**
     * This is a concurrent map because the async chat handler reads it off the main thread while
     * commands write to it.
     */
    private final Map<Player, Channel> channelByPlayer = new ConcurrentHashMap<>();
    public Channel defaultChannel = new DefaultChannel();

    public ChatManager() {
        registerChannel("staff", new StaffChannel(this));
    }

    public Channel getChannel(String name) {
        return channelByName.get(name);
    }
    public Channel getChannel(Player player) {
        return channelByPlayer.getOrDefault(player, defaultChannel);
    }
    public void registerChannel(String name, Channel channel) {
        channelByName.put(name, channel);
    }
    public void setChannel(Player player, Channel channel) {
        channelByPlayer.put(player, channel);
    }

    public void setDefaultChannel(Channel channel) {
        defaultChannel = channel;
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        // This compares by identity with the registered staff instance, so chat from every other
        // player passes through untouched.
        if (getChannel(event.getPlayer()) == getChannel("staff")) {
            event.setCancelled(true);

            Player sender = event.getPlayer();
            getChannel(sender).sendMessage(sender, event.getMessage());
        }
    }
}
