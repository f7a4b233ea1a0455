/*
 * Static helpers that read values from the plugin's config through Main.getInst(), so they only
 * work once the plugin instance exists. String results from getMessage and getList have &
 * converted to §.
 */
package org.garsario.cloudstudio.near.utility;

import java.util.List;

import org.garsario.cloudstudio.near.Main;

public class StorageUtil {
    public static String getString(String key) {
        return Main.getInst().getConfig().getString(key);
    }

    public static String getMessage(String key) {
        // The key is looked up under the Messages section, so NotInt reads Messages.NotInt.
        return Main.getInst().getConfig().getString("Messages." + key).replace("&", "§");
    }

    public static List<String> getList(String key) {
        List<String> list = Main.getInst().getConfig().getStringList(key);
        // Callers such as NearGui then edit the returned list in place.
        list.replaceAll(line -> line.replace("&", "§"));
        return list;
    }

    public static double getDouble(String key) {
        return Main.getInst().getConfig().getDouble(key);
    }

    public static int getInt(String key) {
        return Main.getInst().getConfig().getInt(key);
    }
}
