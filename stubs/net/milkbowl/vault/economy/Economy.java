// Stand-in for Vault's Economy and an economy plug-in: balances in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

public class Economy {
    private final Map<String, Double> balances = new HashMap<>();

    public double getBalance(String playerName) {
        return balances.getOrDefault(playerName, 0.0);
    }

    public void depositPlayer(String playerName, double amount) {
        balances.merge(playerName, amount, Double::sum);
    }

    /**
     * Returns nothing and checks no balance, unlike Vault's, which returns an EconomyResponse.
     */
    public void withdrawPlayer(String playerName, double amount) {
        depositPlayer(playerName, -amount);
    }
}
