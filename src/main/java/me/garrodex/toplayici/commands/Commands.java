/*
 * Handles the toplayici command for players holding toplayici.admin: the only valid form, with the
 * single argument reload, reloads config.yml, re-reads messages.yml into ConfigMessages and logs
 * the reload banner. Console senders and players without permission are turned away before the
 * command name is looked at, and every other form gets a framed incorrect-usage notice.
 */
package me.garrodex.toplayici.commands;

import java.io.File;

import me.garrodex.toplayici.Toplayici;
import me.garrodex.toplayici.config.ConfigMessages;
import me.garrodex.toplayici.utils.ColorUtil;
import me.garrodex.toplayici.utils.ConsolePrinter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
    private Toplayici plugin;

    public Commands(Toplayici plugin) {
        this.plugin = plugin;
    }

    /**
     * Returns true only for a successful reload; each rejection or usage notice returns false.
     */
    @Override
    public boolean onCommand(CommandSender s, Command cmd, String alias, String[] args) {
        if (!(s instanceof Player)) {
            s.sendMessage("Only players can use this command!");
            return false;
        }
        if (!s.hasPermission("toplayici.admin")) {
            s.sendMessage(ConfigMessages.noPerm);
            return false;
        }
        if (cmd.getName().equalsIgnoreCase("toplayici")) {
            Player player = (Player) s;
            if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                plugin.reloadConfig();
                // Re-parsed from disk the same way as at enable, so edits to messages.yml take
                // effect without a restart.
                FileConfiguration messagesConfig = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "messages.yml"));
                ConfigMessages.loadMessages(messagesConfig);
                player.sendMessage(ConfigMessages.pluginReawakening);
                ConsolePrinter.printLogo();
                ConsolePrinter.printReload();
                return true;
            }
            // Reached with one non-reload argument or with two or more arguments; the arguments
            // are echoed back so the player sees what was typed.
            if (args.length > 0) {
                player.sendMessage(ColorUtil.colorize("&7===================================================="));
                player.sendMessage(ColorUtil.colorize("            &bCovi&eAki &aToplayici&3V2"));
                player.sendMessage(ColorUtil.colorize("&cImpossible!! Incorrect usage detected!"));
                StringBuilder argsBuilder = new StringBuilder();
                // Each argument gets a trailing space, so /toplayici foo bar is shown as
                // '/toplayici foo bar ' inside the quotes.
                for (int i = 0; i < args.length; i++) {
                    argsBuilder.append(args[i] + " ");
                }
                player.sendMessage(ColorUtil.colorize("&8'&b/" + cmd.getName() + " " + argsBuilder.toString() + "&8' &cIt is a not correct use"));
                player.sendMessage(ColorUtil.colorize("&aUsage &8» &7/toplayici reload"));
                player.sendMessage(ColorUtil.colorize("&7===================================================="));
                return false;
            }
            // Only an empty argument list gets here, so the echo shows just the command name.
            player.sendMessage(ColorUtil.colorize("&7===================================================="));
            player.sendMessage(ColorUtil.colorize("            &bCovi&eAki &aToplayici&3V2"));
            player.sendMessage(ColorUtil.colorize("&cImpossible!! Incorrect usage detected!"));
            player.sendMessage(ColorUtil.colorize("&8'&b/" + cmd.getName() + "&8' &cIt is a not correct use"));
            player.sendMessage(ColorUtil.colorize("&aKullanım &8» &7/toplayici reload"));
            player.sendMessage(ColorUtil.colorize("&7===================================================="));
            return false;
        }
        return false;
    }
}
