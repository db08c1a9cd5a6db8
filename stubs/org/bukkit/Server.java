// Stand-in for Bukkit's Server and the host itself: loads the plug-in, then takes typed lines.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final ServicesManager servicesManager = new ServicesManager();
    private final Economy economy = new Economy();
    private final Map<String, Player> players = new HashMap<>();
    private JavaPlugin plugin;

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    /**
     * Creates and keeps a player for any new name, where Bukkit's getPlayer returns null when no
     * such player is online.
     */
    public Player getPlayer(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    public static Server start(boolean withEconomy) throws Exception {
        Server server = new Server();
        if (withEconomy) {
            server.servicesManager.register(Economy.class, server.economy);
        }
        server.plugin = JavaPlugin.enable(server);
        return server;
    }

    public void type(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].isEmpty()) {
            return;
        } else if (words[0].equals("op")) {
            getPlayer(words[1]).setOp(true);
        } else if (words[0].equals("give")) {
            getPlayer(words[1]).getInventory().addItem(new ItemStack(Material.PAPER));
        } else if (words[0].equals("eco")) {
            economy.depositPlayer(words[1], Double.parseDouble(words[2]));
        } else {
            String label = words[1].substring(1);
            Command command = plugin.getCommand(label);
            Player player = getPlayer(words[0]);
            if (command == null) {
                System.out.println("Unknown command: " + label);
            } else if (command.getExecutor() != null && !command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length))) {
                // Sends the usage text as is, where Bukkit replaces <command> with the label and
                // skips an empty usage.
                player.sendMessage(command.getUsage());
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = start(args.length == 0);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.type(in.nextLine());
        }
    }
}
