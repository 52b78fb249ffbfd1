package io.syrovan.spigot.block.compression.event;

import io.syrovan.spigot.block.compression.BlockCompressionPlugin;
import io.syrovan.spigot.block.compression.level.CompressionLevel;
import io.syrovan.spigot.block.compression.text.CompressionText;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.bukkit.NamespacedKey;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public final class CompressionListener {
  /**
   * Handles drag events.  It makes sure that compressed items cannot be inserted
   * into the compression grid through dragging.
   *
   * @param event The dragging event that occurred.
   */
  @SuppressWarnings("unchecked")
  public static final void handleDrag(InventoryDragEvent event) {
    // Drags whose top inventory is one of these ordinary container types are never inspected. Only
    // other top inventories, such as the compression grid, reach the slot check below.
    switch (event.getView().getTopInventory().getType()) {
      case CHEST:
      case DISPENSER:
      case DROPPER:
      case PLAYER:
      case ENDER_CHEST:
      case SHULKER_BOX:
      case BARREL:
      case CREATIVE:
      case HOPPER:
        return;
      default:
        // The map's values are usually not a List, so both branches are needed. An empty drag
        // throws in either branch instead of being allowed.
        Iterable<ItemStack> items = event.getNewItems().values();
        ItemStack stack;

        // Only the first dragged item is inspected.
        if (items instanceof List) {
          List<ItemStack> list = (List<ItemStack>) items;
          if (list.isEmpty())
            throw new NoSuchElementException("List is empty.");
          stack = list.get(0);
        } else {
          Iterator<ItemStack> iterator = items.iterator();
          if (!iterator.hasNext())
            throw new NoSuchElementException("Collection is empty.");
          stack = iterator.next();
        }

        // Items with no meta, such as air, have no level tag and are treated as uncompressed.
        ItemMeta itemMeta = stack.getItemMeta();
        Byte     rawLevel;

        if (itemMeta == null) {
          rawLevel = null;
        } else {
          PersistentDataContainer container = itemMeta.getPersistentDataContainer();
          // The key and BYTE type must match what createLevelItem writes, or compressed items read
          // back as None.
          rawLevel = container == null ? null :
            container.get(
              new NamespacedKey(Objects.requireNonNull(BlockCompressionPlugin.getInstance()), "bcp_lvl"),
              PersistentDataType.BYTE
            );
        }

        CompressionLevel lvl;
        if (rawLevel == null) {
          lvl = CompressionLevel.None;
        } else {
          byte value = rawLevel;
          // The stored byte is used as an index into CompressionLevel.values(). Only 0 to 9 is
          // accepted, so getValue() must match the constant's position.
          if (value < 0 || value >= 10)
            throw new IllegalArgumentException("Invalid compression level value: " + value);
          lvl = CompressionLevel.values()[value];
        }

        // Uncompressed items may be dragged anywhere, including into the grid.
        if (lvl == CompressionLevel.None)
          return;
        break;
    }

    // Raw slots below the top inventory's size belong to the top inventory. For example, with size
    // 10, raw slots 0 to 9 are top and 10 onward are the player's.
    int size = event.getView().getTopInventory().getSize();

    for (int i : event.getRawSlots())
      if (i < size) {
        // A single top slot cancels the whole drag, including its bottom slots.
        event.setCancelled(true);
        return;
      }
  }

  /**
   * Creates an item stack to display a given {@link CompressionLevel} in the
   * GUI.
   *
   * @param stack  The type of item that is being compressed.
   * @param lvl    The {@link CompressionLevel} that the item stack should
   *               reflect.
   * @param amount The number of items that should be in the stack.
   *
   * @return An item stack display to show the given {@link CompressionLevel}
   * and number of items.
   */
  public static ItemStack createLevelItem(ItemStack stack, CompressionLevel lvl, int amount) {
    // The copy keeps the caller's stack unchanged.
    ItemStack is = new ItemStack(stack);

    is.setAmount(amount);

    // Clearing the meta leaves no level tag, name or lore, so the item reads back as None.
    if (lvl == CompressionLevel.None) {
      is.setItemMeta(null);
    } else {
      ItemMeta meta = is.getItemMeta();

      // Materials without meta, such as air, cannot carry a level.
      if (meta == null)
        throw new IllegalStateException();

      meta.getPersistentDataContainer()
        .set(
          new NamespacedKey(Objects.requireNonNull(BlockCompressionPlugin.getInstance()), "bcp_lvl"),
          PersistentDataType.BYTE,
          (byte) lvl.getValue()
        );

      // Blocks and items use separate name lookups.
      String name = stack.getType().isBlock()
        ? CompressionText.getBlockName(stack.getType())
        : CompressionText.getItemName(stack.getType());

      // The ${name} and ${size} placeholders are replaced literally in both the name and the lore.
      meta.setDisplayName(CompressionText.getNameTemplate(lvl).replace("${name}", name).replace("${size}", String.valueOf(lvl.getSize())));
      meta.setLore(Collections.singletonList(CompressionText.getLoreTemplate(lvl).replace("${name}", name).replace("${size}", String.valueOf(lvl.getSize()))));
      // getItemMeta returns a copy, so the edits only apply once set back.
      is.setItemMeta(meta);
    }

    return is;
  }
}
