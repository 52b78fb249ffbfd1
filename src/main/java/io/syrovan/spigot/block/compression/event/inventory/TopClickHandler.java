package io.syrovan.spigot.block.compression.event.inventory;

import io.syrovan.spigot.block.compression.event.ClickContext;
import io.syrovan.spigot.block.compression.event.DragProvider;
import io.syrovan.spigot.block.compression.gui.CompressionGuiProvider;
import io.syrovan.spigot.block.compression.item.AirItemHolder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Handles single-click inventory events when the event occurred in one of the
 * compressed item GUIs.
 */
public final class TopClickHandler {
  /**
   * Singleton instance.
   */
  public static final TopClickHandler INSTANCE = new TopClickHandler();

  /**
   * Private constructor.
   */
  private TopClickHandler() {}

  /**
   * Handles click events that occurred in the top inventory of a compression
   * GUI.
   *
   * @param event Event to handle.
   */
  public static void handle(ClickContext event) {
    // Only clicks in the top grid get special handling. Bottom and outside clicks are uncancelled.
    if (event.getEvent().getClickedInventory() == event.getEvent().getView().getTopInventory()) {
      event.getTopView();
      ItemStack    cursor;
      if ((cursor = event.getEvent().getCursor()) == null)
        cursor = AirItemHolder.INSTANCE;

      if (cursor.getType() == Material.AIR) {
        switch (event.getEvent().getSlotType()) {
          case RESULT:
            ItemStack item;

            if ((item = event.getEvent().getCurrentItem()) == null)
              item = AirItemHolder.INSTANCE;

            if (item.getType() == Material.AIR)
              return;

            // Clicking a non-empty result with an empty cursor takes everything into the cursor.
            event.getEvent().getView().setCursor(event.getTopView().takeAll());
            break;
          case CRAFTING:
            // Crafting slots use the default pickup. The provider is switched to a DragProvider
            // built from this event.
            event.getEvent().setCancelled(false);
            CompressionGuiProvider.setProvider(new DragProvider(event.getEvent()));
            break;
          default:
            // Only RESULT and CRAFTING slots are expected in the top grid. Any other type throws.
            throw new IllegalStateException("Called topTake with the invalid slot type: " + event.getEvent().getSlotType());
        }
      } else {
        switch (event.getEvent().getSlotType()) {
          case RESULT:
            // Do nothing, can't place into result slot.
            break;
          case CRAFTING:
            // Allow placement of items on top.
            event.getEvent().setCancelled(false);
            CompressionGuiProvider.setProvider(new DragProvider(event.getEvent()));
            break;
          default:
            throw new IllegalStateException("Called topPut with the invalid slot type: " + event.getEvent().getSlotType());
        }
      }
    } else if (event.getEvent().getClickedInventory() == event.getEvent().getView().getBottomInventory()) {
      event.getTopView();
      event.getEvent().setCancelled(false);
    } else {
      event.getEvent().setCancelled(false);
    }
  }
}
