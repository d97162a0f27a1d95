package emp.HellFire.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

/**
 * Stand-in host for a Bukkit server, not a server: loads a plug-in jar as a server does
 * (plugin.yml, onEnable) and lets one op player, standing in one world, type lines.
 * Usage: java -jar bukkit-standin-1.0.jar plugin.jar
 */
public class Host {
	public final Server server;
	public final Player player;

	/** folder is the server's folder, which holds plugins/. */
	public Host(File folder) {
		// Server here is a class made on a folder; in Bukkit, Server is an interface that server
		// software implements.
		server = new Server(folder);
		// Bukkit's Player is an interface too; this one is built on a location alone, at (0, 64,
		// 0).
		player = new Player(new Location(server.getWorld(), 0, 64, 0));
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.out.println("Usage: java -jar bukkit-standin-1.0.jar <plugin jar>");
			return;
		}
		Host host = new Host(new File("."));
		host.server.loadPlugin(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Host.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		System.out.println("Type /<command>, hand, wear, mobs, kill or stop.");
		String line;
		while ((line = in.readLine()) != null && host.type(line))
			;
		host.server.getPluginManager().disablePlugins();
	}

	/** Handles one typed line; false for stop. */
	public boolean type(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (line.trim().startsWith("/"))
				server.dispatchCommand(player, line.trim().substring(1));
			else if (words[0].equals("stop"))
				return false;
			else if (words[0].equals("hand") && words.length > 1)
				player.getInventory().setItemInHand(item(words, 1));
			else if (words[0].equals("wear") && words.length > 2)
				player.getInventory().setArmour(words[1], item(words, 2));
			else if (words[0].equals("mobs"))
				for (LivingEntity mob : server.getWorld().getLivingEntities())
					System.out.println(mob);
			else if (words[0].equals("kill"))
				for (LivingEntity mob : new ArrayList<LivingEntity>(server.getWorld().getLivingEntities())) {
					server.getWorld().getLivingEntities().remove(mob);
					// Bukkit's EntityDeathEvent also takes the list of drops; this one takes only
					// the entity.
					server.getPluginManager().callEvent(new EntityDeathEvent(mob));
				}
			else if (!words[0].isEmpty())
				System.out.println("Lines: /<command> [args], hand <MATERIAL>[:data] [amount] [ENCHANTMENT:level...] [name=<display name>],"
						+ " wear <boots|leggings|chestplate|helmet> <MATERIAL>[:data] [ENCHANTMENT:level...], mobs, kill, stop");
		} catch (IllegalArgumentException e) {
			System.out.println("Not understood: " + e.getMessage());
		}
		return true;
	}

	/** The item that words[at] names, with its data value after a colon, and the words after it describe; null for AIR. */
	private static ItemStack item(String[] words, int at) {
		String[] type = words[at].split(":");
		Material material = Material.valueOf(type[0].toUpperCase());
		if (material == Material.AIR)
			return null;
		ItemStack item = new ItemStack(material);
		if (type.length > 1)
			item.setData(new MaterialData(material, Byte.parseByte(type[1])));
		for (int i = at + 1; i < words.length; i++) {
			if (words[i].startsWith("name=")) {
				ItemMeta meta = new ItemMeta();
				meta.setDisplayName(String.join(" ", Arrays.copyOfRange(words, i, words.length)).substring(5));
				item.setItemMeta(meta);
				break;
			}
			String[] enchantment = words[i].split(":");
			if (enchantment.length == 1)
				item.setAmount(Integer.parseInt(words[i]));
			else if (Enchantment.getByName(enchantment[0]) == null)
				throw new IllegalArgumentException("No enchantment " + enchantment[0]);
			else
				item.addUnsafeEnchantment(Enchantment.getByName(enchantment[0]), Integer.parseInt(enchantment[1]));
		}
		return item;
	}
}
