/*
 * Handles the health subcommand: it parses args[2] as an integer, passes it with the mob's name to
 * MobFactory.setHealth and turns the result code into a message.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandHealth
{
  /**
   * Expects args[1] as the mob's name and args[2] as its health.
   */
  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 3) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    int health;
    try {
      // Any int gets through, zero and negatives too; a word such as "lots" stops here with only
      // the error message.
      health = Integer.parseInt(args[2]);
    } catch (NumberFormatException e) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[2] + "' isn't a number!");
      return true;
    }
    // Result codes: 0 set, 2 I/O error, 3 unknown mob; others send nothing.
    switch (MobFactory.setHealth(args[1], health)) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The health of the mob " + args[1] + " was set to " + health + "!");
      break;
    case 2:
      sender.sendMessage(Main.IOEXCEPTION);
      break;
    case 3:
      sender.sendMessage(Main.MOB_DOESNT_EXIST);
    }

    return true;
  }
}
