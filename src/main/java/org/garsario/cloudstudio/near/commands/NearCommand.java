/*
 * Handles the near command for players. It checks the configured permission, then looks up a
 * distance cap for the player's primary group. It opens NearGui either with that cap or with a
 * smaller whole-number radius given as the first argument.
 */
package org.garsario.cloudstudio.near.commands;

import org.bukkit.entity.Player;
import org.garsario.bukkit.GarsarioAPI;
import org.garsario.bukkit.command.BaseCommand;
import org.garsario.bukkit.vault.VaultPlayer;
import org.garsario.cloudstudio.near.guis.NearGui;
import org.garsario.cloudstudio.near.utility.StorageUtil;

public class NearCommand extends BaseCommand<Player> {
    public NearCommand() {
        super("near",
              new String[]{"cloudnear", "cnear", "statixnear", "playersnear", "игрокирядом"});
    }

    @Override
    protected void onExecute(Player player, String[] args) {
        if(!player.hasPermission(StorageUtil.getString("permission"))) {
            player.sendMessage(StorageUtil.getMessage("NotHasPermission"));
            return;
        }

        VaultPlayer vaultPlayer = GarsarioAPI.getVaultPlayer(player);
        // The key is built from the lowercased group name, so a group VIP reads distances.vip.
        double maxDistance = StorageUtil.getDouble("distances." + vaultPlayer.getPrimaryGroup().toLowerCase());
        if(args.length == 0) {
            new NearGui(maxDistance)
                    .openInventory(player);
            return;
        }

        try {
            // Parsed as an int, so 30 is accepted but 30.5 throws and sends the NotInt message.
            double distance = Integer.parseInt(args[0].trim());
            if(distance > maxDistance) {
                // %distance is filled with the cap as a double, so a cap of 100 shows as 100.0.
                player.sendMessage(StorageUtil.getMessage("LimitDistance").replace("%distance", "" + maxDistance));
                return;
            }

            new NearGui(distance)
                    .openInventory(player);
        } catch (NumberFormatException nfe) {
            player.sendMessage(StorageUtil.getMessage("NotInt"));
        }
    }
}
