/*
 * Checks how compressed items behave outside the workbench: the name and lore each level carries,
 * that a compressed block cannot be placed, and that compressed items are kept out of a furnace
 * while plain items and chests are left alone. Each test builds a new Host, so the server and
 * plug-in start over, and the fixture is one cobblestone of level One. Events go through the host,
 * and the tests read back whether the plug-in's listeners cancelled them.
 */
package io.syrovan.spigot.block.compression;

import static io.syrovan.spigot.block.compression.level.CompressionLevel.None;
import static io.syrovan.spigot.block.compression.level.CompressionLevel.One;
import static io.syrovan.spigot.block.compression.level.CompressionLevel.Two;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.syrovan.spigot.block.compression.event.CompressionListener;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CompressedItemTest {
  private Host host;
  private ItemStack compressed;

  @BeforeEach
  void start() throws Exception {
    host = new Host();
    compressed = Host.item(Material.COBBLESTONE, One, 1);
  }

  private InventoryView open(InventoryType type) {
    // Opens an inventory of the given type, titled with the type's name, for the host's player and
    // returns the view that results.
    return host.player.openInventory(host.server.createInventory(host.player, type, type.name()));
  }

  @Test
  void levelItemsCarryTheirLevelsNameAndLore() {
    ItemMeta one = compressed.getItemMeta();
    assertEquals("Compressed Cobblestone", one.getDisplayName());
    // The lore counts plain items by the level's size: One stands for 9 and Two for 9 × 9 = 81.
    assertEquals(List.of("Holds 9 Cobblestone"), one.getLore());
    ItemMeta two = Host.item(Material.COBBLESTONE, Two, 1).getItemMeta();
    assertEquals("Double Compressed Cobblestone", two.getDisplayName());
    assertEquals(List.of("Holds 81 Cobblestone"), two.getLore());
    assertEquals("Compressed Diamond", Host.item(Material.DIAMOND, One, 1).getItemMeta().getDisplayName());

    // Level None turns a compressed item back into a plain stack of the given amount, so it equals
    // a plain ItemStack.
    assertEquals(new ItemStack(Material.COBBLESTONE, 5), CompressionListener.createLevelItem(compressed, None, 5));
  }

  @Test
  void compressedBlocksAreNotPlaced() {
    // The cancelled flag shows whether the listener blocked the placement; only the compressed
    // block is stopped.
    assertTrue(host.call(new BlockPlaceEvent(compressed)).isCancelled());
    assertFalse(host.call(new BlockPlaceEvent(new ItemStack(Material.COBBLESTONE))).isCancelled());
  }

  @Test
  void compressedItemsStayOutOfOtherInventories() {
    InventoryView furnace = open(InventoryType.FURNACE);
    furnace.setCursor(compressed);
    // Left and right clicks and a drag onto the furnace's slot 0, each with a compressed item on
    // the cursor, are all cancelled.
    assertTrue(host.click(furnace, 0, ClickType.LEFT).isCancelled());
    assertTrue(host.click(furnace, 0, ClickType.RIGHT).isCancelled());
    assertTrue(host.call(new InventoryDragEvent(furnace, Map.of(0, compressed))).isCancelled());

    furnace.setCursor(null);
    host.player.getInventory().setItem(0, compressed);
    // Raw slot 3 lies past the furnace's own slots, so this shift-click starts in the player's
    // inventory, where the compressed item now sits.
    assertTrue(host.click(furnace, 3, ClickType.SHIFT_LEFT).isCancelled());

    furnace.getTopInventory().setItem(0, new ItemStack(Material.DIAMOND));
    furnace.setCursor(compressed);
    // A shift-click inside the furnace is cancelled while a compressed item is on the cursor, even
    // though the clicked slot holds a plain diamond.
    assertTrue(host.click(furnace, 0, ClickType.SHIFT_LEFT).isCancelled());
  }

  @Test
  void plainItemsAndChestsAreLeftAlone() {
    ItemStack plain = new ItemStack(Material.COBBLESTONE);
    InventoryView furnace = open(InventoryType.FURNACE);
    furnace.setCursor(plain);
    assertFalse(host.click(furnace, 0, ClickType.LEFT).isCancelled());
    assertFalse(host.call(new InventoryDragEvent(furnace, Map.of(0, plain))).isCancelled());

    InventoryView chest = open(InventoryType.CHEST);
    chest.setCursor(compressed);
    // Unlike the furnace, a chest lets the compressed item in, both by click and by drag.
    assertFalse(host.click(chest, 0, ClickType.LEFT).isCancelled());
    assertFalse(host.call(new InventoryDragEvent(chest, Map.of(0, compressed))).isCancelled());
  }

  @Test
  void outOfRangeLevelIsRejected() {
    ItemStack broken = new ItemStack(Material.COBBLESTONE);
    ItemMeta meta = broken.getItemMeta();
    // Stores level 10 under the bcp_lvl key that the plug-in reads; the levels run from 0 to 9, so
    // 10 has no CompressionLevel.
    meta.getPersistentDataContainer()
      .set(new NamespacedKey(BlockCompressionPlugin.getInstance(), "bcp_lvl"), PersistentDataType.BYTE, (byte) 10);
    broken.setItemMeta(meta);

    // Placing the block makes the plug-in read the bad level, and the test expects
    // IllegalArgumentException to come out of the event call.
    assertThrows(IllegalArgumentException.class, () -> host.call(new BlockPlaceEvent(broken)));
  }
}
