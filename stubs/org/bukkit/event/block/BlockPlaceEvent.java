// Stand-in for Bukkit's BlockPlaceEvent: a block placed from the item in hand.
package org.bukkit.event.block;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public final class BlockPlaceEvent extends Event {
  private final ItemStack itemInHand;

  public BlockPlaceEvent(ItemStack itemInHand) {
    this.itemInHand = itemInHand;
  }

  public ItemStack getItemInHand() {
    return itemInHand;
  }
}
