/*
 * Handles the delete subcommand: once a name is given, it asks MobFactory.deleteMob to remove that
 * mob and reports code 0 as deleted and 3 as unknown.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandDelete
{
  /**
   * Expects args[1] as the mob's name.
   */
  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 2) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    // Only codes 0 and 3 are answered; any other result sends nothing.
    switch (MobFactory.deleteMob(args[1])) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The mob " + args[1] + " was successfully deleted!");
      break;
    case 3:
      sender.sendMessage(Main.MOB_DOESNT_EXIST);
    }

    return true;
  }
}
