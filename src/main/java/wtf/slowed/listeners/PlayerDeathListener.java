package wtf.slowed.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import wtf.slowed.managers.ContractManager;

/**
 * Hands every player death to ContractManager, which pays only when the killer holds a contract on
 * the victim.
 */
public class PlayerDeathListener implements Listener {

    private final ContractManager contractManager;

    public PlayerDeathListener(ContractManager contractManager) {
        this.contractManager = contractManager;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        contractManager.handlePlayerKill(event.getEntity().getKiller(), event.getEntity());
    }
}
