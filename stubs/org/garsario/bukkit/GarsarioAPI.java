// Stand-in for GarsarioAPI: commands and Vault players.
package org.garsario.bukkit;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.garsario.bukkit.command.*;
import org.garsario.bukkit.vault.*;

public final class GarsarioAPI {
    private static final Map<Player, VaultPlayer> vaultPlayers = new HashMap<>();

    public static void registerCommand(BaseCommand<?> command) {
        Bukkit.registerCommand(command.getName(), command::execute);
        for(String alias : command.getAliases()) {
            Bukkit.registerCommand(alias, command::execute);
        }
    }

    public static VaultPlayer getVaultPlayer(Player player) {
        return vaultPlayers.computeIfAbsent(player, vaultPlayer -> new VaultPlayer(player.getName()));
    }
}
