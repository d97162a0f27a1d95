package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandName
{
  /**
   * Expects args[1] as the mob's name; the rest, joined by spaces, is its display name. '&' codes
   * are stored as typed and become colours at spawn.
   */
  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 3) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    String displayname = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
    switch (MobFactory.setName(args[1], displayname)) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The name of the mob " + args[1] + " was set to " + displayname + "!");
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
