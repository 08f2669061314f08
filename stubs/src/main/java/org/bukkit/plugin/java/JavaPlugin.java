// Stand-in for the Bukkit API's JavaPlugin: config.yml comes from the plug-in's class path.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private FileConfiguration config;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return Bukkit.commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Reads config.yml only from the class path; Bukkit reads the data-folder copy, with
            // the jar's as defaults.
            config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        }
        return config;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }
}
