// Bukkit server API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    private GameMode gameMode = GameMode.SURVIVAL;
    private ItemStack hand;
    private int exp;

    public Player(String name) {
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    @Override
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public ItemStack getItemInHand() {
        return hand == null ? new ItemStack(Material.AIR, 0) : hand;
    }

    public void setItemInHand(ItemStack hand) {
        this.hand = hand;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public World getWorld() {
        return new World();
    }

    /**
     * Only the total grows here. Bukkit also updates the level and the progress bar.
     */
    public void giveExp(int amount) {
        exp += amount;
    }

    public int getTotalExperience() {
        return exp;
    }
}
