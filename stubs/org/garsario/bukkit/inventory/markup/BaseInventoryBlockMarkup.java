// Stand-in for GarsarioAPI's markup: the free slots inside the border, in order.
package org.garsario.bukkit.inventory.markup;

import java.util.*;

public class BaseInventoryBlockMarkup extends ArrayDeque<Integer> {
    public BaseInventoryBlockMarkup(int rows) {
        for(int slot = 10; slot < rows * 9 - 9; slot++) {
            if(slot % 9 != 0 && slot % 9 != 8) {
                add(slot);
            }
        }
    }
}
