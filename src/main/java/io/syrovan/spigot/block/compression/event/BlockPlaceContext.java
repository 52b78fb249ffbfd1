package io.syrovan.spigot.block.compression.event;

import org.bukkit.event.block.BlockPlaceEvent;

public final class BlockPlaceContext {
  private final BlockPlaceEvent event;

  public BlockPlaceContext(BlockPlaceEvent raw) {
    a.c.b.b.b(raw, "raw");
    this.event = raw;
  }

  public final BlockPlaceEvent getEvent() {
    return this.event;
  }

  public final void cancel() {
    this.event.setCancelled(true);
  }
}
