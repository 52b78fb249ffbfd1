/*
 * Routes every inventory click to BottomInventoryClickHandler, which itself decides whether
 * TopInventoryClickHandler also runs.
 */
package io.syrovan.spigot.block.compression.event.inventory;

import io.syrovan.spigot.block.compression.event.ClickContext;

public final class InventoryClickDispatcher {
  public static final InventoryClickDispatcher INSTANCE = new InventoryClickDispatcher();
  private InventoryClickDispatcher() {}

  public static void handleClick(ClickContext e) {
    BottomInventoryClickHandler.handleClick(e);
  }
}
