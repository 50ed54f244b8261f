/*
 * Holds the player-facing message texts, colorized once when loaded from messages.yml; each field
 * stays null until loadMessages runs.
 */
package me.garrodex.toplayici.config;

import me.garrodex.toplayici.utils.ColorUtil;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigMessages {
    public static String noPerm;
    public static String pluginReawakening;
    public static String inventoryFull;
    /**
     * Each call, at enable or reload, overwrites all three fields.
     */
    public static void loadMessages(FileConfiguration config) {
        noPerm = ColorUtil.colorize(config.getString("noPerm"));
        pluginReawakening = ColorUtil.colorize(config.getString("pluginReawakening"));
        inventoryFull = ColorUtil.colorize(config.getString("inventoryFull"));
    }
}
