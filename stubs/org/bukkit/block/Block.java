// Bukkit server API stand-in.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
    private Material type;

    public Block(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public Location getLocation() {
        return new Location();
    }

    /**
     * Ignores the tool and yields the block itself, whereas Bukkit returns the tool-dependent
     * loot.
     */
    public Collection<ItemStack> getDrops(ItemStack tool) {
        Collection<ItemStack> drops = new ArrayList<>();
        if (type != Material.AIR) {
            drops.add(new ItemStack(type, type.name().contains("REDSTONE") ? 4 : 1));
        }
        return drops;
    }
}
