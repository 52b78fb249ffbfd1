package io.syrovan.spigot.block.compression;

import io.syrovan.spigot.block.compression.event.EventDispatch;
import io.syrovan.spigot.block.compression.util.Platform;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's entry point, named as {@code main} in plugin.yml.
 */
public final class BlockCompressionPlugin extends JavaPlugin {
  private static BlockCompressionPlugin instance;

  /**
   * @return The enabled plug-in.
   */
  public static BlockCompressionPlugin getInstance() {
    return instance;
  }

  @Override
  public void onEnable() {
    // Set before the listeners are registered, so handlers and config readers never see null.
    // Before onEnable, getInstance gives null.
    instance = this;
    Platform.server().getPluginManager().registerEvents(EventDispatch.INSTANCE, this);
  }
}
