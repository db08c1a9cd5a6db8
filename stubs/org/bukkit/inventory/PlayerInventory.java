// Stand-in for Bukkit's API: 36 slots, the one in hand is slot 0.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public ItemStack getItemInHand() {
        return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
    }

    public int firstEmpty() {
        return Arrays.asList(slots).indexOf(null);
    }

    public void addItem(ItemStack item) {
        int slot = firstEmpty();
        if (slot != -1) {
            slots[slot] = item;
        }
    }

    public void removeItem(ItemStack item) {
        // Removes only this same object and throws if it is absent; Bukkit matches similar stacks
        // and returns leftovers.
        slots[Arrays.asList(slots).indexOf(item)] = null;
    }
}
