// Stand-in for GarsarioAPI's chest menu.
package org.garsario.bukkit.inventory;

import java.util.*;
import java.util.function.*;

import lombok.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

@Getter
@RequiredArgsConstructor
public abstract class BaseInventory {
    protected final int inventoryRows;
    private final String title;
    private final Map<Integer, ItemStack> items = new TreeMap<>();
    private final Map<Integer, ClickAction> actions = new HashMap<>();
    private boolean autoUpdating;

    public interface ClickAction extends BiConsumer<Player, InventoryClickEvent> {
    }

    public abstract void drawInventory(Player player);

    public void addItem(int slot, ItemStack item, ClickAction action) {
        items.put(slot, item);
        actions.put(slot, action);
    }

    public void openInventory(Player player) {
        player.setOpenInventory(this);
        updateInventory(player);
    }

    public void updateInventory(Player player) {
        items.clear();
        actions.clear();
        drawInventory(player);
    }

    // One timer at a time, until the player closes this menu.
    public void enableAutoUpdate(Player player, BiConsumer<BaseInventory, Player> updater, long periodTicks) {
        if(!autoUpdating) {
            autoUpdating = true;
            Bukkit.runTaskTimer(() -> {
                autoUpdating = player.getOpenInventory() == this;
                if(autoUpdating) {
                    updater.accept(this, player);
                }
                return autoUpdating;
            }, periodTicks);
        }
    }

    public void click(Player player, int slot) {
        // The action gets a blank event: this stub's InventoryClickEvent holds no slot, click
        // type, view or cancel flag, unlike Bukkit's, which carries all of them.
        actions.get(slot).accept(player, new InventoryClickEvent());
    }
}
