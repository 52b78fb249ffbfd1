package io.syrovan.spigot.block.compression.event;

import org.bukkit.event.inventory.InventoryEvent;

/**
 * Updates the workbench result after the server has applied a drag or click
 * that changed the grid.
 */
public final class DragProvider extends a.c.b.c implements a.c.a.a_2 {
  private final InventoryEvent event;

  public DragProvider(InventoryEvent event) {
    super();
    this.event = event;
  }

  @Override
  public final Object a() {
    new TopInventoryView(this.event.getView().getTopInventory()).update();
    return null;
  }
}
