/*
 * Plugin entry point that connects the two commands to an economy. On enable it asks the Bukkit
 * services manager for a Vault Economy provider and stores it in a static field that both command
 * classes read. Only when a provider is found are the withdraw and deposit executors bound.
 * Otherwise a failure banner is printed and the commands get no executor.
 */
package dk.seldarix.papermoney.Main;

import dk.seldarix.papermoney.Commands.Deposit;
import dk.seldarix.papermoney.Commands.Withdraw;

import net.md_5.bungee.api.ChatColor;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {


    /**
     * It is static so the command classes can reach it without a plugin reference. It stays null
     * until setupEconomy finds a provider.
     */
    public static Economy economy = null;

    public void onEnable() {
        // setupEconomy returns false on success, so this negated test is the branch where a
        // provider was found.
        if (!setupEconomy()) {

            System.out.println(ChatColor.GREEN + "------------------");
            System.out.println(ChatColor.RED + "Paper Money is now started!");
            System.out.println(ChatColor.GREEN + "------------------");

            getCommand("withdraw").setExecutor(new Withdraw());
            getCommand("deposit").setExecutor(new Deposit());


        } else {
            System.out.println(ChatColor.RED + "------------------");
            System.out.println(ChatColor.RED + "Paper Money Could not start..");
            System.out.println(ChatColor.RED + "REASON: Vault and an Economy Plugin not founded");
            System.out.println(ChatColor.RED + "------------------");

        }

    }

    public void onDisable() {

    }

    // Returns false when an economy provider was found, true when none is available.
    private Boolean setupEconomy() {
        // Returns null when no plugin has registered an Economy service.
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
            return false;
        }
        return true;
    }


}
