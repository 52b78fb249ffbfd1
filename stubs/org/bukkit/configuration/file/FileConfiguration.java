// Stand-in for Bukkit's FileConfiguration: a YAML resource of the class path, top-level keys only.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class FileConfiguration {
  private final Map<String, Object> values;

  public FileConfiguration(String resource) {
    try (InputStream in = FileConfiguration.class.getClassLoader().getResourceAsStream(resource)) {
      this.values = new Yaml().load(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String getString(String path) {
    Object value = values.get(path);
    return value == null ? null : value.toString();
  }

  public boolean getBoolean(String path) {
    return Boolean.TRUE.equals(values.get(path));
  }

  public void set(String path, Object value) {
    values.put(path, value);
  }
}
