/*
 * Contract for a chat channel: entry is open by default, plus message delivery.
 */
package staffchat.staffchat;

import org.bukkit.entity.Player;

public interface Channel {

    default boolean canEnter(Player player) {
        return true;
    }

    void sendMessage(Player player, String message);

}
