// Bukkit server API stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, CLAY, COAL_ORE, DIAMOND_ORE, EMERALD_ORE, GLOWING_REDSTONE_ORE, GOLD_ORE, IRON_ORE, LAPIS_ORE, QUARTZ_ORE,
    REDSTONE_ORE, DIAMOND_PICKAXE;

    public short getMaxDurability() {
        return (short) (this == DIAMOND_PICKAXE ? 1561 : 0);
    }
}
