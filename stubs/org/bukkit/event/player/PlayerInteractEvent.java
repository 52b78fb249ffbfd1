// Stand-in for Bukkit's PlayerInteractEvent: a player right-clicks a block with an item.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public final class PlayerInteractEvent extends Event {
  private final Player player;
  private final ItemStack item;
  private final Block clickedBlock;

  /**
   * Takes no Action or BlockFace, both of which Bukkit's constructor requires.
   */
  public PlayerInteractEvent(Player player, ItemStack item, Block clickedBlock) {
    this.player = player;
    this.item = item;
    this.clickedBlock = clickedBlock;
  }

  public Player getPlayer() {
    return player;
  }

  public ItemStack getItem() {
    return item;
  }

  public Block getClickedBlock() {
    return clickedBlock;
  }
}
