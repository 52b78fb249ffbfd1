/*
 * Stops a compressed item on the cursor from being put into a disallowed top inventory. Only
 * clicks whose clicked inventory is the view's top one are examined. The cursor's "bcp_lvl" byte
 * is mapped to a CompressionLevel, and any level other than None in an unlisted inventory type
 * cancels the event. It is reached from BottomInventoryClickHandler and CursorClickHandler, so
 * clicks landing in the bottom inventory pass through unchanged.
 */
package io.syrovan.spigot.block.compression.event.inventory;

import io.syrovan.spigot.block.compression.BlockCompressionPlugin;
import io.syrovan.spigot.block.compression.event.ClickContext;
import io.syrovan.spigot.block.compression.item.AirItemHolder;
import io.syrovan.spigot.block.compression.level.CompressionLevel;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public final class TopInventoryClickHandler {
  public static final TopInventoryClickHandler INSTANCE = new TopInventoryClickHandler();
  private TopInventoryClickHandler() {}

  public static void handleClick(ClickContext e) {
    if (ClickContext.getEvent(e).getClickedInventory() == ClickContext.getEvent(e).getView().getTopInventory()) {
      e.getTopView();
      ItemStack raw = ClickContext.getEvent(e).getCursor();
      if (raw == null)
        raw = AirItemHolder.INSTANCE;

      CompressionLevel l = CompressionLevel.None;

      ItemMeta meta = raw.getItemMeta();
      PersistentDataContainer data = meta == null ? null : meta.getPersistentDataContainer();
      Byte dataByte = data == null ?
        null :
        data.get(
          new NamespacedKey(BlockCompressionPlugin.getInstance(), "bcp_lvl"),
          PersistentDataType.BYTE
        );

      // Stored bytes 0 to 9 index levels(); a byte of 10 or a negative one throws
      // IllegalArgumentException out of the handler before any cancellation.
      if (dataByte == null)
        l = CompressionLevel.None;
      else if (0 <= dataByte && dataByte < 10) {
        l = CompressionLevel.levels()[dataByte];
      } else
        throw new IllegalArgumentException("Invalid compression level value: " + dataByte);

      if (l != CompressionLevel.None) {
        boolean allowed;

        // Compressed items may only be placed into these inventory types.
        switch (ClickContext.getEvent(e).getView().getTopInventory().getType()) {
          case WORKBENCH:
          case CRAFTING:
          case BARREL:
          case CHEST:
          case SHULKER_BOX:
          case CREATIVE:
          case PLAYER:
          case ENDER_CHEST:
          case HOPPER:
            allowed = true;
            break;
          default:
            allowed = false;
        }

        // With a compressed item on the cursor, clicking a furnace slot hits the default branch
        // and cancels, while clicking a chest slot does not.
        if (!allowed) {
          e.getTopView();
          ClickContext.getEvent(e).setCancelled(true);
        }
      }
    }
  }
}
