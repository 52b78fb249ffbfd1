// Stand-in for Bukkit's PersistentDataType: the type of a stored value.
package org.bukkit.persistence;

public interface PersistentDataType<T, Z> {
  PersistentDataType<Byte, Byte> BYTE = () -> Byte.class;

  Class<Z> getComplexType();
}
