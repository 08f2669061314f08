// Stand-in for the Bukkit API's server entry point: the online players, the commands, the console.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    public static final Map<String, Player> players = new LinkedHashMap<>();
    public static final Map<String, Command> commands = new HashMap<>();
    public static PluginManager pluginManager;
    /**
     * Tags each message with [CONSOLE] on standard output, which the console test matches;
     * Bukkit's console sender adds no such tag.
     */
    private static final CommandSender console = message -> System.out.println("[CONSOLE] " + message);

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static Player getPlayer(UUID id) {
        return players.values().stream().filter(player -> player.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
