/*
 * Edits the per-mob YAML files, each stored as name + ".yml" in the folder from Main.getMobFolder.
 * Each editing method works in the same order: reject names resolving outside that folder, create
 * the folder if missing, require an existing file (saveNewMob forbids one), then load, change and
 * save it, or delete it. Results are int codes: 0 is success, 2 a failed save, and 3 a missing or
 * outside file in all but saveNewMob, with 1, 4, 5 and 7 for special cases in single methods. Each
 * call reads and writes the file afresh and keeps no state between calls.
 */
package emp.HellFire.Cmobs;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class MobFactory
{
	
	/**
	 * Creates the mob folder, and the plugin data folder above it, when missing.
	 */
	public static void checkMobsfolderExisting(){
		
		if(!Main.getMobFolder().exists()){
			
			Main.getMobFolder().mkdirs();
			
			System.out.println("MobsFolder doesn't exist... Creating a new one...!");
			
		}
		
	}
	
	/**
	 * Resolves name + ".yml" against the canonical Mobs folder and answers true only for a path
	 * strictly inside it: "orc" or "bosses/orc" pass, "../config" resolves next to the folder and
	 * fails, and a path that cannot be resolved counts as outside.
	 */
	private static boolean isInMobFolder(String name){
		
		try {
			File base = Main.getMobFolder().getCanonicalFile();
			File file = new File(base, name + ".yml").getCanonicalFile();
			return !file.equals(base) && file.toPath().startsWith(base.toPath());
		} catch (IOException e) {
			return false;
		}
		
	}
	
	/**
	 * Adds, replaces or removes the drop for the item's type, keyed by its numeric id. It returns
	 * 5 after a removal when chance is 0, 7 for an item whose id is 0, 3 for a missing or outside
	 * file, 2 on a failed save, and otherwise 0. The chance is a fraction: Main's death handler
	 * multiplies it by 100, so 0.5 means half of deaths.
	 */
	public static int setDrop(String name, float chance, ItemStack item){
		
		if(!isInMobFolder(name)) return 3;

		checkMobsfolderExisting();
		
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		if(chance == 0){
			
			// The id as a string is the same key form that Main.onEntityDeath parses back with
			// Integer.parseInt.
			c.getConfigurationSection("drops").set("" + MaterialEnum.fromMaterial(item.getType()).getId(), null);
			
			try {
				c.save(new File(Main.getMobFolder(), name + ".yml"));
			} catch (IOException e) {
				e.printStackTrace();
				return 2;
			}
			
			return 5;
		}

		if(MaterialEnum.fromMaterial(item.getType()).getId() == 0){
			
			return 7;
			
		}
		
		int itemid = MaterialEnum.fromMaterial(item.getType()).getId();
		
		// The item's legacy data byte, read back as specialtype when Main builds the dropped
		// stack.
		c.getConfigurationSection("drops").set(itemid + ".specialtype", item.getData().getData());
		c.getConfigurationSection("drops").set(itemid + ".chance", chance);
		c.getConfigurationSection("drops").set(itemid+".amount", item.getAmount());
		// Reset to empty first so that a name left from an earlier item with this id does not
		// survive when the new item has none.
		c.getConfigurationSection("drops").set(itemid+".displayname", "");
		
		if(item.hasItemMeta()){
			
			if(item.getItemMeta().hasDisplayName()){
				
				String dname = item.getItemMeta().getDisplayName();
				
				// Turns '&' colour codes into the section-sign form, so "&cBlade" is stored with
				// the red code in place of "&c".
				String displayname = ChatColor.translateAlternateColorCodes('&', dname);
				
				c.getConfigurationSection("drops").set(itemid+".displayname", displayname);
				
			}	
			
		}
		
		// Enchantments are joined as "NAME:level", separated by "|" with no trailing separator.
		// Two entries give "A:1|B:2". The string is written to the drop entry.
		if(item.getEnchantments().size() > 0){
			
			StringBuilder enchantments = new StringBuilder();
			
			int counter = 0;
			
			for(Map.Entry<Enchantment, Integer> entry : item.getEnchantments().entrySet()){
				
				enchantments.append(entry.getKey().getName() + ":" + entry.getValue());

				counter++;
				
				if(counter < (item.getEnchantments().size())){
					
					enchantments.append("|");
					
				}
				
			}
			
			c.getConfigurationSection("drops").set(itemid+".enchantments", enchantments.toString());
			
		}
		
		try {
			c.save(new File(Main.getMobFolder(), name + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
	}
	
	/**
	 * Creates the file from Main.getDefaultConfig. Unlike the other methods, a name outside the
	 * folder returns 2, the same code as a failed save; an existing file returns 1 and is left
	 * untouched.
	 */
	public static int saveNewMob(String type, String name){
		
		if(!isInMobFolder(name)) return 2;
		
		checkMobsfolderExisting();
		
		if(new File(Main.getMobFolder(), name + ".yml").exists()){
			return 1;
		}

		YamlConfiguration c = Main.getDefaultConfig(name, type);
		
		try {
			c.save(new File(Main.getMobFolder(), name + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	/**
	 * Removes the mob's file, returning 3 for a missing or outside file and otherwise 0.
	 */
	public static int deleteMob(String name){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			return 3;
		}
		
		new File(Main.getMobFolder(), name + ".yml").delete();
		
		return 0;
		
	}
	
	/**
	 * Writes the top-level burn value and overwrites any earlier one; the return codes are the
	 * same as for the other editors.
	 */
	public static int setBurn(String name, int duration){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		c.set("burn", duration);
		
		try {
			c.save(new File(Main.getMobFolder(), name+".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		return 0;
		
	}
	
	/**
	 * The display name is stored as given, with no '&' colour translation, unlike drop display
	 * names in setDrop.
	 */
	public static int setName(String name, String displayname){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		c.set("displayname", displayname);
		
		try {
			c.save(new File(Main.getMobFolder(), name+".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	/**
	 * Returns 4 when the potions section has no entry named effect, so the name must match the key
	 * that setEffect used exactly.
	 */
	public static int resetEffect(String name, String effect){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		if(c.getConfigurationSection("potions").get(effect) == null){
			
			return 4;
			
		}
		
		// Setting null drops the effect key together with its duration and amp.
		c.getConfigurationSection("potions").set(effect, null);
		
		try {
			c.save(new File(Main.getMobFolder(), name+ ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
	}
	
	/**
	 * Sets or clears one equipment slot: section 0 is hand, 1 boot, 2 leggings, 3 chestplate and 4
	 * helmet. A null item, or one whose id is 0, clears the slot and returns 5; a stored item
	 * returns 0.
	 */
	public static int setItem(String name, int section, ItemStack item){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));

		String sec = "";
		
		switch(section){

		case 0:sec="hand";
			break;
		case 1:sec="boot";
			break;
		case 2:sec="leggings";
			break;
		case 3:sec="chestplate";
			break;
		case 4:sec="helmet";
			break;
		}

		int itemid = item != null ? MaterialEnum.fromMaterial(item.getType()).getId() : 0;
		
		if(item != null && itemid != 0){
			
			// The slot holds one item, so the one set before goes.
			c.getConfigurationSection("equip").set(sec, null);
			// Entries nest as slot, then id, then field: slot 4 with id 42 writes
			// "helmet.42.specialtype".
			c.getConfigurationSection("equip").set(sec + "." +itemid+ ".specialtype", item.getData().getData());
			
			if(item.getEnchantments().size() > 0){
				
				StringBuilder enchantments = new StringBuilder();
				
				int counter = 0;
				
				for(Map.Entry<Enchantment, Integer> entry : item.getEnchantments().entrySet()){
					
					enchantments.append(entry.getKey().getName() + ":" + entry.getValue());

					counter++;
					
					if(counter < (item.getEnchantments().size())){
						
						enchantments.append("|");
						
					}
					
				}
				
				// The same "NAME:level|NAME:level" string that setDrop builds, stored beside
				// specialtype.
				c.getConfigurationSection("equip").set(sec+ "." +itemid+".enchantments", enchantments.toString());
				
			}
			
			try {
				c.save(new File(Main.getMobFolder(), name+ ".yml"));
			} catch (IOException e) {
				e.printStackTrace();
				return 2;
			}
			
		} else {
			
			c.getConfigurationSection("equip").set(sec, null);
			
			try {
				c.save(new File(Main.getMobFolder(), name+ ".yml"));
			} catch (IOException e) {
				e.printStackTrace();
				return 2;
			}
			
			return 5;
		}
		
		return 0;
	}

	/**
	 * Writes the top-level health key, which getDefaultConfig starts at 20.
	 */
	public static int setHealth(String name, int health){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		c.set("health", health);
		
		try {
			c.save(new File(Main.getMobFolder(), name+ ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}

	/**
	 * Writes potions.<effect>.duration and .amp, replacing both values if the effect is already
	 * there; resetEffect removes the entry again.
	 */
	public static int setEffect(String name, String effect, int duration, int amplifier){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		c.getConfigurationSection("potions").set(effect+".duration", duration);
		c.getConfigurationSection("potions").set(effect+".amp", amplifier);
		
		try {
			c.save(new File(Main.getMobFolder(), name+ ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	/**
	 * Writes System-Health, one of the System keys that getDefaultConfig starts at 0;
	 * setSystemArmor and setSystemDamage below do the same for their own keys.
	 */
	public static int setSystemHealth(String name, int health){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		c.set("System-Health", health);
		
		try {
			c.save(new File(Main.getMobFolder(), name+ ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	
	public static int setSystemArmor(String name, int armor){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		c.set("System-Armor", armor);
		
		try {
			c.save(new File(Main.getMobFolder(), name+ ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	
	public static int setSystemDamage(String name, int dmg){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		c.set("System-Damage", dmg);
		
		try {
			c.save(new File(Main.getMobFolder(), name+ ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	/**
	 * Writes the DropExp key, which getDefaultConfig starts at 0.
	 */
	public static int setSystemExpDrop(String name, int drop){
		
		if(!isInMobFolder(name)) return 3;
		
		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		c.set("DropExp", drop);
		
		try {
			c.save(new File(Main.getMobFolder(), name + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	/**
	 * Writes a Visible key that getDefaultConfig does not create, so a file has no such key until
	 * this method is first called for it.
	 */
	public static int setSystemVisible(String name, boolean b){
		
		if(!isInMobFolder(name)) return 3;

		checkMobsfolderExisting();
		if(!new File(Main.getMobFolder(), name + ".yml").exists()){
			
			return 3;
			
		}
		
		YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
		
		c.set("Visible", b);
		
		try {
			c.save(new File(Main.getMobFolder(), name + ".yml"));
		} catch (IOException e) {
			e.printStackTrace();
			return 2;
		}
		
		return 0;
		
	}
	
	
}
