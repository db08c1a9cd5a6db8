/*
 * Turns part of a player's economy balance into a paper-money item. The player runs the command
 * with an amount while holding one blank paper. The checks run in order and the first failure
 * stops with a message: player, permission, integer argument, free inventory slot, balance, paper
 * in hand, unnamed, single item, and a positive amount. Once all pass, the amount is debited
 * through Main.economy and the paper is replaced by a named note whose lore Deposit later reads
 * back.
 */
package dk.seldarix.papermoney.Commands;

import dk.seldarix.papermoney.Main.Main;
import dk.seldarix.papermoney.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Withdraw implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {


        if (!(sender instanceof Player)) {
            System.out.println(ChatColor.RED + "Error only players can use that command!");
            return false;
        }

        Player p = (Player) sender;


        if (!p.hasPermission("papermoney.withdraw")) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: No permission!");
            return false;
        }

        // args[0] is validated here and then reused as typed in the name and lore, so "/withdraw
        // 250" yields a note named "250 $" in gold.
        if (args.length == 0 || !Utils.isInt(args[0])) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: Invalid argument. Try: /withdraw <amount>");
            return false;
        }

        // firstEmpty returns -1 when no slot is free.
        if (p.getInventory().firstEmpty() == -1) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: Your inventory is full!");
            return false;
        }

        // This runs before the positivity check at the end. A negative amount passes here and is
        // rejected there instead.
        if (Main.economy.getBalance(p.getName()) < Utils.getInt(args[0])) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: You don't have enough money!");
            return false;
        }

        if (p.getItemInHand().getType() != Material.PAPER) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: No paper in hand!");
            return false;
        }


        // A blank paper is one without a display name. Notes always have one, so an existing note
        // cannot be stamped again.
        if (p.getItemInHand().getItemMeta().hasDisplayName()) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: No blank paper in hand!");
            return false;
        }
        if (p.getItemInHand().getAmount() != 1) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: Only hold one paper in your hand!");
            return false;
        }

        if (Utils.getInt(args[0]) <= 0) {
            p.sendMessage(ChatColor.RED + "Withdraw failed.. ERROR: Minium withdraw is 1$!");
            return false;
        }

        // The second lore line holds the amount exactly as typed. Deposit's lore scan parses it
        // back from there.
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Amount:");
        lore.add(args[0]);
        lore.add(ChatColor.GRAY + "Creator: " + p.getName());
        lore.add(ChatColor.GRAY + "Redeem: /deposit");

        ItemStack papermoney = new ItemStack(Material.PAPER);
        ItemMeta papermoneyMeta = papermoney.getItemMeta();
        // The "$" in this name is what Deposit's display-name check looks for.
        papermoneyMeta.setDisplayName(ChatColor.GOLD + args[0] + " $");
        papermoneyMeta.setLore(lore);
        papermoney.setItemMeta(papermoneyMeta);


        // The balance is debited before the item swap. Space and funds were already confirmed
        // above.
        Main.economy.withdrawPlayer(p.getName(), Utils.getInt(args[0]));
        p.sendMessage(ChatColor.GREEN + "Withdraw succesfully done! New balance: " + Main.economy.getBalance(p.getName()));


        // The hand stack holds exactly one paper, checked above, so only that sheet is removed
        // before the note is added.
        p.getInventory().removeItem(p.getItemInHand());
        p.getInventory().addItem(papermoney);







        return true;
    }
}
