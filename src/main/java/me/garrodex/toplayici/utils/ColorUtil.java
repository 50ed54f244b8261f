/*
 * Converts '&'-prefixed colour codes in text into Bukkit's '§' form.
 */
package me.garrodex.toplayici.utils;

import org.bukkit.ChatColor;

public class ColorUtil {
    public static String colorize(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
