// Stand-in for Bukkit's World: keeps the items dropped into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public final class World {
  private final List<ItemStack> droppedItems = new ArrayList<>();

  public void dropItem(Location location, ItemStack item) {
    droppedItems.add(item.clone());
  }

  public List<ItemStack> getDroppedItems() {
    return droppedItems;
  }
}
