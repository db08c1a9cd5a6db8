/*
 * Turns a paper-money note held in the player's hand back into economy balance. The sender must be
 * a player with the deposit permission who holds exactly one named paper whose display name
 * contains "$" and which has lore. The amount is read from the lore, the note is swapped for a
 * blank paper, and the amount is credited through the shared Main.economy. Main must have set that
 * field before this executor runs.
 */
package dk.seldarix.papermoney.Commands;

import dk.seldarix.papermoney.Main.Main;
import dk.seldarix.papermoney.Utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Deposit implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {

        if (!(sender instanceof Player)) {
            System.out.println(ChatColor.RED + "Error only players can use that command!");
            return false;
        }

        Player p = (Player) sender;
        if (!p.hasPermission("papermoney.deposit")) {
            p.sendMessage(ChatColor.RED + "Deposit failed.. ERROR: No permission!");
            return false;
        }

        if (p.getItemInHand().getType() != Material.PAPER) {
            p.sendMessage(ChatColor.RED + "Deposit failed.. ERROR: No Paper Money in hand!");
            return false;
        }


        // A display name is what separates a note from blank paper. Withdraw demands the opposite,
        // so plain paper can never be deposited.
        if (!p.getItemInHand().getItemMeta().hasDisplayName()) {
            p.sendMessage(ChatColor.RED + "Deposit failed.. ERROR: No Paper Money in hand!");
            return false;
        }

        // Without this check, removeItem below would take a whole stack of notes while only one
        // amount is credited.
        if (p.getItemInHand().getAmount() != 1) {
            p.sendMessage(ChatColor.RED + "Deposit failed.. ERROR: Only hold one Paper Money in your hand!");
            return false;
        }


        if (!(p.getItemInHand().getType() == Material.PAPER && p.getItemInHand().getItemMeta().getDisplayName().contains("$") && p.getItemInHand().getItemMeta().hasLore())) {
            p.sendMessage(ChatColor.RED + "Deposit failed.. ERROR: Could not find anything to deposit in your hands!");
            return false;
        }


        int amount = 0;
        // Every lore line is tested, and the last one Utils.isInt accepts wins. Notes made by
        // Withdraw carry the amount as the second of four lines, so "250" gives amount 250. If no
        // line matches, amount stays 0.
        for (String lore : p.getItemInHand().getItemMeta().getLore()) {

            if (Utils.isInt(lore)) {
                amount = Utils.getInt(lore);
            }

        }

        // The note becomes a plain paper again, giving back the blank sheet that Withdraw used up.
        p.getInventory().removeItem(p.getInventory().getItemInHand());
        p.getInventory().addItem(new ItemStack(Material.PAPER));

        // The account is keyed by player name, as it is in Withdraw.
        Main.economy.depositPlayer(p.getName(), amount);
        p.sendMessage(ChatColor.GREEN + "Succesfully deposit! New balance " + Main.economy.getBalance(p.getName()));


        return true;
    }
}
