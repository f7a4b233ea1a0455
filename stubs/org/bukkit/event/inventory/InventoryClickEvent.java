// Stand-in for Bukkit's menu click event.
package org.bukkit.event.inventory;

public class InventoryClickEvent {
}
