/*
 * Works out what a broken block yields and delivers it to the player. calculate starts from the
 * block's normal drops for the given tool and, for a fixed set of ores and clay, applies a random
 * fortune bonus when the tool carries Fortune; giveOrDrop then pushes the result into the
 * inventory and, depending on Settings.isDropMode, drops what does not fit at the block or leaves
 * it out, telling the player about the overflow.
 */
package me.garrodex.toplayici.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

import me.garrodex.toplayici.Toplayici;
import me.garrodex.toplayici.config.ConfigMessages;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DropCalculator {
    private Toplayici plugin;

    public DropCalculator(Toplayici plugin) {
        this.plugin = plugin;
    }

    private final Random RANDOM = new Random();

    public ItemStack[] calculate(ItemStack item, Block block) {
        Collection<ItemStack> drops = block.getDrops(item);
        if (isFortuneable(block) && item.containsEnchantment(Enchantment.LOOT_BONUS_BLOCKS)) {
            ArrayList<ItemStack> stacks = new ArrayList<>();
            // For these ores the bonus raises a stack's amount; the other fortune ores instead
            // repeat the whole drop list.
            if (block.getType() == Material.REDSTONE_ORE || block.getType() == Material.GLOWING_REDSTONE_ORE || block.getType() == Material.LAPIS_ORE) {
                // Only the first drop stack gets the fortune bonus
                for (ItemStack i : drops) {
                    i.setAmount(i.getAmount() + getBonus(item.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS)));
                    break;
                }
                stacks.addAll(drops);
            } else {
                int bonus = getBonus(item.getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS));
                // The same stack objects are added once per pass, so with a bonus of 2 a single
                // diamond stack appears three times and addItem gives three diamonds.
                for (int i = 0; i < 1 + bonus; i++)
                    stacks.addAll(drops);
            }
            return stacks.toArray(new ItemStack[0]);
        }
        return drops.toArray(new ItemStack[0]);
    }

    public void giveOrDrop(Player player, Collection<ItemStack> items, Location blockLocation) {
        // Items that did not fit into the inventory
        HashMap<Integer, ItemStack> map = player.getInventory().addItem(items.toArray(new ItemStack[0]));
        if (!(plugin.getConfig().getBoolean("Settings.isDropMode"))) {
            // Without drop mode, leftovers are only reported, when Settings.dropMessage is true,
            // and are not put in the world.
            if (map.isEmpty() == false && map.size() > 0) {
                if (plugin.getConfig().getBoolean("Settings.dropMessage")) {
                    player.sendMessage(ConfigMessages.inventoryFull);
                }
            }
        }else {
            if (map.isEmpty() == false && map.size() > 0) {
                for (final ItemStack i : map.values()) {
                    player.getWorld().dropItem(blockLocation, i);
                }
                if (plugin.getConfig().getBoolean("Settings.isDropMode")) {
                    player.sendMessage(ConfigMessages.inventoryFull);
                }
            }
        }
    }

    // Random fortune bonus between 0 and the enchantment level
    private int getBonus(int lvl) {
        // nextInt(lvl + 2) gives 0..lvl+1, shifted to -1..lvl with -1 clamped, so 0 is twice as
        // likely: for level 3 the odds are 2/5 for 0 and 1/5 each for 1, 2 and 3.
        int i = RANDOM.nextInt(lvl + 2) - 1;
        if (i < 0) i = 0;
        return i;
    }

    private boolean isFortuneable(Block block) {
        return (block.getType() == Material.LAPIS_ORE) || (block.getType() == Material.COAL_ORE) || (block.getType() == Material.DIAMOND_ORE) || (block.getType() == Material.EMERALD_ORE) || (block.getType() == Material.GLOWING_REDSTONE_ORE) || (block.getType() == Material.GOLD_ORE) || (block.getType() == Material.IRON_ORE) || (block.getType() == Material.QUARTZ_ORE) || (block.getType() == Material.REDSTONE_ORE) || (block.getType() == Material.CLAY);
    }
}
