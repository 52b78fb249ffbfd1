// Stand-in for Bukkit's Player: sneaking and the permissions granted to it.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

public final class Player extends HumanEntity {
  private final Set<String> permissions = new HashSet<>();
  private boolean sneaking;

  public boolean isSneaking() {
    return sneaking;
  }

  public void setSneaking(boolean sneaking) {
    this.sneaking = sneaking;
  }

  /**
   * Only added names count here, unlike Bukkit's permission defaults.
   */
  public boolean hasPermission(String name) {
    return permissions.contains(name);
  }

  public void addPermission(String name) {
    permissions.add(name);
  }
}
