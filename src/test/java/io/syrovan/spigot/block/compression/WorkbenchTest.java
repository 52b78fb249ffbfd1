/*
 * Drives the Compression Workbench as a player would and checks the grid and result slot after
 * each step. Every test opens a new workbench by sneaking with a stick on a crafting table; slot 0
 * is the result and slots 1 to 9 are the grid. The expected amounts follow TopInventoryView's
 * arithmetic. Where the plug-in leaves a click or drag to the server, the test ticks the scheduler
 * to run the delayed result update.
 */
package io.syrovan.spigot.block.compression;

import static io.syrovan.spigot.block.compression.level.CompressionLevel.Nine;
import static io.syrovan.spigot.block.compression.level.CompressionLevel.One;
import static io.syrovan.spigot.block.compression.level.CompressionLevel.Two;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorkbenchTest {
  private Host host;
  private InventoryView view;
  private Inventory top;

  @BeforeEach
  void open() throws Exception {
    host = new Host();
    view = host.workbench();
    top = view.getTopInventory();
  }

  private static ItemStack cobble(int amount) {
    return new ItemStack(Material.COBBLESTONE, amount);
  }

  /** Left-clicks the stack from the cursor into the grid slot; returns what the cursor holds then. */
  private ItemStack place(int slot, ItemStack stack) {
    view.setCursor(stack);
    host.click(view, slot, ClickType.LEFT);
    return view.getCursor();
  }

  private void fill(ItemStack stack) {
    for (int slot = 1; slot < 10; slot++)
      place(slot, stack.clone());
  }

  private int held(Inventory inventory) {
    int amount = 0;
    for (int slot = 0; slot < inventory.getSize(); slot++)
      amount += inventory.getItem(slot) == null ? 0 : inventory.getItem(slot).getAmount();
    return amount;
  }

  @Test
  void nineSimilarStacksCompress() {
    fill(cobble(64));
    // Nine similar stacks of level 0 offer one item of level One.
    assertEquals(Host.item(Material.COBBLESTONE, One, 1), top.getItem(0));

    host.click(view, 0, ClickType.LEFT);
    assertEquals(Host.item(Material.COBBLESTONE, One, 1), view.getCursor());
    // Taking one craft removes one item from each grid stack, so 64 becomes 63.
    assertEquals(63, top.getItem(9).getAmount());
  }

  @Test
  void compressionNeedsNineSimilarStacksBelowLevelNine() {
    fill(Host.item(Material.COBBLESTONE, One, 1));
    assertEquals(Host.item(Material.COBBLESTONE, Two, 1), top.getItem(0));

    place(9, new ItemStack(Material.DIAMOND));
    // The diamond is not similar to the level One stack, so it swaps in; the grid is then mixed
    // and no result is offered.
    assertNull(top.getItem(0));

    view = host.workbench();
    top = view.getTopInventory();
    fill(Host.item(Material.COBBLESTONE, Nine, 1));
    // update compresses only stacks below level 9, so nine stacks of Nine give no result.
    assertNull(top.getItem(0));
  }

  @Test
  void oneCompressedStackDecompresses() {
    place(5, Host.item(Material.COBBLESTONE, Two, 1));
    // A single stack of level Two alone in the grid offers nine items of the level below, One.
    assertEquals(Host.item(Material.COBBLESTONE, One, 9), top.getItem(0));

    host.click(view, 5, ClickType.LEFT);
    place(5, cobble(1));
    assertNull(top.getItem(0));
  }

  @Test
  void leftClickPlacesMergesSwapsAndTakes() {
    place(1, cobble(60));
    // 60 + 10 would pass the limit of 64, so 4 merge and the other 6 stay on the cursor.
    assertEquals(cobble(6), place(1, cobble(10)));
    assertEquals(64, top.getItem(1).getAmount());

    // A diamond is not similar to cobblestone, so it swaps: the diamond goes in and the 64
    // cobblestone come back on the cursor.
    assertEquals(cobble(64), place(1, new ItemStack(Material.DIAMOND)));
    assertEquals(new ItemStack(Material.DIAMOND), place(1, null));
    assertNull(top.getItem(1));
  }

  @Test
  void leftClickOnResultMergesOnlyASimilarCursor() {
    fill(cobble(64));
    place(0, Host.item(Material.COBBLESTONE, One, 1));
    assertEquals(Host.item(Material.COBBLESTONE, One, 2), view.getCursor());

    view = host.workbench();
    top = view.getTopInventory();
    place(1, Host.item(Material.COBBLESTONE, One, 1));
    // With one level One stack the result is nine plain cobblestone, which is not similar to the
    // level One cursor, so nothing moves and the grid keeps its 1.
    assertEquals(Host.item(Material.COBBLESTONE, One, 1), place(0, Host.item(Material.COBBLESTONE, One, 1)));
    assertEquals(1, top.getItem(1).getAmount());
  }

  @Test
  void rightClickOnResultTakesAStackFull() {
    place(1, Host.item(Material.COBBLESTONE, One, 10));
    host.click(view, 0, ClickType.RIGHT);

    // As in takeAll: the result is 9 cobblestone, 64 / 9 = 7 crafts fit on one stack, 7 × 9 = 63,
    // and 10 - 7 = 3 stay in the grid.
    assertEquals(cobble(63), view.getCursor());
    assertEquals(3, top.getItem(1).getAmount());
  }

  @Test
  void shiftLeftMovesEveryCraftOrAStackToTheInventory() {
    Inventory inventory = host.player.getInventory();
    place(1, Host.item(Material.COBBLESTONE, One, 20));
    host.click(view, 0, ClickType.SHIFT_LEFT);
    // takeAll repeats while the result stays similar: 7, 7 and then 6 crafts give 63 + 63 + 54 =
    // 180.
    assertEquals(180, held(inventory));
    assertNull(top.getItem(1));
    assertNull(top.getItem(0));

    place(2, new ItemStack(Material.DIAMOND, 40));
    for (int slot = 0; slot < 36; slot++)
      inventory.setItem(slot, new ItemStack(Material.DIAMOND, 63));
    host.click(view, 2, ClickType.SHIFT_LEFT);
    assertEquals(36 * 64, held(inventory));
    // 36 of the 40 diamonds fill the single free place in each of the 36 slots, and the 4 left
    // over are dropped at the player.
    assertEquals(List.of(new ItemStack(Material.DIAMOND, 4)), host.player.getWorld().getDroppedItems());
  }

  @Test
  void shiftRightSpreadsAStackOverTheGrid() {
    Inventory inventory = host.player.getInventory();
    inventory.setItem(0, cobble(5));
    host.click(view, 10, ClickType.SHIFT_RIGHT);
    // Five items are fewer than the nine open grid slots, so insertItem moves nothing.
    assertEquals(cobble(5), inventory.getItem(0));

    inventory.setItem(0, cobble(64));
    host.click(view, 10, ClickType.SHIFT_RIGHT);
    assertEquals(cobble(1), inventory.getItem(0));
    // 64 / 9 = 7 go into each of the nine slots, so 63 move and 1 is left; nine stacks of 7 then
    // compress.
    assertEquals(cobble(7), top.getItem(9));
    assertEquals(Host.item(Material.COBBLESTONE, One, 1), top.getItem(0));
  }

  @Test
  void resultFollowsWhatTheServerPutsIntoTheGrid() {
    assertTrue(host.call(new InventoryDragEvent(view, Map.of(0, cobble(1)))).isCancelled());

    for (int slot = 1; slot < 9; slot++)
      place(slot, cobble(1));
    assertFalse(host.call(new InventoryDragEvent(view, Map.of(9, cobble(1)))).isCancelled());
    // The drag is left to the server, so the result stays empty until the scheduler runs the
    // queued update on the next tick.
    assertNull(top.getItem(0));
    host.server.getScheduler().tick();
    assertEquals(Host.item(Material.COBBLESTONE, One, 1), top.getItem(0));

    view.setCursor(null);
    assertFalse(host.click(view, 9, ClickType.RIGHT).isCancelled());
    // The right click is also left to the server; the test clears slot 9 itself before the queued
    // update runs.
    top.clear(9);
    host.server.getScheduler().tick();
    assertNull(top.getItem(0));
  }

  @Test
  void closingReturnsTheGridAndDropsTheRest() {
    place(1, cobble(64));
    place(2, cobble(64));
    for (int slot = 1; slot < 36; slot++)
      host.player.getInventory().setItem(slot, new ItemStack(Material.DIAMOND, 64));

    host.call(new InventoryCloseEvent(view));
    // Slots 1 to 35 are full, so one returned stack goes into slot 0 and the other is dropped.
    assertEquals(cobble(64), host.player.getInventory().getItem(0));
    assertEquals(List.of(cobble(64)), host.player.getWorld().getDroppedItems());
  }
}
