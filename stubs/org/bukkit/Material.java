// Stand-in for Bukkit's Material: the few materials this plug-in and its tests use.
package org.bukkit;

import java.util.Locale;

public enum Material {
  AIR(false), COBBLESTONE(true), CRAFTING_TABLE(true), DIAMOND(false), STICK(false);

  private final boolean block;

  Material(boolean block) {
    this.block = block;
  }

  public boolean isBlock() {
    return block;
  }

  /** All of these stack to 64. */
  public int getMaxStackSize() {
    return 64;
  }

  /** Matches "STONE" and "minecraft:stone" alike; null when nothing matches. */
  public static Material matchMaterial(String name) {
    // Unlike Bukkit, spaces are not read as underscores.
    try {
      return valueOf(name.replaceFirst("^minecraft:", "").toUpperCase(Locale.ROOT));
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
