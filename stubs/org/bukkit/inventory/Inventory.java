// Stand-in for Bukkit's Inventory: typed, titled slots of item stacks.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
  private final InventoryType type;
  private final String title;
  private final ItemStack[] items;

  public Inventory(InventoryType type, String title) {
    this.type = type;
    this.title = title;
    this.items = new ItemStack[type.getDefaultSize()];
  }

  public InventoryType getType() {
    return type;
  }

  public String getTitle() {
    return title;
  }

  public int getSize() {
    return items.length;
  }

  /** The stack in the slot itself, or null for an empty slot. */
  public ItemStack getItem(int slot) {
    return items[slot];
  }

  /** Stores a copy; null or air empties the slot. */
  public void setItem(int slot, ItemStack item) {
    items[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
  }

  public void clear(int slot) {
    items[slot] = null;
  }

  /**
   * Fills similar stacks, then empty slots.
   *
   * @return What did not fit, by the index of its argument.
   */
  public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
    HashMap<Integer, ItemStack> left = new HashMap<>();
    for (int i = 0; i < stacks.length; i++) {
      ItemStack stack = stacks[i];
      if (stack.getType() == Material.AIR)
        continue;
      int amount = stack.getAmount();
      for (int pass = 0; pass < 2; pass++)
        for (int slot = 0; slot < items.length && amount > 0; slot++) {
          if (pass == 0 ? !stack.isSimilar(items[slot]) : items[slot] != null)
            continue;
          if (items[slot] == null) {
            items[slot] = stack.clone();
            items[slot].setAmount(0);
          }
          int moved = Math.min(amount, stack.getMaxStackSize() - items[slot].getAmount());
          items[slot].setAmount(items[slot].getAmount() + moved);
          amount -= moved;
        }
      if (amount > 0) {
        ItemStack rest = stack.clone();
        rest.setAmount(amount);
        left.put(i, rest);
      }
    }
    return left;
  }
}
