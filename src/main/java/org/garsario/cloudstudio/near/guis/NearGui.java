/*
 * Builds a five-row paginated inventory that lists online players in the viewer's world within a
 * radius. Each player appears as a skull whose name and lore come from config templates with
 * placeholders filled in. An info sign shows how many players were found and the total online
 * count. Clicking a skull closes the inventory, and each draw enables auto-update through
 * BaseInventory::updateInventory with a period of 20.
 */
package org.garsario.cloudstudio.near.guis;

import java.util.List;

import lombok.NonNull;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.garsario.bukkit.GarsarioAPI;
import org.garsario.bukkit.inventory.BaseInventory;
import org.garsario.bukkit.inventory.impl.BasePaginatedInventory;
import org.garsario.bukkit.inventory.markup.BaseInventoryBlockMarkup;
import org.garsario.bukkit.utility.ItemUtil;
import org.garsario.bukkit.vault.VaultPlayer;
import org.garsario.cloudstudio.near.utility.StorageUtil;

public class NearGui extends BasePaginatedInventory {

    /**
     * Radius in blocks; the constructor always overwrites this 50.
     */
    private double distance = 50;

    public NearGui(double distances) {
        // Five rows; & colour codes in the configured title become §.
        super(5, StorageUtil.getString("Gui.Name").replace("&", "§"));
        this.distance = distances;
    }

    @Override
    public void drawInventory(@NonNull Player player) {
        setItemMarkup(new BaseInventoryBlockMarkup(inventoryRows));

        int players = 0;
        // The viewer is listed too, at distance 0.
        for(Player target : Bukkit.getOnlinePlayers()) {
            // distance() throws for locations in different worlds
            if(target.getWorld().equals(player.getWorld())
                    && target.getLocation().distance(player.getLocation()) <= distance) {
                VaultPlayer vaultPlayer = GarsarioAPI.getVaultPlayer(target);
                // The skull is looked up by the target's name, and the name template takes
                // %prefix, %nick and %suffix.
                addItemToMarkup(ItemUtil.newBuilder(ItemUtil.getSkull(vaultPlayer.getName()))
                                        .setName(StorageUtil.getString("Gui.Items.Player-Item.Name")
                                                         .replace("%prefix", vaultPlayer.getPrefix())
                                                         .replace("%nick", vaultPlayer.getName())
                                                         .replace("%suffix", vaultPlayer.getSuffix())
                                                         .replace("&", "§"))
                                        .setLore(getLore(target, player))
                                        .build(), (lol, waah) -> {
                    player.closeInventory();
                });
                // Counts listed players for the %players placeholder on the info sign.
                players += 1;
            }
        }

        List<String> infoLore = StorageUtil.getList("Gui.Items.Info-Item.Lore");
        // Copied into an effectively final local because the lambdas below cannot capture the
        // reassigned players counter.
        int finalPlayers = players;
        infoLore.replaceAll(line -> line.replace("%players", "" + finalPlayers));
        infoLore.replaceAll(line -> line.replace("%online", "" + Bukkit.getOnlinePlayers().size()));
        // Slot 5 is set directly rather than through the block markup used for the skulls.
        addItem(5,
                ItemUtil.newBuilder(Material.SIGN)
                        .setName(StorageUtil.getString("Gui.Items.Info-Item.Name").replace("&", "§"))
                        .setLore(infoLore)
                        .build(), (clicker, inventoryClickEvent) -> {
                    player.updateInventory();
                });

        enableAutoUpdate(player, BaseInventory::updateInventory, 20L);
    }

    /**
     * Fills the player-item lore template for a target as seen by the viewer. getList has already
     * turned & into §, so the last pass only changes & characters that came in with substituted
     * values such as a prefix. It is called only for targets in the viewer's world, so the
     * distance call cannot meet two worlds.
     */
    private List<String> getLore(Player player, Player viewer) {
        VaultPlayer vaultPlayer = GarsarioAPI.getVaultPlayer(player);
        List<String> list = StorageUtil.getList("Gui.Items.Player-Item.Lore");
        list.replaceAll(line -> line.replace("%prefix", vaultPlayer.getPrefix()));
        list.replaceAll(line -> line.replace("%nick", player.getName()));
        list.replaceAll(line -> line.replace("%suffix", vaultPlayer.getSuffix()));
        list.replaceAll(line -> line.replace("%feed", "" + player.getFoodLevel()));
        // Rounded to a whole number, so health 19.5 shows as 20.
        list.replaceAll(line -> line.replace("%health", "" + Math.round(player.getHealth())));
        list.replaceAll(line -> line.replace("%maxhealth", "" + Math.round(player.getMaxHealth())));
        list.replaceAll(line -> line.replace("%level", "" + player.getLevel()));
        list.replaceAll(line -> line.replace("%fly", player.getAllowFlight() ? "§aВключен" : "§cВыключен"));
        list.replaceAll(line -> line.replace("%gamemode", getGamemodeName(player.getGameMode())));
        // Distance is rounded, so 12.6 blocks shows as 13.
        list.replaceAll(line -> line.replace("%distance", "" + Math.round(viewer.getLocation().distance(player.getLocation()))));
        list.replaceAll(line -> line.replace("&", "§"));
        return list;
    }

    /**
     * Maps each game mode to a colour-coded label, with a default label for any other value.
     */
    public String getGamemodeName(GameMode mode) {
        switch (mode) {
            case CREATIVE:
                return "§aТворческий";
            case SURVIVAL:
                return "§cВыживание";
            case ADVENTURE:
                return "§eПриключение";
            case SPECTATOR:
                return "§6Наблюдатель";
            default:
                return "§cХуй знает";
        }
    }
}
