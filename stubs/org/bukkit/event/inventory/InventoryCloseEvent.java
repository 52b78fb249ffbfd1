// Stand-in for Bukkit's InventoryCloseEvent: a player closes a view.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;

public final class InventoryCloseEvent extends InventoryEvent {
  public InventoryCloseEvent(InventoryView view) {
    super(view);
  }

  public HumanEntity getPlayer() {
    return getView().getPlayer();
  }
}
