// Stand-in for Essentials: chat format <name> is the system property essentials.chat.<name>.
package com.earth2me.essentials;

import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin {
    public Essentials getSettings() {
        return this;
    }

    public String getChatFormat(String name) {
        return System.getProperty("essentials.chat." + name);
    }
}
