package io.syrovan.spigot.block.compression.event;

import a.b_2;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public final class ClickContext {
  private final InventoryClickEvent event;
  private final b_2 topView$delegate;

  public ClickContext(InventoryClickEvent raw) {
    a.c.b.b.b(raw, "raw");
    this.event = raw;
    this.topView$delegate = a.a_2.a((a.c.a.a_2) new TopInventoryProvider(this));
  }

  public final TopInventoryView getTopView() {
    return (TopInventoryView) this.topView$delegate.a();
  }

  public final Inventory getBottomInventory2() {
    Inventory bottomInventory = this.event.getView().getBottomInventory();
    a.c.b.b.a(bottomInventory, "raw.view.bottomInventory");
    return bottomInventory;
  }

  public final InventoryClickEvent getEvent() {
    return this.event;
  }

  public static final InventoryClickEvent getEvent(ClickContext context) {
    return context.event;
  }
}
