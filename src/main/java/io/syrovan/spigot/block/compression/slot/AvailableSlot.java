/*
 * Records one inventory slot considered while placing items: its index, the stack in it, and two
 * flags. The index and stack are fixed. The empty flag can only be cleared and the full flag can
 * only be set, each through its own mark method. equals and hashCode cover all four fields, so
 * marking a slot changes its hash.
 */
package io.syrovan.spigot.block.compression.slot;

import io.syrovan.spigot.block.compression.item.AirItemHolder;

import kotlin.jvm.internal.Intrinsics;

import org.bukkit.inventory.ItemStack;

public final class AvailableSlot {
  private final int index;
  private boolean empty;
  private final ItemStack stack;
  private boolean full;

  private AvailableSlot(int index, boolean empty, ItemStack stack) {
    Intrinsics.checkNotNullParameter(stack, "stack");
    this.index = index;
    this.empty = empty;
    this.stack = stack;
    // Every slot starts not full, and only markFull changes that.
    this.full = false;
  }

  public int getIndex() {
    return this.index;
  }

  public boolean isEmpty() {
    return this.empty;
  }

  public void markNotEmpty() {
    this.empty = false;
  }

  public ItemStack getStack() {
    return this.stack;
  }

  public boolean isFull() {
    return this.full;
  }

  public void markFull() {
    this.full = true;
  }

  public String toString() {
    return "AvailableSlot(index=" + this.index + ", empty=" + this.empty + ", stack=" + this.stack + ", full=" + this.full + ")";
  }

  public int hashCode() {
    int indexHash = Integer.hashCode(this.index);
    int result = ((indexHash * 31 + (this.empty ? 1 : 0)) * 31 + this.stack.hashCode()) * 31 + (this.full ? 1 : 0);
    return result;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AvailableSlot) {
        AvailableSlot other = (AvailableSlot) o;
        if (this.index == other.index && this.empty == other.empty && Intrinsics.areEqual(this.stack, other.stack) && this.full == other.full) {
          return true;
        }

        return false;
      }

      return false;
    }

    return true;
  }

  // Bit 4 of the mask selects the default (air) stack.
  public AvailableSlot(int index, boolean empty, ItemStack stack, int defaults) {
    this(index, empty, (defaults & 4) != 0 ? AirItemHolder.INSTANCE : stack);
  }
}
