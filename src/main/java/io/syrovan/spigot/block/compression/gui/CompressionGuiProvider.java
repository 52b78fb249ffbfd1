package io.syrovan.spigot.block.compression.gui;

import io.syrovan.spigot.block.compression.BlockCompressionPlugin;
import io.syrovan.spigot.block.compression.util.Platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs updates of the Compression Workbench once the server has applied the
 * event that asked for them.
 */
public final class CompressionGuiProvider {
  /**
   * Singleton instance.
   */
  public static final CompressionGuiProvider INSTANCE = new CompressionGuiProvider();

  /**
   * Private constructor.
   */
  private CompressionGuiProvider() {}

  /**
   * Runs the provider on the server's next tick.
   *
   * @param provider The update to run.
   */
  public static void setProvider(Function0<Unit> provider) {
    // runTask defers the update to the next tick on the main thread, after the server has applied
    // the click or drag.
    Platform.server().getScheduler().runTask(BlockCompressionPlugin.getInstance(), provider::invoke);
  }
}
