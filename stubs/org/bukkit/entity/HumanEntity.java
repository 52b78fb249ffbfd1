// Stand-in for Bukkit's HumanEntity: a 36-slot inventory, the open view, a world and a place in it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public class HumanEntity implements InventoryHolder {
  private final Inventory inventory = new Inventory(InventoryType.PLAYER, "Inventory");
  private final World world = new World();
  private final Location location = new Location(0, 64, 0);
  private InventoryView openInventory;

  @Override
  public Inventory getInventory() {
    return inventory;
  }

  public InventoryView openInventory(Inventory top) {
    return openInventory = new InventoryView(this, top, inventory);
  }

  /**
   * Null until openInventory runs, unlike Bukkit, which then gives a view of the player's own
   * inventory.
   */
  public InventoryView getOpenInventory() {
    return openInventory;
  }

  public World getWorld() {
    return world;
  }

  public Location getLocation() {
    return location;
  }
}
