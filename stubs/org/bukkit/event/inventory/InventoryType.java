// Stand-in for Bukkit's InventoryType: the types this plug-in names, with their sizes.
package org.bukkit.event.inventory;

public enum InventoryType {
  /**
   * PLAYER holds 36 slots here, against 41 in Bukkit.
   */
  CHEST(27), DISPENSER(9), DROPPER(9), FURNACE(3), WORKBENCH(10), CRAFTING(5), PLAYER(36),
  CREATIVE(9), ENDER_CHEST(27), HOPPER(5), SHULKER_BOX(27), BARREL(27);

  private final int defaultSize;

  InventoryType(int defaultSize) {
    this.defaultSize = defaultSize;
  }

  public int getDefaultSize() {
    return defaultSize;
  }

  public enum SlotType {
    RESULT, CRAFTING, CONTAINER
  }
}
