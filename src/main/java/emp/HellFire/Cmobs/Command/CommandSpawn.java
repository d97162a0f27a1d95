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

/**
 * Handles /cmob spawn and builds a living entity from a mob's YAML file.
 */
public class CommandSpawn
{
  public static boolean onCommand(String[] args, CommandSender cs)
  {
    if (args.length < 2) {
      cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    MobFactory.checkMobsfolderExisting();
    File[] files;
    // The name must match a file "<name>.yml" exactly, case included.
    int length = (files = Main.getMobFolder().listFiles()).length; for (int i = 0; i < length; i++) { File f = files[i];
      String cmob = f.getName();
      if (new StringBuilder(String.valueOf(args[1])).append(".yml").toString().equals(cmob)) {
        // The cast holds when reached through CommandCmob, which rejects non-player senders.
        Player p = (Player)cs;
        spawnCMob(p.getLocation(), args[1]);
        cs.sendMessage(new StringBuilder(String.valueOf(CommandCmob.PREFIX)).append(ChatColor.GREEN).append("Mob ").append(args[1]).append(" spawned.").toString());
        return true;
      }
    }
    cs.sendMessage(new StringBuilder(String.valueOf(CommandCmob.PREFIX)).append(ChatColor.DARK_RED).append("The named mob doesn't exist.").toString());
    return true;
  }

  /**
   * Spawns mob "name" at loc. The file needs type, health, burn and displayname, plus potions and
   * equip sections, even when empty; a missing key or section fails with an exception.
   */
  public static LivingEntity spawnCMob(Location loc, String name)
  {
    YamlConfiguration c = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), new StringBuilder(String.valueOf(name)).append(".yml").toString()));
    String type = (String)c.get("type");
    double health = ((Integer)c.get("health")).intValue();
    int burn = ((Integer)c.get("burn")).intValue();
    String displayname = (String)c.get("displayname");
    // The mob's name is appended invisibly by putting a colour-code char before each character
    String newName = "";
    // Example: name "ab" becomes "§a§b".
    char[] chars; int length = (chars = name.toCharArray()).length; for (int i = 0; i < length; i++) { char ch = chars[i];
      newName = new StringBuilder(String.valueOf(newName)).append("\u00a7").append(ch).toString(); }
    // '&' codes in the display name become colour codes.
    String rname = ChatColor.translateAlternateColorCodes('&', displayname);
    // The entity type is named "PigZombie" for a pigman, and a wither skeleton is a skeleton.
    LivingEntity entity = (LivingEntity)loc.getWorld().spawnEntity(loc, EntityType.fromName(type.toLowerCase().replace("pigman", "pigzombie").replace("wither", "")));
    // A type containing "wither", in any case, that resolves to a skeleton is turned into a wither
    // skeleton.
    if ((type.toLowerCase().contains("wither")) && (entity instanceof Skeleton)) {
      Skeleton skeleton = (Skeleton)entity;
      skeleton.setSkeletonType(Skeleton.SkeletonType.WITHER);
    }
    // Max health goes first because setHealth rejects values above the current maximum.
    entity.setMaxHealth(health);
    entity.setHealth(health);
    entity.setFireTicks(burn);
    // Example: displayname "Boss", name "ab" gives "§bBoss§§§a§b"; "§§" separates the visible part
    // from the hidden name.
    entity.setCustomName(ChatColor.AQUA + rname + "\u00a7\u00a7" + newName);
    entity.setCustomNameVisible(true);
    ArrayList<String> potionList = new ArrayList<String>();
    // Each key is an effect name for PotionEffectType.getByName, with duration in ticks and amp
    // below it.
    Iterator<String> potionIterator = c.getConfigurationSection("potions").getKeys(false).iterator();
    while (potionIterator.hasNext())
    {
      String potionid = potionIterator.next();
      String potion = "";
      try {
        potion = String.valueOf(potionid); } catch (Exception e) {
        e.printStackTrace();
      }if (potion != "") {
        potionList.add(potion);
      }
    }
    for (String effect : potionList)
    {
      int dur = ((Integer)c.get("potions." + effect + ".duration")).intValue();
      int amp = ((Integer)c.get("potions." + effect + ".amp")).intValue();
      PotionEffect pe = new PotionEffect(PotionEffectType.getByName(effect), dur, amp, false);
      entity.addPotionEffect(pe);
    }
    ArrayList<String> equipments = new ArrayList<String>();
    Iterator<String> equipIterator = c.getConfigurationSection("equip").getKeys(false).iterator();
    while (equipIterator.hasNext())
    {
      String equipmid = equipIterator.next();
      String equipm = "";
      try {
        equipm = String.valueOf(equipmid); } catch (Exception e) {
        e.printStackTrace();
      }if (equipm != "") {
        equipments.add(equipm);
      }
    }
    for (String equipment : equipments)
    {
      ArrayList<Integer> bootsList = new ArrayList<Integer>();
      // Keys under equip.<slot> are numeric item ids; keys that fail to parse, or parse to -1, are
      // skipped.
      Iterator<String> bootsIterator = c.getConfigurationSection("equip." + equipment).getKeys(false).iterator();
      while (bootsIterator.hasNext())
      {
        String bootsid = bootsIterator.next();
        int boot = -1;
        try {
          boot = Integer.parseInt(bootsid); } catch (Exception e) {
          e.printStackTrace();
        }if (boot != -1) {
          bootsList.add(Integer.valueOf(boot));
        }
      }
      for (Integer idboot : bootsList)
      {
        int bootspecialtype = ((Integer)c.get("equip." + equipment + "." + idboot + ".specialtype")).intValue();

        ItemStack eqboots = new ItemStack(MaterialEnum.fromId(idboot).getMaterial());
        // A specialtype of 0 leaves the item's data value untouched.
        if (bootspecialtype != 0) {
          eqboots.setData(new MaterialData(eqboots.getType(), (byte) bootspecialtype));
        }
        String bootsench = (String)c.get("equip." + equipment + "." + idboot + ".enchantments");
        if ((!"".equals(bootsench)) && (bootsench != null)) {
          // "|" is swapped for "§§" before splitting because split takes a regex, where "|" means
          // alternation. Example: "DAMAGE_ALL:3|FIRE_ASPECT:1" gives DAMAGE_ALL level 3 and
          // FIRE_ASPECT level 1; the name is what stands before the colon.
          String[] parts = bootsench.replace("|", "\u00a7\u00a7").split("\u00a7\u00a7");
          int partCount = parts.length;
          for (int i = 0; i < partCount; i++) {
            String part = parts[i];
            String lvl = part.substring(part.indexOf(":"));
            String test = lvl.replace(":", "");
            int level = Integer.parseInt(test);
            String enname = part.substring(0, part.indexOf(":") + 1);
            String enchname = enname.trim();
            String enchname2 = enchname.substring(0, enchname.length() - 1);
            eqboots.addUnsafeEnchantment(Enchantment.getByName(enchname2), level);
          }
        }
        // Slot names match case-insensitively and others are ignored; several ids in one slot
        // overwrite each other, so the last one stays. A drop chance of 0 means the gear never
        // drops.
        if (equipment.equalsIgnoreCase("hand")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setItemInHand(eqboots);
          ee.setItemInHandDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("boot")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setBoots(eqboots);
          ee.setBootsDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("leggings")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setLeggings(eqboots);
          ee.setLeggingsDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("helmet")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setHelmet(eqboots);
          ee.setHelmetDropChance(0.0F);
        }
        if (equipment.equalsIgnoreCase("chestplate")) {
          EntityEquipment ee = entity.getEquipment();
          ee.setChestplate(eqboots);
          ee.setChestplateDropChance(0.0F);
        }
      }
    }

    // Keeps the mob from picking up items from the ground.
    entity.setCanPickupItems(false);
    entity.getLocation().setPitch(0.5F);
    entity.getLocation().setYaw(0.5F);
    return entity;
  }
}
