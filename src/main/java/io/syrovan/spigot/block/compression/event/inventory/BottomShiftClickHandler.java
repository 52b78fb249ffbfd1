package io.syrovan.spigot.block.compression.event.inventory;

import io.syrovan.spigot.block.compression.event.ClickContext;
import io.syrovan.spigot.block.compression.event.TopInventoryView;
import io.syrovan.spigot.block.compression.item.AirItemHolder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * A class capable of handling shift-click inventory events when those events
 * occur in the bottom player inventory of one of the compression item GUIs.
 */
public final class BottomShiftClickHandler {
  /**
   * Singleton instance.
   */
  public static final BottomShiftClickHandler INSTANCE = new BottomShiftClickHandler();

  /**
   * Private constructor.
   */
  private BottomShiftClickHandler() {}

  /**
   * Handles shift click events in the bottom player inventory area of a
   * compression item GUI.
   *
   * @param event Event to handle.
   */
  public static void handle(ClickContext event) {
    // Only clicks in the player's own inventory are handled here. Any other click does nothing.
    if (event.getEvent().getClickedInventory() == event.getEvent().getView().getBottomInventory()) {
      event.getTopView();

      ItemStack    item;

      // A null slot is treated as air, so clicks on empty slots do nothing.
      if ((item = event.getEvent().getCurrentItem()) == null)
        item = AirItemHolder.INSTANCE;

      if (item.getType() != Material.AIR) {
        ItemStack is;
        TopInventoryView view = event.getTopView();

        if ((item = event.getEvent().getCurrentItem()) == null)
          item = AirItemHolder.INSTANCE;

        is = view.insertItem(item);

        // Clear the clicked slot and put back the stack returned by the view.
        event.getBottomInventory().clear(event.getEvent().getSlot());
        // addItem may place the returned stack in any free slot, not necessarily the one just
        // cleared.
        event.getBottomInventory().addItem(is);
      }
    }
  }
}
