// Stand-in for the Bukkit server: the plug-in, players, commands and ticks.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.function.*;

import org.bukkit.entity.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public final class Bukkit {
    private static final List<Player> players = new ArrayList<>();
    private static final Map<String, BiConsumer<Player, String[]>> commands = new HashMap<>();
    private static final List<BooleanSupplier> tasks = new ArrayList<>();
    private static long ticks;

    /**
     * Returns the mutable backing list, which the tests clear; Bukkit instead returns a collection
     * that cannot be modified.
     */
    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static Player join(String name, Location location) {
        Player player = new Player(name, location);
        players.add(player);
        return player;
    }

    public static void loadPlugin() throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.setDataFolder(new File("plugins", description.get("name")));
        plugin.onEnable();
    }

    public static void registerCommand(String label, BiConsumer<Player, String[]> executor) {
        commands.put(label.toLowerCase(), executor);
    }

    public static void dispatchCommand(Player player, String line) {
        String[] words = line.split(" ");
        commands.getOrDefault(words[0].toLowerCase(), (sender, args) -> sender.sendMessage("Unknown command"))
                .accept(player, Arrays.copyOfRange(words, 1, words.length));
    }

    // Runs the task every period ticks until it answers false.
    public static void runTaskTimer(BooleanSupplier task, long period) {
        long start = ticks;
        tasks.add(() -> (ticks - start) % period != 0 || task.getAsBoolean());
    }

    public static void tick(int count) {
        for(int i = 0; i < count; i++) {
            ticks++;
            tasks.removeIf(task -> !task.getAsBoolean());
        }
    }
}
