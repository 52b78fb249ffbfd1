/*
 * Routes inventory, block-place and interact events to the plugin's handlers. Inventory events
 * split on whether the open view is titled "Compression Workbench". Inside that view, clicks are
 * cancelled and then sent to one set of handlers, drags are checked against the grid slots, and
 * closing gives the grid items back to the player. Outside it, clicks go to a second set of
 * handlers chosen by click type, and drags go to CompressionListener. Block placement and
 * interaction are passed straight through.
 */
package io.syrovan.spigot.block.compression.event;

import io.syrovan.spigot.block.compression.gui.CompressionGuiProvider;
import io.syrovan.spigot.block.compression.item.AirItemHolder;
import io.syrovan.spigot.block.compression.event.inventory.BottomInventoryClickHandler;
import io.syrovan.spigot.block.compression.event.inventory.BottomShiftClickHandler;
import io.syrovan.spigot.block.compression.event.inventory.CursorClickHandler;
import io.syrovan.spigot.block.compression.event.inventory.InventoryClickDispatcher;
import io.syrovan.spigot.block.compression.event.inventory.ShiftClickHandler;
import io.syrovan.spigot.block.compression.event.inventory.TopClickHandler;
import io.syrovan.spigot.block.compression.event.inventory.TopInventoryClickHandler;
import io.syrovan.spigot.block.compression.event.inventory.WorkbenchShiftLeftClickHandler;
import io.syrovan.spigot.block.compression.event.interact.HeldCompressionItemHandler;
import io.syrovan.spigot.block.compression.event.interact.WorkbenchOpenHandler;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public final class EventDispatch implements Listener {
  /**
   * Shared instance; the private constructor allows no other.
   */
  public static final EventDispatch INSTANCE = new EventDispatch();

  private EventDispatch() {
  }

  @EventHandler
  public final void onInventoryClick(InventoryClickEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    if (Intrinsics.areEqual(event.getView().getTitle(), "Compression Workbench")) {
      ClickContext context = new ClickContext(event);
      // The click is cancelled before any handler runs, so vanilla item movement is blocked unless
      // a handler undoes that.
      ClickContext.getEvent(context).setCancelled(true);
      // Only LEFT, SHIFT_LEFT, RIGHT and SHIFT_RIGHT reach a handler; any other click type stays
      // cancelled and nothing more happens.
      switch (event.getClick()) {
        case LEFT: {
          ShiftClickHandler.handle(context);
          return;
        }
        case SHIFT_LEFT: {
          WorkbenchShiftLeftClickHandler.handle(context);
          return;
        }
        case RIGHT: {
          TopClickHandler.handle(context);
          return;
        }
        case SHIFT_RIGHT: {
          BottomShiftClickHandler.handle(context);
          break;
        }
        default:
          break;
      }

    } else {
      ClickContext context = new ClickContext(event);
      // This branch does not cancel, so click types other than these four keep vanilla behaviour.
      switch (event.getClick()) {
        case LEFT: {
          ItemStack cursor = ClickContext.getEvent(context).getCursor();
          // A null cursor is replaced by the shared air stack so that getType can be read without
          // a null check.
          if (cursor == null) {
            cursor = AirItemHolder.INSTANCE;
          }

          // Only act when something is held on the cursor.
          if (cursor.getType() != Material.AIR) {
            TopInventoryClickHandler.handleClick(context);
          }

          return;
        }
        case SHIFT_LEFT: {
          BottomInventoryClickHandler.handleClick(context);
          return;
        }
        case RIGHT: {
          CursorClickHandler.handleClick(context);
          return;
        }
        case SHIFT_RIGHT: {
          InventoryClickDispatcher.handleClick(context);
          break;
        }
        default:
          break;
      }

    }
  }

  @EventHandler
  public final void onInventoryDrag(InventoryDragEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    if (Intrinsics.areEqual(event.getView().getTitle(), "Compression Workbench")) {
      // Raw slots are read in the set's iteration order, and the loop stops at the first slot that
      // is either 0 or in the crafting grid.
      for (Integer index : event.getRawSlots()) {
        // Dragging onto the result slot is not allowed.
        if (index != null && index.intValue() == 0) {
          event.setCancelled(true);
          return;
        }

        Intrinsics.checkNotNullExpressionValue(index, "index");
        int slot = index.intValue();
        // Slot 0 has already returned, so this matches grid slots 1 to 9. With raw slots 40 then
        // 3, slot 40 is skipped and slot 3 installs a DragProvider.
        if (slot >= 0 && slot < 10) {
          CompressionGuiProvider.setProvider(new DragProvider(event));
          break;
        }
      }

    } else {
      CompressionListener.handleDrag(event);
    }
  }

  @EventHandler
  public final void onInventoryClose(InventoryCloseEvent event) {
    Intrinsics.checkNotNullParameter(event, "<this>");
    // Only a workbench-type top inventory that also has the workbench title is handled; any other
    // close is ignored.
    if (event.getView().getTopInventory().getType() != InventoryType.WORKBENCH) {
      return;
    } else if (!Intrinsics.areEqual(event.getView().getTitle(), "Compression Workbench")) {
      return;
    } else {
      // Return the grid contents to the player, dropping whatever does not fit.
      int count = 0;
      // Slot 0 is the result slot, so only the nine grid slots 1 to 9 are counted.
      for (int slot = 1; slot < 10; slot++) {
        ItemStack item = event.getView().getTopInventory().getItem(slot);
        if (item != null && item.getType() != Material.AIR) {
          ++count;
        }
      }

      if (count == 0) {
        return;
      } else {
        ItemStack[] stacks = new ItemStack[count];
        for (int slot = 1; slot < 10; slot++) {
          ItemStack item = event.getView().getTopInventory().getItem(slot);
          if (item != null && item.getType() != Material.AIR) {
            // Filling from the end stores items in reverse slot order. With items in slots 2 and
            // 5, count starts at 2, so slot 2 lands in stacks[1] and slot 5 in stacks[0].
            --count;
            stacks[count] = item;
          }
        }

        // addItem returns the stacks that did not fit, keyed by their index in the array; an empty
        // map means everything fit.
        HashMap<Integer, ItemStack> leftovers = event.getView().getBottomInventory().addItem(stacks);
        Intrinsics.checkNotNullExpressionValue(leftovers, "view.bottomInventory.addItem(*tmp)");

        for (ItemStack remainder : leftovers.values()) {
          event.getPlayer().getWorld().dropItem(event.getPlayer().getLocation(), remainder);
        }

      }
    }
  }

  @EventHandler
  public final void onBlockPlace(BlockPlaceEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // The event is wrapped in BlockPlaceContext so the handler can cancel the placement through
    // it.
    HeldCompressionItemHandler.handleInteract(new BlockPlaceContext(event));
  }

  @EventHandler
  public final void onPlayerInteract(PlayerInteractEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    WorkbenchOpenHandler.handleInteract(event);
  }
}
