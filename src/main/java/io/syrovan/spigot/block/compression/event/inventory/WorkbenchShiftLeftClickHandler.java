package io.syrovan.spigot.block.compression.event.inventory;

import io.syrovan.spigot.block.compression.event.ClickContext;
import io.syrovan.spigot.block.compression.event.DragProvider;
import io.syrovan.spigot.block.compression.gui.CompressionGuiProvider;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

/**
 * Handles shift + left click events within the Compression Workbench.
 */
public final class WorkbenchShiftLeftClickHandler {
  /**
   * Singleton instance.
   */
  public static final WorkbenchShiftLeftClickHandler INSTANCE = new WorkbenchShiftLeftClickHandler();

  /**
   * Private constructor.
   */
  private WorkbenchShiftLeftClickHandler() {}

  /**
   * Moves every craft of the result, or a grid stack, into the player's
   * inventory; other clicks are left to the server.
   *
   * @param event The raw event that triggered this action.
   */
  public static void handle(ClickContext event) {
    InventoryClickEvent raw = event.getEvent();

    // For a click in the player's own inventory, the server does the shift-move itself. The result
    // is recomputed a tick later, once the grid has changed.
    if (raw.getClickedInventory() != raw.getView().getTopInventory()) {
      raw.setCancelled(false);
      CompressionGuiProvider.setProvider(new DragProvider(raw));
    } else if (raw.getSlotType() == InventoryType.SlotType.CRAFTING) {
      give(raw, event.getTopView().takeSlot(raw.getSlot()));
    } else {
      // Takes crafts while slot 0 still offers the same item. 20 level-one items give crafts of 7,
      // 7 and 6, which is 180 cobblestone.
      ItemStack result = raw.getCurrentItem();
      while (result != null && result.isSimilar(raw.getCurrentItem()))
        give(raw, event.getTopView().takeAll());
    }
  }

  /**
   * Adds the stack to the player's inventory and drops what does not fit.
   */
  private static void give(InventoryClickEvent raw, ItemStack stack) {
    // addItem returns what did not fit. That is dropped at the player's location: 40 diamonds with
    // room for 36 drop 4.
    for (ItemStack remainder : raw.getView().getBottomInventory().addItem(stack).values())
      raw.getWhoClicked().getWorld().dropItem(raw.getWhoClicked().getLocation(), remainder);
  }
}
