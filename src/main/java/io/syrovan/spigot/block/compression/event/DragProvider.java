package io.syrovan.spigot.block.compression.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.bukkit.event.inventory.InventoryEvent;

/**
 * Updates the workbench result after the server has applied a drag or click
 * that changed the grid.
 */
public final class DragProvider extends Lambda<Unit> implements Function0<Unit> {
  private final InventoryEvent event;

  public DragProvider(InventoryEvent event) {
    // Zero is the arity: invoke takes no arguments.
    super(0);
    this.event = event;
  }

  @Override
  public final Unit invoke() {
    // The top inventory is read only when this runs, on a later tick, so it sees the grid as the
    // server left it.
    new TopInventoryView(this.event.getView().getTopInventory()).update();
    return Unit.INSTANCE;
  }
}
