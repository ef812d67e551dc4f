/*
 * Drives the plug-in end to end through Server.chat, where players type /chat commands and chat
 * lines, then checks every player's recorded messages for joining and leaving the staff channel,
 * refused joins, and the default channel's Essentials format.
 */
package staffchat.staffchat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class ChatTest {
    private static final String JOINED = "§cSTAFFCHAT §aYou've joined the §6STAFF§a channel!";
    /**
     * Each argument is a player name, then its permissions after ':' and split on ',', so guest
     * holds none.
     */
    private final Server server = new Server("mod:staffchat.staff", "op:staffchat.staff", "guest");
    private final Player mod = server.getPlayer("mod");
    private final Player op = server.getPlayer("op");
    private final Player guest = server.getPlayer("guest");

    ChatTest() throws Exception {
    }

    @Test
    void joinsAndChatsInStaffChannel() throws Exception {
        server.chat("mod", "/chat staff");
        server.chat("op", "/chat staff");
        server.chat("mod", "hello");
        String line = "§c[§4§lSTAFF§c] §rmod§c >>> §rhello";
        assertEquals(List.of(JOINED, line), mod.messages);
        assertEquals(List.of(JOINED, line), op.messages);
        // guest receives nothing, so the staff message was also kept out of the public <mod> hello
        // broadcast.
        assertEquals(List.of(), guest.messages);
    }

    @Test
    void leavesStaffChannel() throws Exception {
        server.chat("mod", "/chat staff");
        server.chat("mod", "/chat staff");
        server.chat("mod", "back");
        assertEquals(List.of(JOINED, "<mod> back"), mod.messages);
        assertEquals(List.of("<mod> back"), guest.messages);
    }

    @Test
    void refusesWithoutPermissionOrUnknownName() throws Exception {
        server.chat("guest", "/chat staff");
        server.chat("mod", "/chat Staff");
        server.chat("mod", "/chat");
        server.chat("guest", "hi");
        assertEquals(List.of("§cSTAFFCHAT §cYou don't have permission to join that channel!", "<guest> hi"),
                guest.messages);
        // The two mod commands, /chat Staff and a bare /chat, yield only one not-found reply
        // between them.
        assertEquals(List.of("§cSTAFFCHAT §cThat channel could not be found!", "<guest> hi"), mod.messages);
    }

    @Test
    void defaultChannelSendsChatFormat() {
        // The property outlives this test in the JVM, and the expectations show the format
        // arriving with its placeholder unreplaced by hi.
        System.setProperty("essentials.chat.format", "{MESSAGE}");
        new DefaultChannel().sendMessage(mod, "hi");
        assertEquals(List.of("{MESSAGE}"), mod.messages);
        assertEquals(List.of("{MESSAGE}"), guest.messages);
    }
}
