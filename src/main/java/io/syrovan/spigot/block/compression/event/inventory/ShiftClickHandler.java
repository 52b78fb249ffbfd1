/*
 * Handles shift-clicks in a compression GUI, where moves depend on the clicked inventory, the
 * cursor and the slot type. With an empty cursor, a filled result or crafting slot is taken from
 * the top view onto the cursor. With a held stack, a similar result stack is merged into the
 * cursor when the sum fits, and a crafting slot takes the cursor stack and hands back what the
 * view returns. Null items are replaced by AirItemHolder.INSTANCE throughout, and clicks outside
 * the top inventory are un-cancelled.
 */
package io.syrovan.spigot.block.compression.event.inventory;

import io.syrovan.spigot.block.compression.event.ClickContext;
import io.syrovan.spigot.block.compression.item.AirItemHolder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Handles shift + click events within a GUI.
 */
public final class ShiftClickHandler {
  /**
   * Singleton instance.
   */
  public static final ShiftClickHandler INSTANCE = new ShiftClickHandler();

  /**
   * Private constructor.
   */
  private ShiftClickHandler() {}

  /**
   * Handles shift + click inventory events.
   *
   * @param event The raw event that triggered this action.
   */
  public static void handle(ClickContext event) {
    // Clicks outside the top inventory fall to the last two branches, which only un-cancel the
    // event.
    if (event.getEvent().getClickedInventory() == event.getEvent().getView().getTopInventory()) {
      event.getTopView();
      ClickContext            raw = event;
      ItemStack               cursor;
      ItemStack               item;
      if ((cursor = event.getEvent().getCursor()) == null)
        cursor = AirItemHolder.INSTANCE;

      // An empty cursor means taking from the clicked slot; a held stack means putting or merging.
      if (cursor.getType() == Material.AIR) {
        switch (raw.getEvent().getSlotType()) {
          case RESULT:
            if ((item = raw.getEvent().getCurrentItem()) == null)
              item = AirItemHolder.INSTANCE;
            if (item.getType() == Material.AIR) return;
            // Clicks on an empty result slot have already returned, so takeResult is only reached
            // when the slot shows an item.
            ItemStack is = raw.getTopView().takeResult();
            raw.getEvent().getView().setCursor(is);
            break;
          case CRAFTING:
            if ((item = raw.getEvent().getCurrentItem()) == null)
              item = AirItemHolder.INSTANCE;
            if (item.getType() == Material.AIR) return;
            raw.getEvent().getView().setCursor(raw.getTopView().takeSlot(raw.getEvent().getSlot()));
            break;
          default:
            // Only RESULT and CRAFTING slots are expected in the top GUI; any other slot type
            // throws.
            throw new IllegalStateException("Called topTake with the invalid slot type: " + raw.getEvent().getSlotType());
        }
      } else {
        switch (raw.getEvent().getSlotType()) {
          case RESULT:
            if ((item = raw.getEvent().getCurrentItem()) == null)
              item = AirItemHolder.INSTANCE;
            if ((cursor = raw.getEvent().getCursor()) == null)
              cursor = AirItemHolder.INSTANCE;
            if (item.isSimilar(cursor)) {
              if ((item = raw.getEvent().getCurrentItem()) == null)
                item = AirItemHolder.INSTANCE;
              if ((cursor = raw.getEvent().getCursor()) == null)
                cursor = AirItemHolder.INSTANCE;
              // Example: a result of 4 and a cursor of 60 with a maximum of 64 sum to 64 and
              // merge; a cursor of 61 gives 65, so nothing changes.
              int stackSum = item.getAmount() + cursor.getAmount();
              if ((cursor = raw.getEvent().getCursor()) == null)
                cursor = AirItemHolder.INSTANCE;

              // Merge the result into the cursor stack only if it fits.
              if (stackSum <= cursor.getMaxStackSize()) {
                // The returned stack is dropped; its amount reaches the player through setAmount
                // on the re-read cursor.
                raw.getTopView().takeResult();

                if ((cursor = raw.getEvent().getCursor()) == null)
                  cursor = AirItemHolder.INSTANCE;
                cursor.setAmount(stackSum);
              }
            }
            break;
          case CRAFTING:
            // The view receives the cursor stack, and whatever placeInSlot returns becomes the new
            // cursor.
            raw.getEvent().getView().setCursor(raw.getTopView().placeInSlot(raw.getEvent().getSlot(),
              ((cursor = raw.getEvent().getCursor()) == null
                ? AirItemHolder.INSTANCE
                : cursor)));
            break;
          default:
            throw new IllegalStateException("Called topPut with the invalid slot type: " + raw.getEvent().getSlotType());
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
