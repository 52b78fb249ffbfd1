// Stand-in for Bukkit's ItemMeta: display name, lore and persistent data.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Objects;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
  private String displayName;
  private List<String> lore;
  private PersistentDataContainer data = new PersistentDataContainer();

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Gives the stored unmodifiable list, so adding to it throws, whereas Bukkit returns a fresh
   * editable copy.
   */
  public List<String> getLore() {
    return lore;
  }

  public void setLore(List<String> lore) {
    this.lore = lore == null ? null : List.copyOf(lore);
  }

  public PersistentDataContainer getPersistentDataContainer() {
    return data;
  }

  @Override
  public ItemMeta clone() {
    ItemMeta copy = new ItemMeta();
    copy.displayName = displayName;
    copy.lore = lore;
    copy.data = new PersistentDataContainer(data);
    return copy;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) o).displayName)
      && Objects.equals(lore, ((ItemMeta) o).lore) && data.equals(((ItemMeta) o).data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(displayName, lore, data);
  }
}
