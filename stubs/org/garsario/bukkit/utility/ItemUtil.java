// Stand-in for GarsarioAPI's item helpers.
package org.garsario.bukkit.utility;

import org.bukkit.*;
import org.bukkit.inventory.*;

public final class ItemUtil {
    public static ItemStack getSkull(String owner) {
        return new ItemStack(Material.PLAYER_HEAD).setOwner(owner);
    }

    public static ItemStack newBuilder(Material type) {
        return new ItemStack(type);
    }

    public static ItemStack newBuilder(ItemStack item) {
        return item;
    }
}
