// Bukkit server API stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
    /**
     * Only prints the item and spawns nothing.
     */
    public void dropItem(Location location, ItemStack item) {
        System.out.println("dropped " + item);
    }
}
