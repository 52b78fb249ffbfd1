/*
 * Opens a workbench-type inventory titled "Compression Workbench" when a sneaking player clicks
 * the configured GUI block while holding the configured GUI tool. The conditions are checked in
 * turn, each returning early: the GUI setting, sneaking, tool, block, then either of two
 * permissions.
 */
package io.syrovan.spigot.block.compression.event.interact;

import io.syrovan.spigot.block.compression.CompressionBlockConfig;
import io.syrovan.spigot.block.compression.util.Platform;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;

public final class WorkbenchOpenHandler {
  public static final WorkbenchOpenHandler INSTANCE = new WorkbenchOpenHandler();
  private WorkbenchOpenHandler() {}

  public static void handleInteract(PlayerInteractEvent e) {
    if (!CompressionBlockConfig.isGuiEnabled())
      return;

    if (!e.getPlayer().isSneaking())
      return;

    // An empty hand is treated as AIR, so the tool check matches an empty hand only when the
    // configured tool is AIR.
    Material heldItem = e.getItem() == null ? null : e.getItem().getType();
    if (heldItem == null)
      heldItem = Material.AIR;

    if (heldItem != CompressionBlockConfig.getGuiTool())
      return;

    Material blockType = e.getClickedBlock() == null ? null : e.getClickedBlock().getType();
    if (blockType != CompressionBlockConfig.getGuiBlock())
      return;

    Player p = e.getPlayer();
    boolean canOpen = p.hasPermission("block-compression.gui.block") || p.hasPermission("block-compression.gui");
    if (!canOpen)
      return;

    e.getPlayer().openInventory(
      Platform.server()
        .createInventory(e.getPlayer(), InventoryType.WORKBENCH, "Compression Workbench")
    );
  }
}
