// Example: plays the server, so the plug-in can be started and used here.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.garsario.bukkit.*;

public class NearExample {
    public static void main(String[] args) throws Exception {
        Bukkit.loadPlugin();
        World world = new World();
        Player steve = Bukkit.join("Steve", new Location(world, 0, 64, 0));
        steve.getPermissions().add("cloudnear.use");
        GarsarioAPI.getVaultPlayer(steve).setPrimaryGroup("VIP").setPrefix("&6[VIP] ");
        Bukkit.join("Alex", new Location(world, 3, 65, 6)).setHealth(17.5).setAllowFlight(true).setGameMode(GameMode.CREATIVE);
        Bukkit.join("Notch", new Location(world, 40, 64, -55)).setLevel(12);
        Bukkit.join("Herobrine", new Location(new World(), 0, 64, 0));
        Bukkit.dispatchCommand(steve, args.length == 0 ? "near" : String.join(" ", args));
        steve.getMessages().forEach(System.out::println);
        if(steve.getOpenInventory() != null) {
            System.out.println(steve.getOpenInventory().getTitle());
            steve.getOpenInventory().getItems().forEach((slot, item) -> System.out.println(slot + ": " + item.getName() + " " + item.getLore()));
        }
    }
}
