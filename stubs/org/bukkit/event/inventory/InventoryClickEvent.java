// Stand-in for Bukkit's InventoryClickEvent: a click on one raw slot of a view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public final class InventoryClickEvent extends InventoryEvent {
  private final int rawSlot;
  private final ClickType click;

  public InventoryClickEvent(InventoryView view, int rawSlot, ClickType click) {
    super(view);
    this.rawSlot = rawSlot;
    this.click = click;
  }

  public ClickType getClick() {
    return click;
  }

  public Inventory getClickedInventory() {
    return getView().getInventory(rawSlot);
  }

  public int getSlot() {
    return getView().convertSlot(rawSlot);
  }

  public ItemStack getCurrentItem() {
    return getClickedInventory().getItem(getSlot());
  }

  public ItemStack getCursor() {
    return getView().getCursor();
  }

  /** A workbench has its result in slot 0 and its grid in slots 1 to 9. */
  public InventoryType.SlotType getSlotType() {
    // Player-inventory slots are always CONTAINER here; Bukkit also gives QUICKBAR and ARMOR.
    if (getClickedInventory().getType() != InventoryType.WORKBENCH)
      return InventoryType.SlotType.CONTAINER;
    return getSlot() == 0 ? InventoryType.SlotType.RESULT : InventoryType.SlotType.CRAFTING;
  }

  public HumanEntity getWhoClicked() {
    return getView().getPlayer();
  }
}
