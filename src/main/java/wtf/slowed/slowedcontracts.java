/*
 * Plugin entry point: on enable it builds the message config first, then the contract manager, and
 * wires both into the contract command executor and a death listener. Both are exposed through
 * getters so other classes share the same instances.
 */
package wtf.slowed;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import wtf.slowed.commands.ContractCommand;
import wtf.slowed.listeners.PlayerDeathListener;
import wtf.slowed.managers.ContractManager;
import wtf.slowed.utils.MessageConfig;

public class slowedcontracts extends JavaPlugin {

    /**
     * Assigned only in onEnable, so both getters return null until the plugin is enabled.
     */
    private ContractManager contractManager;
    private MessageConfig messageConfig;

    @Override
    public void onEnable() {
        // Загружаем конфигурацию
        messageConfig = new MessageConfig(this);

        // Инициализация менеджера контрактов
        contractManager = new ContractManager(this);

        // Регистрация команды
        getCommand("contract").setExecutor(new ContractCommand(this, contractManager, messageConfig));

        // Регистрация слушателя смертей игроков
        Bukkit.getPluginManager().registerEvents(new PlayerDeathListener(contractManager), this);

        // Сообщение о успешной загрузке плагина
        getLogger().info("SlowedContracts plugin enabled!");
    }

    public ContractManager getContractManager() {
        return contractManager;
    }

    public MessageConfig getMessageConfig() {
        return messageConfig;
    }
}
