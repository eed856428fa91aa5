/*
 * On enable, binds each of the four game mode commands to a new GMCommands executor, which
 * branches on the label.
 */
package de.evlador.classes;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("gms").setExecutor(new GMCommands());
        getCommand("gmc").setExecutor(new GMCommands());
        getCommand("gma").setExecutor(new GMCommands());
        getCommand("gmsp").setExecutor(new GMCommands());

    }



}
