/*
 * Staff-only channel. Entering it requires the staffchat.staff permission. Each message goes to
 * every online player whose current channel is this instance, with a red STAFF tag and the
 * sender's display name.
 */
package staffchat.staffchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class StaffChannel implements Channel {
    private ChatManager chatManager;
    public StaffChannel(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public boolean canEnter(Player player) {
        return player.hasPermission("staffchat.staff");
    }

    @Override
    public void sendMessage(Player player, String message) {
        Bukkit.getServer().getOnlinePlayers().forEach(p -> {
            // Membership is read from the manager, so the sender, who is in this channel, also
            // receives their own message.
            if (chatManager.getChannel(p) == this) {
                p.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_RED +""+ ChatColor.BOLD + "STAFF" + ChatColor.RED + "] " +
                        ChatColor.RESET + player.getDisplayName() + ChatColor.RED + " >>> " + ChatColor.RESET + message);
            }
        });
    }
}
