/*
 * Handles the burn subcommand: it checks the arguments, turns them into a number of fire ticks,
 * passes that with the mob's name to MobFactory.setBurn and sends the sender a message for the
 * result code.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandBurn
{
  /**
   * Expects args[1] as the mob's name, args[2] as true or false and, after true, args[3] as the
   * fire ticks; -1 or infinite store Integer.MAX_VALUE, so the mob burns for good.
   */
  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 3) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    // Stays 0 on the false branch, so false stores zero ticks and does not keep an earlier value.
    int duration = 0;
    if (args[2].equalsIgnoreCase("true")) {
      if (args.length < 4) {
        sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
        return true;
      }
      // Ignoring case, so "INFINITE" works as well; "-1" must match exactly.
      if (args[3].equals("-1") || args[3].equalsIgnoreCase("infinite")) {
        duration = Integer.MAX_VALUE;
      } else {
        try {
          // Any other integer, including other negatives such as -5, is passed on unchanged.
          duration = Integer.parseInt(args[3]);
        } catch (NumberFormatException e) {
          sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[3] + "' isn't a number!");
          return true;
        }
      }
    } else if (!args[2].equalsIgnoreCase("false")) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[2] + "' has to be true or false!");
      return true;
    }
    // Codes 0, 2 and 3 mean set, I/O error and unknown mob; any other code sends no message.
    switch (MobFactory.setBurn(args[1], duration)) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The burn duration of the mob " + args[1] + " was set to " + duration + "!");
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
