// Bukkit server API stand-in.
package org.bukkit;

public final class ChatColor {
    /**
     * These are strings here, unlike Bukkit's ChatColor enum constants.
     */
    public static final String AQUA = "§b";
    public static final String GREEN = "§a";
    public static final String YELLOW = "§e";

    public static String translateAlternateColorCodes(char alternate, String text) {
        return text.replaceAll(alternate + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
