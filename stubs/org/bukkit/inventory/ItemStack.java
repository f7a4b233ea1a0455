// Stand-in for Bukkit's item; it is its own builder.
package org.bukkit.inventory;

import java.util.*;

import lombok.*;

import org.bukkit.*;

@Data
public class ItemStack {
    private final Material type;
    private String name, owner;
    private List<String> lore;

    public ItemStack build() {
        return this;
    }
}
