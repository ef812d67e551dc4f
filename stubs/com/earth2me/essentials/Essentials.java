// Stand-in for Essentials: chat format <name> is the system property essentials.chat.<name>.
package com.earth2me.essentials;

public class Essentials {
    public Settings getSettings() {
        return new Settings();
    }

    public static class Settings {
        public String getChatFormat(String name) {
            return System.getProperty("essentials.chat." + name);
        }
    }
}
