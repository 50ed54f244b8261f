// Bukkit server API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {
    private final List<ItemStack> slots = new ArrayList<>();

    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int amount = items[i].getAmount();
            // Fills at most 36 slots of 64 for every material, whereas Bukkit uses each item's own
            // maximum stack size.
            for (int s = 0; s < 36 && amount > 0; s++) {
                if (s == slots.size()) {
                    slots.add(new ItemStack(items[i].type, 0));
                }
                ItemStack slot = slots.get(s);
                if (slot.type == items[i].type) {
                    int moved = Math.min(amount, 64 - slot.getAmount());
                    slot.setAmount(slot.getAmount() + moved);
                    amount -= moved;
                }
            }
            if (amount > 0) {
                left.put(i, new ItemStack(items[i].type, amount));
            }
        }
        return left;
    }

    @Override
    public String toString() {
        return slots.toString();
    }
}
