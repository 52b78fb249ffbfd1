// Stand-in for Bukkit's InventoryView: a player's open top inventory over their own, and the cursor.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public final class InventoryView {
  private final HumanEntity player;
  private final Inventory top;
  private final Inventory bottom;
  private ItemStack cursor;

  public InventoryView(HumanEntity player, Inventory top, Inventory bottom) {
    this.player = player;
    this.top = top;
    this.bottom = bottom;
  }

  public String getTitle() {
    return top.getTitle();
  }

  public Inventory getTopInventory() {
    return top;
  }

  public Inventory getBottomInventory() {
    return bottom;
  }

  public HumanEntity getPlayer() {
    return player;
  }

  public ItemStack getCursor() {
    return cursor;
  }

  public void setCursor(ItemStack cursor) {
    this.cursor = cursor;
  }

  /** Raw slots number the top inventory first, then the bottom one. */
  public Inventory getInventory(int rawSlot) {
    return rawSlot < top.getSize() ? top : bottom;
  }

  public int convertSlot(int rawSlot) {
    // Bottom slots keep plain order here; in Bukkit the hotbar follows the main rows.
    return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
  }

  public void setItem(int rawSlot, ItemStack item) {
    getInventory(rawSlot).setItem(convertSlot(rawSlot), item);
  }
}
