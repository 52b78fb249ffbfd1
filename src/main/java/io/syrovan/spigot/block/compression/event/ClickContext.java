/*
 * Wraps an inventory click event and gives handlers the raw event, the bottom inventory, and a
 * top-inventory view that is built only when first asked for.
 */
package io.syrovan.spigot.block.compression.event;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public final class ClickContext {
  private final InventoryClickEvent event;
  private final Lazy<TopInventoryView> topView;

  public ClickContext(InventoryClickEvent raw) {
    Intrinsics.checkNotNullParameter(raw, "raw");
    this.event = raw;
    // The provider reads this context's event, so the view is created on the first getTopView call
    // and the same one is returned after that.
    this.topView = LazyKt.lazy(new TopInventoryProvider(this));
  }

  public final TopInventoryView getTopView() {
    return this.topView.getValue();
  }

  public final Inventory getBottomInventory() {
    Inventory bottomInventory = this.event.getView().getBottomInventory();
    Intrinsics.checkNotNullExpressionValue(bottomInventory, "raw.view.bottomInventory");
    return bottomInventory;
  }

  public final InventoryClickEvent getEvent() {
    return this.event;
  }

  /**
   * Static counterpart of getEvent, used by the dispatcher and the provider to reach the event.
   */
  public static final InventoryClickEvent getEvent(ClickContext context) {
    return context.event;
  }
}
