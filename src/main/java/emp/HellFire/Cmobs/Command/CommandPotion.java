/*
 * Handles the potion subcommand in two modes, chosen by the last argument. With -c it asks
 * MobFactory.resetEffect to remove the named effect. Otherwise it checks the name against Bukkit's
 * PotionEffectType, parses the amplifier and duration and stores them through
 * MobFactory.setEffect. Each result code becomes one message.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffectType;

public class CommandPotion
{
  /**
   * Expects args[1] as the mob's name, args[2] as the effect, args[3] as the amplifier and args[4]
   * as the duration in ticks. With "-c" as the last argument the effect is removed instead.
   */
  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 3) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    // The length test keeps a bare "potion Orc -c" (length 3) out of this branch; it falls to the
    // check below. Words between the effect and -c are ignored, so "SPEED 0 0 -c" and "SPEED -c"
    // both remove SPEED.
    if (args.length > 3 && args[args.length - 1].equals("-c")) {
      // Result codes: 0 removed, 2 I/O error, 3 unknown mob, 4 no such effect on the mob.
      switch (MobFactory.resetEffect(args[1], args[2])) {
      case 0:
        sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The effect " + args[2] + " of the mob " + args[1] + " was removed!");
        break;
      case 2:
        sender.sendMessage(Main.IOEXCEPTION);
        break;
      case 3:
        sender.sendMessage(Main.MOB_DOESNT_EXIST);
        break;
      case 4:
        sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "The mob " + args[1] + " has no effect " + args[2] + "!");
      }
      return true;
    }
    // Setting needs the effect, the amplifier and the duration, so at least five arguments.
    if (args.length < 5) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    // getByName gives null for an unknown name such as FLY, so nothing is stored for it.
    if (PotionEffectType.getByName(args[2]) == null) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "The effect '" + args[2] + "' doesn't exist!");
      return true;
    }
    int amplifier;
    int duration;
    try {
      amplifier = Integer.parseInt(args[3]);
    } catch (NumberFormatException e) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[3] + "' isn't a number!");
      return true;
    }
    try {
      duration = Integer.parseInt(args[4]);
    } catch (NumberFormatException e) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[4] + "' isn't a number!");
      return true;
    }
    // setEffect takes the duration before the amplifier, the reverse of their order on the command
    // line; other codes than 0, 2 and 3 send nothing.
    switch (MobFactory.setEffect(args[1], args[2], duration, amplifier)) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The mob " + args[1] + " got the effect " + args[2] + " " + amplifier + " for " + duration + " ticks!");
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
