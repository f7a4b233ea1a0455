/*
 * Plugin entry point: on enable it writes the bundled default config if none exists yet and
 * registers the near command.
 */
package org.garsario.cloudstudio.near;

import org.bukkit.plugin.java.JavaPlugin;
import org.garsario.bukkit.GarsarioAPI;
import org.garsario.cloudstudio.near.commands.NearCommand;

public class Main extends JavaPlugin {

    private static Main instance;

    public Main() {
        // Static instance lets StorageUtil reach the config from anywhere.
        instance = this;
    }

    public static Main getInst() {
        return instance;
    }

    @Override
    public void onEnable() {
        saveDefaultConfig();
        GarsarioAPI.registerCommand(new NearCommand());
    }
}
