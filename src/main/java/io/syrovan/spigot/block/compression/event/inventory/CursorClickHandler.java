/*
 * Passes a click on to TopInventoryClickHandler only when the cursor holds a non-AIR item; a null
 * cursor is first replaced with AirItemHolder.INSTANCE so the type test needs no null check.
 */
package io.syrovan.spigot.block.compression.event.inventory;

import io.syrovan.spigot.block.compression.event.ClickContext;
import io.syrovan.spigot.block.compression.item.AirItemHolder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class CursorClickHandler {
  public static final CursorClickHandler INSTANCE = new CursorClickHandler();
  private CursorClickHandler() {}

  public static void handleClick(ClickContext e) {
    ItemStack raw = ClickContext.getEvent(e).getCursor();
    if (raw == null)
      raw = AirItemHolder.INSTANCE;
    boolean isCompressionItem = raw.getType() != Material.AIR;

    if (isCompressionItem) {
      TopInventoryClickHandler.handleClick(e);
    }
  }
}
