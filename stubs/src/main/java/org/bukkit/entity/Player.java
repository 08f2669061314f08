// Stand-in for the Bukkit API's Player: prints what it is sent and keeps it for tests.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    /**
     * Unlike Bukkit's Player, which only delivers messages, this keeps every message for tests to
     * read.
     */
    public final List<String> messages = new ArrayList<>();
    public Location location;
    public Player killer;
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public Location getLocation() {
        return location;
    }

    public Player getKiller() {
        return killer;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
