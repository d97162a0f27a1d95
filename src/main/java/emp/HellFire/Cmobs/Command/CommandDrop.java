package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandDrop
{
  /**
   * Expects args[1] as the mob's name and args[2] as the chance, 0.0 to 1.0, that the item in the
   * player's hand drops; a chance of 0 removes that item's drop.
   */
  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 3) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    float chance;
    try {
      chance = Float.parseFloat(args[2]);
    } catch (NumberFormatException e) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[2] + "' isn't a number!");
      return true;
    }
    if (!(chance >= 0 && chance <= 1)) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[2] + "' has to be between 0.0 and 1.0!");
      return true;
    }
    // The cast holds when reached through CommandCmob, which rejects non-player senders.
    Player p = (Player)sender;
    // Result codes: 0 set, 2 I/O error, 3 unknown mob, 5 drop removed, 7 empty hand.
    switch (MobFactory.setDrop(args[1], chance, p.getItemInHand())) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The mob " + args[1] + " now drops " + p.getItemInHand().getType() + " with the chance " + chance + "!");
      break;
    case 2:
      sender.sendMessage(Main.IOEXCEPTION);
      break;
    case 3:
      sender.sendMessage(Main.MOB_DOESNT_EXIST);
      break;
    case 5:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The drop " + p.getItemInHand().getType() + " of the mob " + args[1] + " was removed!");
      break;
    case 7:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "You have to hold an item!");
    }

    return true;
  }
}
