/*
 * Tracks one hunting contract per player in memory. Assigning picks a random other online player
 * as the target and stores it under the hunter's UUID. Info reports the target's block
 * coordinates. A kill of that exact target triggers a console economy payout and clears the entry.
 */
package wtf.slowed.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

import wtf.slowed.slowedcontracts;

public class ContractManager {

    private final slowedcontracts plugin;
    /**
     * Maps the hunter's UUID to the target Player; a hunter holds at most one entry, but several
     * hunters may share the same target.
     */
    private final HashMap<UUID, Player> activeContracts = new HashMap<>();

    public ContractManager(slowedcontracts plugin) {
        this.plugin = plugin;
    }

    // Проверка, есть ли у игрока активный контракт
    public boolean hasActiveContract(Player player) {
        return activeContracts.containsKey(player.getUniqueId());
    }

    // Назначение контракта игроку
    public void assignContract(Player player) {
        List<Player> onlinePlayers = new ArrayList<>(Bukkit.getOnlinePlayers());
        onlinePlayers.remove(player);  // Удаляем самого игрока

        if (onlinePlayers.isEmpty()) {
            player.sendMessage("Нет доступных игроков для контракта.");
            return;
        }

        Random random = new Random();
        // nextInt(size) yields an index from 0 to size-1; with three other players online it picks
        // index 0, 1 or 2.
        Player target = onlinePlayers.get(random.nextInt(onlinePlayers.size()));
        activeContracts.put(player.getUniqueId(), target);

        Location loc = target.getLocation();
        player.sendMessage(plugin.getMessageConfig().getTargetAssigned(target.getName(), loc));
    }

    // Получение информации о контракте
    public String getContractInfo(Player player) {
        Player target = activeContracts.get(player.getUniqueId());
        // Re-fetches the target by UUID so an online target's current Player gives the position;
        // when Bukkit.getPlayer returns null the stored object's location is used instead.
        // Requires an active contract, otherwise target is null and this throws.
        Location loc = Objects.requireNonNullElse(Bukkit.getPlayer(target.getUniqueId()), target).getLocation();
        return plugin.getMessageConfig().getContractInfo(target.getName(), loc);
    }

    // Обработка завершения контракта, если убит правильный игрок
    public void handlePlayerKill(Player killer, Player victim) {
        // Only a non-null killer whose stored target has the victim's UUID completes a contract;
        // killing anyone else leaves it open.
        if (killer != null && activeContracts.containsKey(killer.getUniqueId())
                && activeContracts.get(killer.getUniqueId()).getUniqueId().equals(victim.getUniqueId())) {
            // The reward is a fixed 25000 paid by running an eco give command as the console;
            // removing the entry afterwards lets the hunter take a new contract.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + killer.getName() + " 25000");
            killer.sendMessage(plugin.getMessageConfig().getContractCompleted(victim.getName()));
            activeContracts.remove(killer.getUniqueId());
        }
    }
}
