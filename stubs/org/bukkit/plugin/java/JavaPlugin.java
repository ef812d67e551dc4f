// Stand-in for the server API: only the server may make a plug-in.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    public static boolean loading;

    protected JavaPlugin() {
        if (!loading) {
            throw new IllegalStateException("Only the server makes a plug-in");
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
