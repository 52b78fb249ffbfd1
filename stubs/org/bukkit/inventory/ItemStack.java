// Stand-in for Bukkit's ItemStack: a material, an amount and an optional meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private final Material type;
  private int amount;
  private ItemMeta meta;

  public ItemStack(Material type) {
    this(type, 1);
  }

  public ItemStack(Material type, int amount) {
    this.type = type;
    this.amount = amount;
  }

  public ItemStack(ItemStack stack) {
    this(stack.type, stack.amount);
    this.meta = stack.meta == null ? null : stack.meta.clone();
  }

  public Material getType() {
    return type;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public int getMaxStackSize() {
    return type.getMaxStackSize();
  }

  /** A copy of the meta; null for air. */
  public ItemMeta getItemMeta() {
    return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta.clone();
  }

  /** Stores a copy; null clears the meta. */
  public boolean setItemMeta(ItemMeta itemMeta) {
    // Always true here, whereas Bukkit returns false when the meta does not suit the material.
    this.meta = itemMeta == null ? null : itemMeta.clone();
    return true;
  }

  /** Same material and meta, whatever the amount. */
  public boolean isSimilar(ItemStack stack) {
    return stack != null && type == stack.type && Objects.equals(getItemMeta(), stack.getItemMeta());
  }

  @Override
  public ItemStack clone() {
    return new ItemStack(this);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, amount, getItemMeta());
  }

  @Override
  public String toString() {
    // Bukkit prints ItemStack{TYPE x amount}, while this stub prints the amount, then the display
    // name or the material.
    return amount + " x " + (meta == null || meta.getDisplayName() == null ? type : meta.getDisplayName());
  }
}
