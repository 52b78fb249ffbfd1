// Stand-in for Bukkit's Plugin: a named plug-in.
package org.bukkit.plugin;

public interface Plugin {
  String getName();
}
