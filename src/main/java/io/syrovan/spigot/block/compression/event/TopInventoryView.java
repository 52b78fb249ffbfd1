package io.syrovan.spigot.block.compression.event;

import io.syrovan.spigot.block.compression.BlockCompressionPlugin;
import io.syrovan.spigot.block.compression.item.AirItemHolder;
import io.syrovan.spigot.block.compression.level.CompressionLevel;
import io.syrovan.spigot.block.compression.slot.AvailableSlot;
import io.syrovan.spigot.block.compression.slot.Count;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * The top inventory of the Compression Workbench: slot 0 holds the result,
 * slots 1 to 9 the grid.  Every change it makes updates the result.
 */
public final class TopInventoryView {
  private final Inventory inventory;

  public TopInventoryView(Inventory inventory) {
    Intrinsics.checkNotNullParameter(inventory, "inventory");
    this.inventory = inventory;
  }

  /**
   * Takes one craft: the result, less one item from each grid stack.
   */
  public ItemStack takeResult() {
    return take(1);
  }

  /**
   * Takes as many crafts as fit on one stack of the result item, at least one.
   *
   * @return The crafted stack, or air when there is no result.
   */
  public ItemStack takeAll() {
    ItemStack result = inventory.getItem(0);
    if (result == null)
      return AirItemHolder.INSTANCE;

    // The result's max stack size caps the crafts. A result of one item allows 64 crafts. A
    // decompressed result of 9 allows 64 / 9 = 7 crafts, which is 63 items. Math.max keeps it at
    // one craft when a single result already exceeds a stack.
    int crafts = Math.max(1, result.getMaxStackSize() / result.getAmount());
    for (int slot = 1; slot < 10; slot++) {
      ItemStack stack = inventory.getItem(slot);
      // Empty grid slots do not limit the count. Otherwise the smallest stack does.
      if (stack != null)
        crafts = Math.min(crafts, stack.getAmount());
    }
    return take(crafts);
  }

  /**
   * Slot 0 must hold a result, and every filled grid slot must hold at least crafts items.
   */
  private ItemStack take(int crafts) {
    ItemStack result = inventory.getItem(0);
    // This grows the very stack in slot 0. update() then puts a fresh result, or nothing, into
    // slot 0, so the returned stack no longer sits in the inventory.
    result.setAmount(result.getAmount() * crafts);
    for (int slot = 1; slot < 10; slot++) {
      ItemStack stack = inventory.getItem(slot);
      // A stack that is used up exactly is cleared, so no stack of amount zero is left behind.
      if (stack != null && stack.getAmount() == crafts)
        inventory.clear(slot);
      else if (stack != null)
        stack.setAmount(stack.getAmount() - crafts);
    }
    update();
    return result;
  }

  /**
   * Empties a grid slot.
   *
   * @return The stack it held.
   */
  public ItemStack takeSlot(int slot) {
    ItemStack stack = inventory.getItem(slot);
    inventory.clear(slot);
    update();
    return stack == null ? AirItemHolder.INSTANCE : stack;
  }

  /**
   * Puts the cursor's stack into a grid slot: whole into an empty slot, as much
   * as fits onto a similar stack, swapped with any other stack.
   *
   * @return What the cursor holds afterwards.
   */
  public ItemStack placeInSlot(int slot, ItemStack cursor) {
    ItemStack stack = inventory.getItem(slot);
    ItemStack rest = stack;

    // Similar ignores amount. Only what fits up to the max stack moves: 60 plus 10 gives 64, with
    // 6 left on the cursor.
    if (stack != null && stack.isSimilar(cursor)) {
      int moved = Math.min(cursor.getAmount(), stack.getMaxStackSize() - stack.getAmount());
      stack.setAmount(stack.getAmount() + moved);
      cursor.setAmount(cursor.getAmount() - moved);
      rest = cursor.getAmount() == 0 ? null : cursor;
    } else {
      // For an empty or dissimilar slot, the cursor stack goes in and the old stack, if any, comes
      // back as rest.
      inventory.setItem(slot, cursor);
    }
    update();
    return rest == null ? AirItemHolder.INSTANCE : rest;
  }

  /**
   * Spreads a stack evenly over the grid slots that are empty or hold a
   * similar stack with room; with fewer items than such slots nothing moves.
   *
   * @return What could not be spread.
   */
  public ItemStack insertItem(ItemStack item) {
    List<AvailableSlot> slots = new ArrayList<>();
    for (int slot = 1; slot < 10; slot++) {
      ItemStack stack = inventory.getItem(slot);
      if (stack == null)
        slots.add(new AvailableSlot(slot, true, null, 4));
      else if (stack.isSimilar(item) && stack.getAmount() < stack.getMaxStackSize())
        slots.add(new AvailableSlot(slot, false, stack, 0));
    }

    Count left = new Count(item.getAmount());
    int open = slots.size();
    // Spreading stops once fewer items are left than open slots, so every slot gets an equal
    // share. 64 items over 9 empty slots put 7 in each and leave 1. 5 items leave the grid
    // untouched.
    while (open > 0 && left.getCount() >= open) {
      // The share is fixed per pass and is at least one, so every pass moves items and the loop
      // ends.
      int share = left.getCount() / open;
      for (AvailableSlot slot : slots) {
        if (slot.isFull())
          continue;
        // The amount is read anew because an earlier pass may already have filled this slot.
        int held = slot.isEmpty() ? 0 : inventory.getItem(slot.getIndex()).getAmount();
        int moved = Math.min(share, item.getMaxStackSize() - held);
        ItemStack stack = item.clone();
        stack.setAmount(held + moved);
        inventory.setItem(slot.getIndex(), stack);
        slot.markNotEmpty();
        left.setCount(left.getCount() - moved);
        // A slot that reached the max stack drops out of the open count for the next pass.
        if (held + moved == item.getMaxStackSize()) {
          slot.markFull();
          open--;
        }
      }
    }
    update();

    // Nothing left gives air rather than a stack of zero.
    if (left.getCount() == 0)
      return AirItemHolder.INSTANCE;
    ItemStack rest = item.clone();
    rest.setAmount(left.getCount());
    return rest;
  }

  /**
   * Sets the result: one compressed stack alone gives nine of the level below;
   * nine similar stacks below level 9 give one of the level above.
   */
  void update() {
    ItemStack first = null;
    int filled = 0;
    boolean similar = true;

    for (int slot = 1; slot < 10; slot++) {
      ItemStack stack = inventory.getItem(slot);
      if (stack != null) {
        if (first == null)
          first = stack;
        similar &= first.isSimilar(stack);
        filled++;
      }
    }

    // An empty grid counts as level 0, so neither recipe applies.
    int lvl = first == null ? 0 : level(first);
    ItemStack result = null;
    if (filled == 1 && lvl > 0)
      result = CompressionListener.createLevelItem(first, CompressionLevel.levels()[lvl - 1], 9);
    else if (filled == 9 && similar && lvl < 9)
      result = CompressionListener.createLevelItem(first, CompressionLevel.levels()[lvl + 1], 1);
    // null clears slot 0 whenever no recipe applies.
    inventory.setItem(0, result);
  }

  private static int level(ItemStack stack) {
    ItemMeta meta = stack.getItemMeta();
    Byte value = meta == null ? null : meta.getPersistentDataContainer()
      .get(new NamespacedKey(BlockCompressionPlugin.getInstance(), "bcp_lvl"), PersistentDataType.BYTE);
    // Items without meta or without the key count as plain, level 0.
    return value == null ? 0 : value;
  }
}
