/*
 * Handles the chat command by looking up the channel named in the first argument, checking that
 * the sender may enter it, and then moving the sender into it through the shared ChatManager with
 * a confirmation. Console senders and calls without arguments do nothing.
 */
package staffchat.staffchat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatCommands implements CommandExecutor {

    private ChatManager chatManager;
    public ChatCommands(ChatManager manager) {
        chatManager = manager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length > 0 && sender instanceof Player) {
            Channel channel = chatManager.getChannel(args[0]);

            // Names match exactly as registered, so "Staff" does not find the "staff" channel.
            if(channel == null) {
                sender.sendMessage(Main.prefix + ChatColor.RED + "That channel could not be found!");
                return true;
            }

            if(!channel.canEnter((Player) sender)) {
                sender.sendMessage(Main.prefix + ChatColor.RED + "You don't have permission to join that channel!");
                return true;
            }

            // Already in the staff channel: switch back to the default channel
            if (chatManager.getChannel((Player) sender) == chatManager.getChannel("staff")) {
                chatManager.setChannel((Player) sender, chatManager.defaultChannel);
                return true;
            }

            chatManager.setChannel((Player) sender, channel);
            sender.sendMessage(Main.prefix + ChatColor.GREEN + "You've joined the "
                    + ChatColor.GOLD + args[0].toUpperCase() + ChatColor.GREEN + " channel!");
        }
        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true;
    }
}
