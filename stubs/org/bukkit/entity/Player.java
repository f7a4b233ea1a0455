// Stand-in for Bukkit's player, with their messages and open menu.
package org.bukkit.entity;

import java.util.*;

import lombok.*;

import org.bukkit.*;
import org.garsario.bukkit.inventory.*;

@Getter
@Setter
@RequiredArgsConstructor
public class Player {
    private final String name;
    private final Location location;
    private int foodLevel = 20, level;
    /**
     * setHealth accepts any value here, whereas Bukkit throws when health is below zero or above
     * the maximum.
     */
    private double health = 20, maxHealth = 20;
    private Boolean allowFlight = false;
    private GameMode gameMode = GameMode.SURVIVAL;
    private BaseInventory openInventory;
    private final Set<String> permissions = new HashSet<>();
    private final List<String> messages = new ArrayList<>();

    public World getWorld() {
        return location.getWorld();
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public void closeInventory() {
        openInventory = null;
    }

    // Only a game client needs this.
    public void updateInventory() {
    }
}
