// Stand-in for Bukkit's JavaPlugin: its name from plugin.yml and its settings from config.yml.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  private final String name = new FileConfiguration("plugin.yml").getString("name");
  private FileConfiguration config;

  @Override
  public String getName() {
    return name;
  }

  public FileConfiguration getConfig() {
    if (config == null)
      config = new FileConfiguration("config.yml");
    return config;
  }

  public void onEnable() {
  }
}
