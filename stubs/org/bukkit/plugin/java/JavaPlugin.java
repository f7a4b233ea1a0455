// Stand-in for Bukkit's plug-in base class; it also answers for its config.yml, read by dotted path.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import lombok.*;

import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
    @Setter
    private File dataFolder;
    private Object config;

    public abstract void onEnable();

    @SneakyThrows
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if(!file.exists()) {
            dataFolder.mkdirs();
            Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        }
    }

    @SneakyThrows
    public JavaPlugin getConfig() {
        if(config == null) {
            config = new Yaml().load(new String(Files.readAllBytes(new File(dataFolder, "config.yml").toPath()), "UTF-8"));
        }
        return this;
    }

    /**
     * A key that is missing from the file on disk gives null, 0 or an empty list here; Bukkit's
     * config falls back to the defaults in the jar's config.yml.
     */
    private Object get(String path) {
        Object value = getConfig().config;
        for(String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public List<String> getStringList(String path) {
        return new ArrayList<>(get(path) instanceof List ? (List<String>) get(path) : Collections.emptyList());
    }

    public double getDouble(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0;
    }

    public int getInt(String path) {
        return (int) getDouble(path);
    }
}
