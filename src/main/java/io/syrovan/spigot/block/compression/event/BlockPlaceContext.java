/*
 * Wraps a block-place event for the handlers, exposing the raw event and a shortcut that cancels
 * it.
 */
package io.syrovan.spigot.block.compression.event;

import kotlin.jvm.internal.Intrinsics;

import org.bukkit.event.block.BlockPlaceEvent;

public final class BlockPlaceContext {
  private final BlockPlaceEvent event;

  /**
   * Throws if raw is null, so event is never null.
   */
  public BlockPlaceContext(BlockPlaceEvent raw) {
    Intrinsics.checkNotNullParameter(raw, "raw");
    this.event = raw;
  }

  public final BlockPlaceEvent getEvent() {
    return this.event;
  }

  public final void cancel() {
    this.event.setCancelled(true);
  }
}
