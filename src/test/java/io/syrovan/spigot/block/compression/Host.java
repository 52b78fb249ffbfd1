/*
 * Test helper for the workbench and compressed-item tests: it builds a server, which enables the
 * plug-in, together with a player. Events go through call, which returns the same event so that a
 * test can read its cancelled state; interact, workbench and click build on call, and item makes
 * level items through the listener.
 */
package io.syrovan.spigot.block.compression;

import io.syrovan.spigot.block.compression.event.CompressionListener;
import io.syrovan.spigot.block.compression.level.CompressionLevel;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * The stand-in server with the plug-in loaded from plugin.yml, and a sneaking
 * player who may open the Compression Workbench.
 */
final class Host {
  /**
   * Built first, because constructing the server enables the plug-in, and
   * BlockCompressionPlugin.getInstance returns null until that happens.
   */
  final Server server = new Server();
  final Player player = new Player();

  Host() throws ReflectiveOperationException {
    player.setSneaking(true);
    player.addPermission("block-compression.gui");
  }

  <E extends Event> E call(E event) {
    server.getPluginManager().callEvent(event);
    return event;
  }

  InventoryView interact(Player who, Material held, Material block) {
    call(new PlayerInteractEvent(who, new ItemStack(held), new Block(block)));
    // This is the view the player has open after the event; it is the workbench only when the
    // interaction opened one.
    return who.getOpenInventory();
  }

  InventoryView workbench() {
    return interact(player, Material.STICK, Material.CRAFTING_TABLE);
  }

  InventoryClickEvent click(InventoryView view, int rawSlot, ClickType click) {
    return call(new InventoryClickEvent(view, rawSlot, click));
  }

  static ItemStack item(Material material, CompressionLevel lvl, int amount) {
    return CompressionListener.createLevelItem(new ItemStack(material), lvl, amount);
  }
}
