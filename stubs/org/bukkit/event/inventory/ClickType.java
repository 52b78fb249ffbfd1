// Stand-in for Bukkit's ClickType: the clicks this plug-in tells apart.
package org.bukkit.event.inventory;

public enum ClickType {
  LEFT, SHIFT_LEFT, RIGHT, SHIFT_RIGHT
}
