/*
 * Runs the plugin. On enable it registers the Cmob command, records the Mobs folder path and
 * listens for events. Static helpers give other classes that folder, a default layout for a new
 * mob file, and a spawn call forwarded to CommandSpawn. On an entity death it finds the mob's file
 * from its custom name and drops the listed items by chance, unless the RPG-System plugin is
 * enabled.
 */
package emp.HellFire.Cmobs;

import emp.HellFire.Cmobs.Command.CommandCmob;
import emp.HellFire.Cmobs.Command.CommandSpawn;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public final static String MOB_DOESNT_EXIST = CommandCmob.PREFIX + ChatColor.DARK_RED +"This Mob doesnt exist!";
	public final static String IOEXCEPTION = CommandCmob.PREFIX + ChatColor.DARK_RED +"Error writing the File! Tell an Admin of this Error!";
	public final static String NO_SUCH_COMMAND = CommandCmob.PREFIX + ChatColor.DARK_RED +"No such Command";
	public final static String NOT_ENOUGH_ARGUMENTS = CommandCmob.PREFIX + ChatColor.DARK_RED +"Not enough Arguments";
	

	/**
	 * Null until onEnable sets it, so getMobFolder, and every MobFactory call that uses it, must
	 * come after onEnable, because a File cannot be built from a null path.
	 */
	private static String mob_folder;
	
  public void onEnable(){
	  System.out.println("[CMobs] enabled!");
	  
	  //All the Commandregistration stuff...
	  CommandFactory.registerCommands(this);
	  
	  mob_folder = new File(getDataFolder(), "Mobs").toString();
	  
	  getServer().getPluginManager().registerEvents(this, this);
	  
  }
  
  /**
   * Starting content for a new mob file: health 20, burn, DropExp and the System values at 0, an
   * empty displayname, and empty potions, drops and equip sections that MobFactory and the death
   * handler later look up by name.
   */
  public static YamlConfiguration getDefaultConfig(String name, String type){
	  
	  YamlConfiguration config = new YamlConfiguration();
	  
	  config.set("name", name);
	  config.set("type", type);
	  
	  config.set("health", 20);
	  config.set("burn", 0);
	  
	  config.createSection("potions");
	  config.set("displayname", "");
	  config.createSection("drops");
	  config.createSection("equip");
	  
	  config.set("System-Health", 0);
	  config.set("System-Damage", 0);
	  config.set("System-Armor", 0);
	  config.set("DropExp", 0);
	  
	  return config;
  }
  
  
  public void onDisable(){
	  System.out.println("[CMobs] disabled!");
  }
  
  /**
   * Any exception from CommandSpawn.spawnCMob becomes an IOException with this one message, with
   * no cause attached.
   */
  public static LivingEntity spawnCmob(Location where, String filename) throws IOException{
	 try{
	  return CommandSpawn.spawnCMob(where, filename);
	
	 }
	  catch(Exception ex){
		  throw new IOException("Mobfile not found!");
	  }
  }
  
  public static File getMobFolder(){
	  
	  return new File(mob_folder);
	  
  }
  
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) {
		
		// getPlugin gives null when RPG-System is not installed, so isEnabled throws and the catch
		// lets drops go ahead; an enabled RPG-System skips them.
		try{
			if(getServer().getPluginManager().getPlugin("RPG-System").isEnabled())
				return;
		}
		catch(Exception ex){
			//RPG-System Plugin is not installed! Proceed as normal!
		}
		
		LivingEntity entity = e.getEntity();
		Location loc = entity.getLocation();
		
		if(entity.isCustomNameVisible()){
			
			if(entity.getCustomName() != null && entity.getCustomName().contains("§§")){
				
				// Everything from the first "§§" on, with every "§" removed, is the file name, so
				// a custom name "Orc§§orc_boss" gives "orc_boss".
				String fileName = entity.getCustomName().substring(entity.getCustomName().indexOf("§§")).replace("§", "");
				
				File mobFile = new File(getMobFolder(), fileName + ".yml");
				
				try{
					// Canonical paths keep the file inside the Mobs folder; a name such as
					// "../config" resolves above it, and then no drops happen.
					File base = getMobFolder().getCanonicalFile();
					File target = mobFile.getCanonicalFile();
					if(target.equals(base) || !target.toPath().startsWith(base.toPath()))
						return;
				}
				catch(IOException ex){
					return;
				}
				
				// A mob whose file was deleted, or never existed, drops nothing.
				if(!mobFile.exists())
					return;
				
				YamlConfiguration c = YamlConfiguration.loadConfiguration(mobFile);
				
				ArrayList<Integer> itemIds = new ArrayList<Integer>();
				
				// Keys under drops are item ids written as text by MobFactory.setDrop; a key that
				// is not a number is logged and skipped.
				for(String str : c.getConfigurationSection("drops").getKeys(false)){
					
					int item = -1;
					
					try{
						
						item = Integer.parseInt(str);
						
					}
					catch(Exception ex){
						ex.printStackTrace();
					}
					
					if(item != -1){
						
						itemIds.add(item);
						
					}
					
				}
				
				for(Integer itemId : itemIds){
					
					Random rand = new Random();
					
					// The roll is 1 to 100 and the chance is a fraction scaled by 100, so a chance
					// of 0.25 drops on rolls 1 to 25, a quarter of deaths.
					if((rand.nextInt(100) + 1) <= ((Double) c.get("drops." + itemId + ".chance")*100)){
						
						int specialtype = (Integer) c.get("drops." + itemId + ".specialtype");
						int amount = (Integer) c.get("drops." + itemId + ".amount");
						
						ItemStack drop = new ItemStack(MaterialEnum.fromId(itemId).getMaterial());
						drop.setAmount(amount);
						drop.setData(new MaterialData(drop.getType(), (byte) specialtype));
						
						loc.getWorld().dropItemNaturally(loc, drop);
						
					}
					
				}
				
			}
			
		}
		
		
	}

}
