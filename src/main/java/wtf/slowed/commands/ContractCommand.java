/*
 * Handles the contract command for players: with no argument or an unknown one it shows the main
 * menu, "get" hands out a new contract unless one is already active, and "info" reports the
 * current contract or a no-contract message. Contract state lives in the shared ContractManager,
 * and reply text comes from MessageConfig.
 */
package wtf.slowed.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import wtf.slowed.managers.ContractManager;
import wtf.slowed.slowedcontracts;
import wtf.slowed.utils.MessageConfig;

public class ContractCommand implements CommandExecutor {

    private final slowedcontracts plugin;
    private final ContractManager contractManager;
    private final MessageConfig messageConfig;

    public ContractCommand(slowedcontracts plugin, ContractManager contractManager, MessageConfig messageConfig) {
        this.plugin = plugin;
        this.contractManager = contractManager;
        this.messageConfig = messageConfig;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Contracts are keyed by player, so the console and other non-player senders are refused.
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can only be used by players.");
            return true;
        }

        Player player = (Player) sender;

        // Subcommands are matched case-insensitively, and anything other than get or info falls
        // back to the menu, so the branches below only ever see those two.
        if (args.length == 0 || (!args[0].equalsIgnoreCase("get") && !args[0].equalsIgnoreCase("info"))) {
            player.sendMessage(messageConfig.getMainMenu());
            return true;
        }

        if (args[0].equalsIgnoreCase("get")) {
            if (contractManager.hasActiveContract(player)) {
                player.sendMessage(messageConfig.getAlreadyHasContract());
                return true;
            }
            // assignContract sends its own reply, including the notice when no other player is
            // online.
            contractManager.assignContract(player);
            return true;
        }

        if (args[0].equalsIgnoreCase("info")) {
            if (!contractManager.hasActiveContract(player)) {
                player.sendMessage(messageConfig.getNoActiveContract());
                return true;
            }
            // Safe to call only after the hasActiveContract check above, since getContractInfo
            // expects a stored target.
            player.sendMessage(contractManager.getContractInfo(player));
            return true;
        }

        return false;
    }
}
