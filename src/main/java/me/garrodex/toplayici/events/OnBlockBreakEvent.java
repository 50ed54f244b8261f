/*
 * Replaces survival block drops: it computes the drops with DropCalculator, puts them in the
 * breaker's inventory or handles overflow per config, hands the experience straight to the player,
 * wears the held tool and removes the block itself.
 */
package me.garrodex.toplayici.events;

import java.util.Arrays;

import me.garrodex.toplayici.Toplayici;
import me.garrodex.toplayici.utils.DropCalculator;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class OnBlockBreakEvent implements Listener {
    private Toplayici plugin;

    public OnBlockBreakEvent(Toplayici plugin) {
        this.plugin = plugin;
    }


    private final DropCalculator CALCULATOR = new DropCalculator(Toplayici.getInstance());

    /**
     * MONITOR with ignoreCancelled runs after other handlers and skips any break another handler
     * already cancelled, leaving those blocks untouched.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        if (event.getPlayer().getGameMode() == GameMode.CREATIVE) return;
        Player player = event.getPlayer();
        Block block = event.getBlock();
        ItemStack tool = player.getItemInHand();
        ItemStack[] drops = CALCULATOR.calculate(tool, block);
        CALCULATOR.giveOrDrop(player, Arrays.asList(drops), block.getLocation());
        player.giveExp(event.getExpToDrop());
        // A cancelled break does not wear the tool
        if (tool.getType().getMaxDurability() > 0) {
            tool.setDurability((short) (tool.getDurability() + 1));
            if (tool.getDurability() > tool.getType().getMaxDurability()) player.setItemInHand(null);
        }
        // Cancelling stops the server's own drops and experience, and the block is then set to air
        // by hand so it still disappears.
        event.setCancelled(true);
        event.getBlock().setType(Material.AIR);
    }
}
