package io.syrovan.spigot.block.compression;

import org.bukkit.Material;

/**
 * The plug-in's settings, read from its config.yml.
 */
public final class CompressionBlockConfig {
  private CompressionBlockConfig() {}

  public static boolean isGuiEnabled() {
    // A missing key reads as false.
    return BlockCompressionPlugin.getInstance().getConfig().getBoolean("gui-enabled");
  }

  /**
   * @return The item held to open the Compression Workbench; AIR is an empty hand.
   */
  public static Material getGuiTool() {
    // A name that matches no material gives null, not AIR, so null must be told apart from an
    // empty hand.
    return Material.matchMaterial(BlockCompressionPlugin.getInstance().getConfig().getString("gui-tool"));
  }

  /**
   * @return The block right-clicked to open the Compression Workbench.
   */
  public static Material getGuiBlock() {
    return Material.matchMaterial(BlockCompressionPlugin.getInstance().getConfig().getString("gui-block"));
  }
}
