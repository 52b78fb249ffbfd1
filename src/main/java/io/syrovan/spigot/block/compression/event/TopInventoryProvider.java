/*
 * Zero-argument function that the click context's lazy holder calls to wrap the event's top
 * inventory in a TopInventoryView.
 */
package io.syrovan.spigot.block.compression.event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.bukkit.inventory.Inventory;

final class TopInventoryProvider extends Lambda<TopInventoryView> implements Function0<TopInventoryView> {
  private ClickContext context;

  TopInventoryProvider(ClickContext context) {
    super(0);
    this.context = context;
  }

  @Override
  public final TopInventoryView invoke() {
    // Reaches the event through the context's static accessor, and throws if the view returns no
    // top inventory.
    Inventory topInventory = ClickContext.getEvent(this.context).getView().getTopInventory();
    Intrinsics.checkNotNullExpressionValue(topInventory, "raw.view.topInventory");
    return new TopInventoryView(topInventory);
  }
}
