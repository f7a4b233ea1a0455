/*
 * Tests the plug-in's near command: before each test the config file is removed, the online list
 * cleared and the plug-in reloaded, then commands are dispatched as the viewer and its chat
 * messages and open menu are checked. The viewer stands at z 0 in a shared world with the VIP
 * group and an &6 prefix. Alex is 12.4 blocks away, Notch exactly 100, and Other is in a separate
 * world, so Other must never be listed. Menu items come back in slot order.
 */
package org.garsario.cloudstudio.near;

import static java.util.Arrays.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.garsario.bukkit.*;
import org.garsario.cloudstudio.near.guis.*;
import org.junit.*;

public class NearTest {
    private final File config = new File("plugins/CloudNear/config.yml");
    private final World world = new World();
    private Player viewer;

    @Before
    public void start() throws Exception {
        // Removing the file makes the plug-in write its default config again when it loads.
        config.delete();
        // The player list is static, so without this, players from earlier tests would still count
        // as online.
        Bukkit.getOnlinePlayers().clear();
        Bukkit.loadPlugin();
        viewer = join("Viewer", 0);
        viewer.getPermissions().add("cloudnear.use");
        GarsarioAPI.getVaultPlayer(viewer).setPrimaryGroup("VIP").setPrefix("&6");
        join("Alex", 12.4).setHealth(19.5).setAllowFlight(true).setGameMode(GameMode.CREATIVE).setLevel(7);
        join("Notch", 100);
        Bukkit.join("Other", new Location(new World(), 0, 64, 0));
    }

    private Player join(String name, double z) {
        return Bukkit.join(name, new Location(world, 0, 64, z));
    }

    private Map<Integer, ItemStack> menu(String line) {
        Bukkit.dispatchCommand(viewer, line);
        return viewer.getOpenInventory().getItems();
    }

    @Test
    public void startWritesConfigKeepsAnEditedOneAndRegistersEveryAlias() throws Exception {
        // The file already exists, so loading keeps it rather than copying the default, and only
        // this one message key is set.
        Files.write(config.toPath(), "Messages: {NotHasPermission: kept}".getBytes());
        Bukkit.loadPlugin();
        // CNEAR checks that the command lookup ignores case.
        for(String line : asList("near", "cloudnear", "CNEAR", "statixnear", "playersnear", "игрокирядом")) {
            Bukkit.dispatchCommand(viewer, line);
        }
        // The file is deleted before the asserts, so a failing assert still leaves no edited
        // config behind.
        config.delete();
        assertEquals(Collections.nCopies(6, "kept"), viewer.getMessages());
        assertNull(viewer.getOpenInventory());
    }

    @Test
    public void nearShowsPlayersOfTheSameWorldWithinTheGroupCap() {
        Map<Integer, ItemStack> menu = menu("near");
        // Slots 10, 11 and 12 hold Viewer, Alex and Notch in that order; only Viewer's name is
        // coloured, from its prefix.
        assertEquals(asList("§eИнфо", "§6Viewer", "Alex", "Notch"), menu.values().stream().map(ItemStack::getName).collect(Collectors.toList()));
        // Alex's health of 19.5 shows as 20, and his distance of 12.4 shows as 12.
        assertEquals(asList("§7Alex", "§7Еда: §f20", "§7Здоровье: §f20/20", "§7Уровень: §f7", "§7Полёт: §aВключен",
                "§7Режим: §aТворческий", "§7Дистанция: §f12"), menu.get(11).getLore());
        assertEquals(asList("§7Рядом: §f3", "§7Онлайн: §f4"), menu.get(5).getLore());
    }

    @Test
    public void radiusIsAWholeNumberUpToTheCap() {
        Bukkit.dispatchCommand(viewer, "near 101");
        Bukkit.dispatchCommand(viewer, "near 2.5");
        assertNull(viewer.getOpenInventory());
        assertEquals(asList("§cМакс. радиус: §e100.0", "§cНужно целое число."), viewer.getMessages());
        // Radius 12 puts Alex, at 12.4, outside it, which leaves only the info item and the
        // viewer's head; radius 100 still includes Notch at exactly 100.
        assertEquals(2, menu("near 12").size());
        assertEquals(4, menu("near 100").size());
    }

    @Test
    public void openMenuIsRedrawnEverySecondUntilAHeadClosesIt() {
        // This is the menu's live item map, which each redraw clears and refills, so it picks up
        // the player who joins later.
        Map<Integer, ItemStack> menu = menu("near 20");
        join("Near", 19);
        // Twenty ticks, one second, let the refresh timer redraw the menu with Near, who is 19
        // blocks away and so inside radius 20.
        Bukkit.tick(20);
        assertEquals(4, menu.size());
        // Slot 11 is Alex's head, and clicking it closes the menu.
        viewer.getOpenInventory().click(viewer, 11);
        assertNull(viewer.getOpenInventory());
    }

    @Test
    public void gamemodeNames() {
        assertEquals("§aТворческий§cВыживание§eПриключение§6Наблюдатель",
                Stream.of(GameMode.values()).map(new NearGui(1)::getGamemodeName).collect(Collectors.joining()));
    }
}
