// Stand-in for GarsarioAPI's paginated menu: the first page only.
package org.garsario.bukkit.inventory.impl;

import org.bukkit.inventory.*;
import org.garsario.bukkit.inventory.*;
import org.garsario.bukkit.inventory.markup.*;

public abstract class BasePaginatedInventory extends BaseInventory {
    private BaseInventoryBlockMarkup markup;

    public BasePaginatedInventory(int rows, String title) {
        super(rows, title);
    }

    public void setItemMarkup(BaseInventoryBlockMarkup markup) {
        this.markup = markup;
    }

    public void addItemToMarkup(ItemStack item, ClickAction action) {
        if(!markup.isEmpty()) {
            addItem(markup.poll(), item, action);
        }
    }
}
