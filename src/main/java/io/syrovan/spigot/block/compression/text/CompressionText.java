package io.syrovan.spigot.block.compression.text;

import io.syrovan.spigot.block.compression.level.CompressionLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Properties;
import java.util.stream.Collectors;

import org.bukkit.Material;

/**
 * Names of materials, and the name and lore templates of each compression
 * level from compression-text.properties.
 */
public final class CompressionText {
  private static final Properties TEMPLATES = new Properties();

  static {
    // A missing resource makes Properties.load throw NullPointerException, and the class then
    // fails to initialize.
    try (InputStream in = CompressionText.class.getResourceAsStream("/compression-text.properties")) {
      TEMPLATES.load(in);
    } catch (IOException e) {
      // A static initializer cannot throw checked exceptions, so any load failure stops the class
      // from initializing.
      throw new UncheckedIOException(e);
    }
  }

  private CompressionText() {}

  /**
   * @return The block's readable name: COBBLESTONE gives "Cobblestone".
   */
  public static String getBlockName(Material material) {
    // CRAFTING_TABLE gives "Crafting Table": each word keeps its first letter and lowercases the
    // rest.
    return Arrays.stream(material.name().split("_"))
      .map(word -> word.charAt(0) + word.substring(1).toLowerCase(Locale.ROOT))
      .collect(Collectors.joining(" "));
  }

  /**
   * @return The item's readable name: OAK_LOG gives "Oak Log".
   */
  public static String getItemName(Material material) {
    return getBlockName(material);
  }

  public static String getNameTemplate(CompressionLevel lvl) {
    // Reads keys "name.0" to "name.9". A missing key gives null.
    return TEMPLATES.getProperty("name." + lvl.getValue());
  }

  public static String getLoreTemplate(CompressionLevel lvl) {
    return TEMPLATES.getProperty("lore." + lvl.getValue());
  }
}
