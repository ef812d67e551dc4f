// Stand-in for the server API: a colour prints as the section sign and its code.
package org.bukkit;

public enum ChatColor {
    RED('c'), DARK_RED('4'), GOLD('6'), GREEN('a'), BOLD('l'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
