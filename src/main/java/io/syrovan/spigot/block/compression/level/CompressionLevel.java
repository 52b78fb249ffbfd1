package io.syrovan.spigot.block.compression.level;

/**
 * How often an item has been compressed: {@code None} for a plain item, then
 * the levels 1 to 9.
 */
public enum CompressionLevel {
  None, One, Two, Three, Four, Five, Six, Seven, Eight, Nine;

  public int getValue() {
    return ordinal();
  }

  /**
   * @return The number of plain items that one item of this level stands for.
   */
  public int getSize() {
    int size = 1;
    // 9 to the power of the level. Nine gives 387,420,489, which still fits in an int.
    for (int i = 0; i < ordinal(); i++)
      size *= 9;
    return size;
  }

  /**
   * @return The levels, indexed by their value.
   */
  public static CompressionLevel[] levels() {
    // values() returns a new array on each call, so callers may not share or change a cached one.
    return values();
  }
}
