/*
 * Blocks placing any item tagged as compressed: it reads the byte stored under the plugin's
 * "bcp_lvl" key in the held item's persistent data and turns it into a CompressionLevel. It
 * cancels the place context unless that level is None. An item without meta or without the key
 * counts as None and places normally.
 */
package io.syrovan.spigot.block.compression.event.interact;

import io.syrovan.spigot.block.compression.BlockCompressionPlugin;
import io.syrovan.spigot.block.compression.event.BlockPlaceContext;
import io.syrovan.spigot.block.compression.level.CompressionLevel;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public final class HeldCompressionItemHandler {
  public static final HeldCompressionItemHandler INSTANCE = new HeldCompressionItemHandler();
  private HeldCompressionItemHandler() {}

  public static void handleInteract(BlockPlaceContext e) {
    ItemStack raw = e.getEvent().getItemInHand();

    CompressionLevel l = CompressionLevel.None;

    ItemMeta meta = raw.getItemMeta();
    PersistentDataContainer data = meta == null ? null : meta.getPersistentDataContainer();
    Byte dataByte = data == null ?
      null :
      data.get(
        new NamespacedKey(BlockCompressionPlugin.getInstance(), "bcp_lvl"),
        PersistentDataType.BYTE
      );

    // Byte is signed, so only stored values 0 through 9 index levels(); for example 4 selects
    // levels()[4], while 12 or -1 throws before cancel() is reached.
    if (dataByte == null)
      l = CompressionLevel.None;
    else if (0 <= dataByte && dataByte < 10) {
      l = CompressionLevel.levels()[dataByte];
    } else
      throw new IllegalArgumentException("Invalid compression level value: " + dataByte);

    // Compressed blocks must not be placed.
    if (l != CompressionLevel.None)
      e.cancel();
  }
}
