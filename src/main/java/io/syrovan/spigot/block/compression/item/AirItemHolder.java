/*
 * Provides one shared empty stack of type AIR with amount 0, which code can use in place of a null
 * item. The setters and enchantment methods listed here throw UnsupportedOperationException. A
 * caller that tries to change this stack's type, amount, data, durability, meta or enchantments
 * therefore fails instead of altering a stack that other code also holds.
 */
package io.syrovan.spigot.block.compression.item;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

/**
 * Immutable empty (air) item stack; every mutator throws.
 */
public final class AirItemHolder extends ItemStack {
  /**
   * Shared by every caller, for example the click dispatcher when the cursor is null.
   */
  public static final AirItemHolder INSTANCE = new AirItemHolder();

  private AirItemHolder() {
    super(Material.AIR, 0);
  }

  public final int removeEnchantment(Enchantment ench) {
    // The null check runs before the throw, so a null argument fails on that check rather than
    // with UnsupportedOperationException.
    Intrinsics.checkNotNullParameter(ench, "ench");
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean setItemMeta(ItemMeta itemMeta) {
    throw new UnsupportedOperationException();
  }

  public final void setType(Material type) {
    Intrinsics.checkNotNullParameter(type, "type");
    throw new UnsupportedOperationException();
  }

  @Override
  public final void setAmount(int amount) {
    throw new UnsupportedOperationException();
  }

  public final void setData(MaterialData data) {
    throw new UnsupportedOperationException();
  }

  public final void setDurability(short durability) {
    throw new UnsupportedOperationException();
  }

  public final void addEnchantments(Map enchantments) {
    Intrinsics.checkNotNullParameter(enchantments, "enchantments");
    throw new UnsupportedOperationException();
  }

  public final void addEnchantment(Enchantment ench, int level) {
    Intrinsics.checkNotNullParameter(ench, "ench");
    throw new UnsupportedOperationException();
  }

  public final void addUnsafeEnchantments(Map enchantments) {
    Intrinsics.checkNotNullParameter(enchantments, "enchantments");
    throw new UnsupportedOperationException();
  }

  public final void addUnsafeEnchantment(Enchantment ench, int level) {
    Intrinsics.checkNotNullParameter(ench, "ench");
    throw new UnsupportedOperationException();
  }
}
