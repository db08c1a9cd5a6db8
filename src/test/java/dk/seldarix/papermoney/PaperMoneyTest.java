/*
 * Drives the plug-in through the stub server by typing console lines. Each test starts a fresh
 * server, makes alice an operator holding one plain paper with 100 in the stub economy, then runs
 * /withdraw or /deposit and checks her balance and the item in her hand. Standard output is
 * captured so a test can inspect what the stub printed.
 */
package dk.seldarix.papermoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dk.seldarix.papermoney.Main.Main;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class PaperMoneyTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    private Player startWithAlice(boolean withEconomy) throws Exception {
        // Set before the server starts so every line the stub prints through Player.sendMessage
        // lands in out.
        System.setOut(new PrintStream(out));
        server = Server.start(withEconomy);
        server.type("op alice");
        server.type("give alice");
        server.type("eco alice 100");
        return server.getPlayer("alice");
    }

    private void assertHoldsOnlyBlankPaper(Player player) {
        assertFalse(player.getItemInHand().getItemMeta().hasDisplayName());
        // The given paper fills slot 0, the hand, so a first empty slot of 1 means nothing else
        // was added.
        assertEquals(1, player.getInventory().firstEmpty());
    }

    @Test
    public void withdrawMakesANote() throws Exception {
        Player alice = startWithAlice(true);
        server.type("alice /withdraw 40");
        // Starting from 100, withdrawing 40 leaves 60; the delta 0 demands an exact match.
        assertEquals(60, Main.economy.getBalance("alice"), 0);
        assertTrue(alice.getItemInHand().getItemMeta().getDisplayName().endsWith("40 $"));
        List<String> lore = alice.getItemInHand().getItemMeta().getLore();
        // The lore must hold "40" as a whole entry, while the creator text may sit anywhere inside
        // the list.
        assertTrue(lore.contains("40") && lore.toString().contains("Creator: alice"));
    }

    @Test
    public void depositPaysTheNoteBackIn() throws Exception {
        Player alice = startWithAlice(true);
        server.type("alice /withdraw 40");
        server.type("alice /deposit");
        assertEquals(100, Main.economy.getBalance("alice"), 0);
        assertHoldsOnlyBlankPaper(alice);
        // Fails if any message to alice starts with a slash; the stub prints a command's usage
        // this way when its executor returns false.
        assertFalse(out.toString().contains("[alice] /"));
    }

    @Test
    public void withoutAnEconomyWithdrawDoesNothing() throws Exception {
        Player alice = startWithAlice(false);
        server.type("alice /withdraw 40");
        // The eco line still funds the stub's Economy, which is simply not registered with the
        // services manager here.
        assertHoldsOnlyBlankPaper(alice);
    }

    @Test
    public void refusalsLeaveBalanceAndItems() throws Exception {
        startWithAlice(true);
        server.type("give bob");
        server.type("eco bob 100");
        // Covers depositing blank paper, a non-number, more than the 100 held, zero, and bob, who
        // is not an operator and so has no permissions in the stub.
        for (String line : new String[] {"alice /deposit", "alice /withdraw abc", "alice /withdraw 500", "alice /withdraw 0", "bob /withdraw 10"}) {
            server.type(line);
        }
        for (String name : new String[] {"alice", "bob"}) {
            // After every refusal both players must keep 100 and only their blank paper.
            assertEquals(100, Main.economy.getBalance(name), 0);
            assertHoldsOnlyBlankPaper(server.getPlayer(name));
        }
    }
}
