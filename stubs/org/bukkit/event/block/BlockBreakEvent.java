// Bukkit server API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockBreakEvent {
    private final Block block;
    private final Player player;
    /**
     * Fixed here. Bukkit's event also has setExpToDrop.
     */
    private final int expToDrop;
    private boolean cancelled;

    public BlockBreakEvent(Block block, Player player, int expToDrop) {
        this.block = block;
        this.player = player;
        this.expToDrop = expToDrop;
    }

    public Block getBlock() {
        return block;
    }

    public Player getPlayer() {
        return player;
    }

    public int getExpToDrop() {
        return expToDrop;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
