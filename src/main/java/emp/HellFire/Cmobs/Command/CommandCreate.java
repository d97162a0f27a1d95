/*
 * Handles /cmob create <Type> <Name>. It checks the argument count, validates the type against
 * AllowedMobs.MOBS, and asks MobFactory.saveNewMob to store the new mob. The result code it gets
 * back picks the reply.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.AllowedMobs;
import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandCreate
{
  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 3) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    // The upper-cased type is only used for this check. The original args[1] is what gets saved,
    // so the stored type keeps the user's casing.
    if (!AllowedMobs.MOBS.contains(args[1].toUpperCase())) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "The mob '" + args[1] + "' isn't a valid mobtype!");
      // This list is fixed text and is not built from AllowedMobs.MOBS.
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "Existing mobtypes: " + ChatColor.GREEN + "Zombie, Skeleton, Pigman, Creeper, Wolf, Spider, Cavespider, Blaze, Silverfish, Enderman, Witherskeleton");
      return true;
    }
    // 0 means saved, 1 means the name already exists, and 2 means an I/O failure. Any other code
    // gets no reply.
    switch (MobFactory.saveNewMob(args[1], args[2])) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The Mob " + args[2] + " was successfully saved! Health: (Default) 20");
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "Don't forget setting system values if you want to use it with the RPG-system");
      break;
    case 2:
      sender.sendMessage(Main.IOEXCEPTION);
      break;
    case 1:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "The mob " + args[2] + " already exists!");
    }

    return true;
  }
}
