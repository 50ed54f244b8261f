/*
 * Writes banner blocks to the server log through Bukkit's logger: printLogo draws an ASCII-art
 * title framed by yellow dash lines, and printSuccesful or printReload is logged right after it to
 * add a green status line and a closing separator.
 */
package me.garrodex.toplayici.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class ConsolePrinter {

    /**
     * The doubled backslashes are Java string escapes, so each logs as one backslash and the art
     * lines up in the console.
     */
    public static final void printLogo() {
        Bukkit.getLogger().info(ChatColor.YELLOW + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
        Bukkit.getLogger().info(" ");
        Bukkit.getLogger().info(ChatColor.AQUA + "   _____           _          _    _ ");
        Bukkit.getLogger().info(ChatColor.AQUA + "  / ____|         (_)   /\\   | |  (_)");
        Bukkit.getLogger().info(ChatColor.AQUA + " | |     _____   ___   /  \\  | | ___ ");
        Bukkit.getLogger().info(ChatColor.AQUA + " | |    / _ \\ \\ / / | / /\\ \\ | |/ / |");
        Bukkit.getLogger().info(ChatColor.AQUA + " | |___| (_) \\ V /| |/ ____ \\|   <| |");
        Bukkit.getLogger().info(ChatColor.AQUA + "  \\_____\\___/ \\_/ |_/_/    \\_\\_|\\_\\_|");
        Bukkit.getLogger().info(ChatColor.AQUA + " ");
        Bukkit.getLogger().info(ChatColor.AQUA + "      < < <  CoviAki Toplayici  > > >");
        Bukkit.getLogger().info(ChatColor.AQUA + "                by Kestrel");
        Bukkit.getLogger().info(ChatColor.AQUA + "    CoviAki Discord: chat.example/invite");
        Bukkit.getLogger().info(" ");
        Bukkit.getLogger().info(ChatColor.YELLOW + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    }

    /**
     * Called once at the end of onEnable, after printLogo.
     */
    public static final void printSuccesful() {
        Bukkit.getLogger().info(" ");
        Bukkit.getLogger().info(ChatColor.GREEN + "        P L U G I N   A C T I V E ");
        Bukkit.getLogger().info(" ");
        Bukkit.getLogger().info(ChatColor.YELLOW + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    }

    /**
     * Called after printLogo when a player runs the reload subcommand.
     */
    public static final void printReload() {
        Bukkit.getLogger().info(" ");
        Bukkit.getLogger().info(ChatColor.GREEN + "     P L U G I N   R E L O A D E D ");
        Bukkit.getLogger().info(" ");
        Bukkit.getLogger().info(ChatColor.YELLOW + "-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
    }
}
