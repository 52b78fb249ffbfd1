// Stand-in for Bukkit's PluginManager: registers listeners and delivers events to them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryDragEvent;

public final class PluginManager {
  private final List<Listener> listeners = new ArrayList<>();

  public void registerEvents(Listener listener, Plugin plugin) {
    listeners.add(listener);
  }

  /**
   * Calls each {@link EventHandler} method that takes the event, rethrowing what
   * it throws; then, as a server does, places the items of an uncancelled drag.
   */
  public void callEvent(Event event) {
    for (Listener listener : listeners)
      for (Method method : listener.getClass().getMethods())
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
          try {
            method.invoke(listener, event);
          } catch (ReflectiveOperationException e) {
            // Bukkit logs a handler's exception and goes on; this rethrows it.
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e);
          }
    if (event instanceof InventoryDragEvent drag && !drag.isCancelled())
      drag.getNewItems().forEach(drag.getView()::setItem);
  }
}
