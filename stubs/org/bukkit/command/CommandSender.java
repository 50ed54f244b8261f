// Bukkit server API stand-in.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    /**
     * Grants every node by default; in Bukkit the sender's permissions decide.
     */
    default boolean hasPermission(String node) {
        return true;
    }
}
