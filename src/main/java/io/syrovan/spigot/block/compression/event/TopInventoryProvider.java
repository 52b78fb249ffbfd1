package io.syrovan.spigot.block.compression.event;

import org.bukkit.inventory.Inventory;

final class TopInventoryProvider extends a.c.b.c implements a.c.a.a_2 {
  private ClickContext context;

  TopInventoryProvider(ClickContext context) {
    super();
    this.context = context;
  }

  @Override
  public final Object a() {
    Inventory topInventory = ClickContext.getEvent(this.context).getView().getTopInventory();
    a.c.b.b.a(topInventory, "raw.view.topInventory");
    return new TopInventoryView(topInventory);
  }
}
