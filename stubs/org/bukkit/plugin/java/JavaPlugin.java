// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {

    public void onEnable() {
    }

    /**
     * Unlike Bukkit, neither lower-cases the name nor checks this plug-in owns the command.
     */
    public PluginCommand getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }
}
