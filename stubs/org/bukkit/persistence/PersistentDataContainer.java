// Stand-in for Bukkit's PersistentDataContainer: typed values under namespaced keys.
package org.bukkit.persistence;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public final class PersistentDataContainer {
  private final Map<NamespacedKey, Object> values;

  public PersistentDataContainer() {
    this.values = new HashMap<>();
  }

  public PersistentDataContainer(PersistentDataContainer container) {
    this.values = new HashMap<>(container.values);
  }

  public <T, Z> void set(NamespacedKey key, PersistentDataType<T, Z> type, Z value) {
    // Stores even null and ignores the type; Bukkit rejects a null value.
    values.put(key, value);
  }

  /** The value under the key, or null; a value of another type throws ClassCastException. */
  public <T, Z> Z get(NamespacedKey key, PersistentDataType<T, Z> type) {
    return type.getComplexType().cast(values.get(key));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PersistentDataContainer && values.equals(((PersistentDataContainer) o).values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }
}
