/*
 * Plugin entry point that, on enable, makes sure config.yml and messages.yml exist in the data
 * folder, loads the message texts into ConfigMessages, then hooks up the block-break listener and
 * the toplayici command executor before logging the startup banner. Messages are loaded before
 * registration so the listener and command never see them unset.
 */
package me.garrodex.toplayici;

import java.io.File;

import me.garrodex.toplayici.commands.Commands;
import me.garrodex.toplayici.config.ConfigMessages;
import me.garrodex.toplayici.events.OnBlockBreakEvent;
import me.garrodex.toplayici.utils.ConsolePrinter;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Toplayici extends JavaPlugin {
    public static Toplayici getInstance() {
        return getPlugin(Toplayici.class);
    }

    @Override
    public void onEnable() {
        saveDefaultConfig();
        reloadConfig();
        if (!new File(getDataFolder(), "messages.yml").exists()) {
            saveResource("messages.yml", false);
        }
        // Read straight from disk, since getConfig only covers config.yml.
        FileConfiguration messagesConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
        ConfigMessages.loadMessages(messagesConfig);
        registerEvents();
        registerCommands();
        ConsolePrinter.printLogo();
        ConsolePrinter.printSuccesful();



    }
    private void registerEvents(){
        Bukkit.getServer().getPluginManager().registerEvents(new OnBlockBreakEvent(this), this);
    }
    private void registerCommands(){this.getCommand("toplayici").setExecutor(new Commands(this));
}
}
