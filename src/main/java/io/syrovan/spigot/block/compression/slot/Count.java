/*
 * Mutable integer holder with value-based equality, so code can update a count in place through a
 * shared reference.
 */
package io.syrovan.spigot.block.compression.slot;

public final class Count {
  private int count;

  public Count(int count) {
    this.count = count;
  }

  public int getCount() {
    return this.count;
  }

  /**
   * Changing the value changes hashCode, so an instance used as a hash key must not be changed
   * while it is stored.
   */
  public void setCount(int count) {
    this.count = count;
  }

  public String toString() {
    return "Count(n=" + this.count + ")";
  }

  public int hashCode() {
    return Integer.hashCode(this.count);
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Count) {
        Count other = (Count) o;
        if (this.count == other.count) {
          return true;
        }

        return false;
      }

      return false;
    }

    return true;
  }
}
