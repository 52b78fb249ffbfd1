// Stand-in for a Bukkit server: loads the plug-in named in plugin.yml, delivers events, runs tasks.
package org.bukkit;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Server {
  private final PluginManager pluginManager = new PluginManager();
  private final BukkitScheduler scheduler = new BukkitScheduler();

  /** Starts a server that loads and enables the plug-in of the plugin.yml on the class path. */
  public Server() throws ReflectiveOperationException {
    // Each new Server replaces Bukkit's server here. Real Bukkit refuses to set it twice.
    Bukkit.server = this;
    String main = new FileConfiguration("plugin.yml").getString("main");
    ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public BukkitScheduler getScheduler() {
    return scheduler;
  }

  public Inventory createInventory(InventoryHolder holder, InventoryType type, String title) {
    return new Inventory(type, title);
  }
}
