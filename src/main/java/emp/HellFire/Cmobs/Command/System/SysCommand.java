/*
 * Handles the system subcommand: it picks one MobFactory setter by the key in args[2], parses
 * args[3] for that setter and maps the returned code to a message. The tests read the values back
 * as System-Health, System-Damage, System-Armor, DropExp and Visible.
 */
package emp.HellFire.Cmobs.Command.System;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;
import emp.HellFire.Cmobs.Command.CommandCmob;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Handles /cmob system: the values that the RPG-System plug-in reads from a mob file.
 */
public class SysCommand
{
  /**
   * Expects args[1] as the mob's name, args[2] as health, damage, armor, exp or visible and args[3]
   * as a number, or as true or false for visible.
   */
  public static boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    // Every key needs a value, so four arguments are required before the key is looked at.
    if (args.length < 4) {
      cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    int result;
    // One try covers all four Integer.parseInt calls, so a non-number for any numeric key ends in
    // the same message.
    try {
      // Keys are matched with equals, so case counts, unlike the visible value, which is checked
      // ignoring case.
      if (args[2].equals("health")) {
        result = MobFactory.setSystemHealth(args[1], Integer.parseInt(args[3]));
      } else if (args[2].equals("damage")) {
        result = MobFactory.setSystemDamage(args[1], Integer.parseInt(args[3]));
      } else if (args[2].equals("armor")) {
        result = MobFactory.setSystemArmor(args[1], Integer.parseInt(args[3]));
      } else if (args[2].equals("exp")) {
        result = MobFactory.setSystemExpDrop(args[1], Integer.parseInt(args[3]));
      } else if (args[2].equals("visible")) {
        if (!args[3].equalsIgnoreCase("true") && !args[3].equalsIgnoreCase("false")) {
          cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[3] + "' has to be true or false!");
          return true;
        }
        // Boolean.parseBoolean also ignores case, so "TRUE", which passed the check above, becomes
        // true.
        result = MobFactory.setSystemVisible(args[1], Boolean.parseBoolean(args[3]));
      } else {
        // An unknown key such as speed gets NO_SUCH_COMMAND and calls no setter.
        cs.sendMessage(Main.NO_SUCH_COMMAND);
        return true;
      }
    } catch (NumberFormatException e) {
      cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[3] + "' isn't a number!");
      return true;
    }
    switch (result) {
    case 0:
      // args[3] is echoed as typed, so "visible TRUE" is reported as TRUE; codes other than 0, 2
      // and 3 send nothing.
      cs.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The system value " + args[2] + " of the mob " + args[1] + " was set to " + args[3] + "!");
      break;
    case 2:
      cs.sendMessage(Main.IOEXCEPTION);
      break;
    case 3:
      cs.sendMessage(Main.MOB_DOESNT_EXIST);
    }

    return true;
  }
}
