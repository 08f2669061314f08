/*
 * Builds player-facing text from config keys under messages, converting & colour codes to § and
 * filling {target}, {x}, {y} and {z} with a player name and block coordinates.
 */
package wtf.slowed.utils;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

import wtf.slowed.slowedcontracts;

public class MessageConfig {

    private final slowedcontracts plugin;
    private final FileConfiguration config;

    public MessageConfig(slowedcontracts plugin) {
        this.plugin = plugin;
        this.config = plugin.getConfig();  // Получаем доступ к config.yml
    }

    public String getMainMenu() {
        // Each messages key must be present in the config: getString returns null for a missing
        // key without a default, and the replace call then throws NullPointerException.
        return config.getString("messages.main_menu").replace("&", "§");
    }

    public String getAlreadyHasContract() {
        return config.getString("messages.already_has_contract").replace("&", "§");
    }

    public String getNoActiveContract() {
        return config.getString("messages.no_active_contract").replace("&", "§");
    }

    public String getTargetAssigned(String targetName, Location loc) {
        // Colour codes are converted first, then placeholders filled; for "&aHunt {target} at {x}
        // {y} {z}" with target Steve at x=10.7, y=64, z=-4.2, getBlock values floor the
        // coordinates, giving "§aHunt Steve at 10 64 -5".
        return config.getString("messages.target_assigned")
                .replace("&", "§")
                .replace("{target}", targetName)
                .replace("{x}", String.valueOf(loc.getBlockX()))
                .replace("{y}", String.valueOf(loc.getBlockY()))
                .replace("{z}", String.valueOf(loc.getBlockZ()));
    }

    public String getContractInfo(String targetName, Location loc) {
        return config.getString("messages.contract_info")
                .replace("&", "§")
                .replace("{target}", targetName)
                .replace("{x}", String.valueOf(loc.getBlockX()))
                .replace("{y}", String.valueOf(loc.getBlockY()))
                .replace("{z}", String.valueOf(loc.getBlockZ()));
    }

    /**
     * Only {target} is filled here, so any coordinate placeholders in this message stay as literal
     * text.
     */
    public String getContractCompleted(String targetName) {
        return config.getString("messages.contract_completed")
                .replace("&", "§")
                .replace("{target}", targetName);
    }
}
