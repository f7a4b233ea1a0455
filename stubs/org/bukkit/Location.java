// Stand-in for Bukkit's location.
package org.bukkit;

import lombok.*;

@AllArgsConstructor
public class Location {
    @Getter
    private final World world;
    /**
     * These have no getters, unlike Bukkit's Location, which offers getX, getY and getZ.
     */
    private final double x, y, z;

    public double distance(Location other) {
        if(other.world != world) {
            throw new IllegalArgumentException("Different worlds");
        }
        return Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z));
    }
}
