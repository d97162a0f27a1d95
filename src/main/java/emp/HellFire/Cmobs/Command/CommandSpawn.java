/*
 * Spawns a stored custom mob. onCommand looks in the mob folder for <Name>.yml and, when the file
 * is there, spawns the mob at the player's location through spawnCMob. spawnCMob reads the YAML
 * file and builds a living entity from it: type, health, fire ticks, a visible name that carries
 * the hidden mob name, potion effects and equipment per slot. It returns the entity, so other
 * callers can use it too.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MaterialEnum;
import emp.HellFire.Cmobs.MobFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandSpawn
{
  public static boolean onCommand(String[] args, CommandSender cs)
  {
    if (args.length < 2) {
      cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    // This runs before listFiles, which returns null when the path is not a directory.
    MobFactory.checkMobsfolderExisting();
    for (File f : Main.getMobFolder().listFiles()) {
      String cmob = f.getName();
      // The file name must equal the argument plus .yml exactly. For example, "Guard" finds
      // Guard.yml but not guard.yml.
      if ((args[1] + ".yml").equals(cmob)) {
        Player p = (Player)cs;
        spawnCMob(p.getLocation(), args[1]);
        cs.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "Mob " + args[1] + " spawned.");
        return true;
      }
    }
    cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "The named mob doesn't exist.");
    return true;
  }

  /**
   * Reads the keys type, health and burn (both stored as integers) and displayname, plus the
   * sections potions and equip.
   */
  public static LivingEntity spawnCMob(Location loc, String name)
  {
    YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
    String type = (String)c.get("type");
    double health = (Integer)c.get("health");
    int burn = (Integer)c.get("burn");
    String displayname = (String)c.get("displayname");
    // The mob's name is appended invisibly by putting a colour-code char before each character
    String newName = "";
    // For the name Orc, newName becomes §O§r§c.
    for (char ch : name.toCharArray()) {
      newName = newName + "§" + ch;
    }
    // Turns '&' codes into colour codes, so for example "&4Boss" becomes dark red text.
    String rname = ChatColor.translateAlternateColorCodes('&', displayname);
    // The entity type is named "PigZombie" for a pigman, and a wither skeleton is a skeleton.
    LivingEntity entity = (LivingEntity)loc.getWorld().spawnEntity(loc, EntityType.fromName(type.toLowerCase().replace("pigman", "pigzombie").replace("wither", "")));
    // A type containing "wither", in any case, that resolves to a skeleton is turned into a wither
    // skeleton.
    if ((type.toLowerCase().contains("wither")) && (entity instanceof Skeleton)) {
      Skeleton skeleton = (Skeleton)entity;
      skeleton.setSkeletonType(Skeleton.SkeletonType.WITHER);
    }
    // The maximum is raised first because Bukkit refuses a health value above the current maximum.
    entity.setMaxHealth(health);
    entity.setHealth(health);
    // burn is a count of ticks, at 20 ticks per second.
    entity.setFireTicks(burn);
    // Display name "Boss" for mob Orc gives aqua "Boss", then "§§", then §O§r§c.
    entity.setCustomName(ChatColor.AQUA + rname + "§§" + newName);
    entity.setCustomNameVisible(true);
    ArrayList<String> potionList = new ArrayList<String>();
    // Each key under potions is an effect name that PotionEffectType.getByName looks up. Each one
    // holds its own duration (in ticks) and amp.
    Iterator<String> potionIterator = c.getConfigurationSection("potions").getKeys(false).iterator();
    while (potionIterator.hasNext())
    {
      String potionid = potionIterator.next();
      String potion = "";
      try {
        potion = String.valueOf(potionid);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (potion != "") {
        potionList.add(potion);
      }
    }
    for (String effect : potionList)
    {
      int dur = (Integer)c.get("potions." + effect + ".duration");
      int amp = (Integer)c.get("potions." + effect + ".amp");
      PotionEffect pe = new PotionEffect(PotionEffectType.getByName(effect), dur, amp, false);
      entity.addPotionEffect(pe);
    }
    ArrayList<String> equipments = new ArrayList<String>();
    // Each key under equip is a slot name. Each slot holds numeric item-id keys, and each id has a
    // specialtype and an enchantments entry.
    Iterator<String> equipIterator = c.getConfigurationSection("equip").getKeys(false).iterator();
    while (equipIterator.hasNext())
    {
      String equipmid = equipIterator.next();
      String equipm = "";
      try {
        equipm = String.valueOf(equipmid);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (equipm != "") {
        equipments.add(equipm);
      }
    }
    for (String equipment : equipments)
    {
      ArrayList<Integer> itemIds = new ArrayList<Integer>();
      Iterator<String> itemIterator = c.getConfigurationSection("equip." + equipment).getKeys(false).iterator();
      while (itemIterator.hasNext())
      {
        String itemKey = itemIterator.next();
        int itemId = -1;
        try {
          // A key that isn't a number prints a stack trace and leaves itemId at -1, so that key is
          // skipped.
          itemId = Integer.parseInt(itemKey);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if (itemId != -1) {
          itemIds.add(itemId);
        }
      }
      for (Integer id : itemIds)
      {
        int specialtype = (Integer)c.get("equip." + equipment + "." + id + ".specialtype");

        ItemStack item = new ItemStack(MaterialEnum.fromId(id).getMaterial());
        // A nonzero specialtype is stored as the item's data byte.
        if (specialtype != 0) {
          item.setData(new MaterialData(item.getType(), (byte) specialtype));
        }
        String enchantments = (String)c.get("equip." + equipment + "." + id + ".enchantments");
        if ((!"".equals(enchantments)) && (enchantments != null)) {
          // "|" is swapped for "§§" before splitting because split takes a regex, where "|" means
          // alternation. Example: "DAMAGE_ALL:3|FIRE_ASPECT:1" gives DAMAGE_ALL level 3 and
          // FIRE_ASPECT level 1; the name is what stands before the colon.
          String[] parts = enchantments.replace("|", "§§").split("§§");
          for (String part : parts) {
            // Trace for "DAMAGE_ALL:3": lvl is ":3", which gives level 3. enname is "DAMAGE_ALL:",
            // and dropping its last character leaves "DAMAGE_ALL".
            String lvl = part.substring(part.indexOf(":"));
            String levelText = lvl.replace(":", "");
            int level = Integer.parseInt(levelText);
            String enname = part.substring(0, part.indexOf(":") + 1);
            String enchname = enname.trim();
            String enchname2 = enchname.substring(0, enchname.length() - 1);
            item.addUnsafeEnchantment(Enchantment.getByName(enchname2), level);
          }
        }
        // Only hand, boot, leggings, helmet and chestplate are applied; other slot names are read
        // but ignored. If a slot lists several ids, each one overwrites the last, so the last id
        // wins. A drop chance of 0 keeps the item from dropping.
        if (equipment.equalsIgnoreCase("hand")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setItemInHand(item);
          ee.setItemInHandDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("boot")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setBoots(item);
          ee.setBootsDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("leggings")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setLeggings(item);
          ee.setLeggingsDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("helmet")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setHelmet(item);
          ee.setHelmetDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("chestplate")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setChestplate(item);
          ee.setChestplateDropChance(0.0F);
        }
      }
    }

    // The mob can't pick up items, so it keeps the equipment set above.
    entity.setCanPickupItems(false);
    entity.getLocation().setPitch(0.5F);
    entity.getLocation().setYaw(0.5F);
    return entity;
  }
}
