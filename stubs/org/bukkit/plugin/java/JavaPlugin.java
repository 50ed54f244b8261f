// Bukkit server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private static JavaPlugin plugin;
    private File dataFolder;
    private FileConfiguration config;

    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
        plugin = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugin);
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Command getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }

    /**
     * An existing file is kept silently here, where Bukkit also logs a warning.
     */
    public void saveResource(String path, boolean replace) {
        File file = new File(dataFolder, path);
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (replace || !file.exists()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        saveResource("config.yml", false);
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }

    /**
     * Null until reloadConfig is called, whereas Bukkit loads the config on first use.
     */
    public FileConfiguration getConfig() {
        return config;
    }
}
