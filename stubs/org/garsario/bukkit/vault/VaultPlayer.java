// Stand-in for GarsarioAPI's Vault player, kept here in place of Vault.
package org.garsario.bukkit.vault;

import lombok.*;

@Data
public class VaultPlayer {
    private final String name;
    private String primaryGroup = "default", prefix = "", suffix = "";
}
