// Stand-in for Bukkit's BukkitScheduler: tasks queued for the server's next tick.
package org.bukkit.scheduler;

import java.util.ArrayDeque;
import java.util.Queue;

import org.bukkit.plugin.Plugin;

public final class BukkitScheduler {
  private final Queue<Runnable> tasks = new ArrayDeque<>();

  public void runTask(Plugin plugin, Runnable task) {
    tasks.add(task);
  }

  /** One server tick: runs the tasks queued before it. */
  public void tick() {
    for (int n = tasks.size(); n > 0; n--)
      tasks.remove().run();
  }
}
