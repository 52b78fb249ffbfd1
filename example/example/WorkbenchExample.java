// Example: the stand-in server loads the plug-in, and a player compresses nine stacks of cobblestone.
package example;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;

public final class WorkbenchExample {
  public static void main(String[] args) throws ReflectiveOperationException {
    // Constructing the server enables the plug-in named in plugin.yml, which registers its
    // listeners, so the events below reach the plug-in.
    PluginManager events = new Server().getPluginManager();
    Player player = new Player();
    player.setSneaking(true);
    player.addPermission("block-compression.gui");

    // Sneaking, with the configured tool, on the configured block.
    events.callEvent(new PlayerInteractEvent(player, new ItemStack(Material.STICK), new Block(Material.CRAFTING_TABLE)));
    InventoryView view = player.getOpenInventory();
    System.out.println("Opened: " + view.getTitle());

    // Grid slots are 1 to 9; nine similar stacks of 64 make slot 0 offer one compressed item.
    for (int slot = 1; slot < 10; slot++) {
      view.setCursor(new ItemStack(Material.COBBLESTONE, 64));
      events.callEvent(new InventoryClickEvent(view, slot, ClickType.LEFT));
    }
    // Clicking the result puts it on the cursor and leaves 63 in each grid slot.
    events.callEvent(new InventoryClickEvent(view, 0, ClickType.LEFT));
    ItemMeta result = view.getCursor().getItemMeta();
    System.out.println("Took: " + result.getDisplayName() + " (" + result.getLore().get(0) + ")");

    // Closing hands the grid back to the player's inventory and drops whatever does not fit.
    events.callEvent(new InventoryCloseEvent(view));
    System.out.println("Inventory after closing:");
    for (int slot = 0; slot < player.getInventory().getSize(); slot++)
      if (player.getInventory().getItem(slot) != null)
        System.out.println("  " + player.getInventory().getItem(slot));
  }
}
