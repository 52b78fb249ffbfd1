package io.syrovan.spigot.block.compression.util;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * Access to the server that runs the plug-in.
 */
public final class Platform {
  private Platform() {}

  public static Server server() {
    return Bukkit.getServer();
  }
}
