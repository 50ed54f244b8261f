// Bukkit server API stand-in: loads the plug-in and takes console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server(File pluginsFolder) throws Exception {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString(), new Command(name.toString()));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).newInstance();
        plugin.init(new File(pluginsFolder, description.get("name").toString()));
        plugin.onEnable();
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored. Bukkit keeps it and registers through a separate
     * PluginManager.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    private void callEvent(BlockBreakEvent event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Not a Bukkit method: each line is a sender name, then a /command or one of perm, gamemode,
     * hold, give or break. A break drops the items and clears the block only if the event stays
     * uncancelled.
     */
    public void console(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        String[] args = Arrays.copyOfRange(words, 2, words.length);
        if (words[1].startsWith("/")) {
            String name = words[1].substring(1);
            CommandSender sender = words[0].equals("console") ? message -> System.out.println("console: " + message) : player(words[0]);
            getPluginCommand(name).execute(sender, name, args);
            return;
        }
        Player player = player(words[0]);
        switch (words[1]) {
            case "perm":
                player.addPermission(args[0]);
                break;
            case "gamemode":
                player.setGameMode(GameMode.valueOf(args[0]));
                break;
            case "hold":
                player.setItemInHand(new ItemStack(Material.valueOf(args[0]), 1));
                if (args.length > 1) {
                    player.getItemInHand().addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, Integer.parseInt(args[1]));
                }
                break;
            case "give":
                player.getInventory().addItem(new ItemStack(Material.valueOf(args[0]), Integer.parseInt(args[1])));
                break;
            case "break":
                Block block = new Block(Material.valueOf(args[0]));
                Collection<ItemStack> drops = block.getDrops(player.getItemInHand());
                BlockBreakEvent event = new BlockBreakEvent(block, player, args.length > 1 ? Integer.parseInt(args[1]) : 0);
                callEvent(event);
                if (!event.isCancelled()) {
                    drops.forEach(drop -> player.getWorld().dropItem(block.getLocation(), drop));
                    block.setType(Material.AIR);
                }
                player.sendMessage("inventory " + player.getInventory() + ", exp " + player.getTotalExperience() + ", block " + block.getType() + ", hand " + player.getItemInHand());
                break;
        }
    }

    private Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            try {
                server.console(in.nextLine());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }
}
