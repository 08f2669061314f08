// Stand-in for a Bukkit server's console: loads the plug-in as a server does, then plays input lines.
package stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ServerConsole {

    /** Balances kept by the stand-in for the economy plug-in's eco command. */
    public static final Map<String, Integer> balances = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                run(line.trim());
            }
        }
    }

    public static void start() throws Exception {
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Bukkit.pluginManager = new PluginManager();
        balances.clear();
        Map<String, Object> plugin = new Yaml().load(ServerConsole.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) plugin.get("commands")).keySet()) {
            Bukkit.commands.put((String) name, new Command());
        }
        Command eco = new Command();
        eco.setExecutor((sender, command, label, words) -> {
            if (words.length != 3 || !words[0].equals("give")) {
                return false;
            }
            sender.sendMessage(words[1] + " balance: " + balances.merge(words[1], Integer.parseInt(words[2]), Integer::sum));
            return true;
        });
        Bukkit.commands.put("eco", eco);
        ((JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public static void run(String line) throws Exception {
        String[] words = line.split("\\s+");
        if (words[0].equals("join")) {
            // Joining under a name already present keeps the same Player and its messages and only
            // moves it; Bukkit builds a new Player on each login.
            Bukkit.players.computeIfAbsent(words[1], Player::new).location = new Location(
                    Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        } else if (words[0].equals("quit")) {
            // No event is fired here, unlike Bukkit, which hands a PlayerQuitEvent to listeners.
            Bukkit.players.remove(words[1]);
        } else if (words[0].equals("kill")) {
            Player victim = Bukkit.players.get(words[2]);
            victim.killer = Bukkit.players.get(words[1]);
            Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(victim));
        } else {
            int slash = line.indexOf('/');
            Bukkit.dispatchCommand(slash == 0 ? Bukkit.getConsoleSender() : Bukkit.players.get(words[0]), line.substring(slash + 1));
        }
    }
}
