// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

    public static Player getPlayer(String name) {
        return null;
    }
}
