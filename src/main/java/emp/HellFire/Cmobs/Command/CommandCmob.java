/*
 * Handles the /cmob command. It turns away console senders and players without the custommobs.*
 * permission, and prints a usage list when no arguments are given. Otherwise it dispatches on the
 * first argument to one handler per subcommand. The whole args array, subcommand word included, is
 * passed on, so each handler reads its own parameters from index 1. Every path returns true, so
 * Bukkit never prints the command's registered usage text.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Command.System.SysCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandCmob
  implements CommandExecutor
{
  /**
   * Chat prefix that the other command classes also use. The final RESET clears the prefix
   * colours, so whatever colour a caller appends next starts cleanly.
   */
  public static final String PREFIX = ChatColor.BLACK + "[" + ChatColor.RED + "CustomMobs" + ChatColor.BLACK + "] " + ChatColor.RESET;

  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    // A console sender gets no chat reply; the notice goes to standard output only.
    if (!(cs instanceof Player)) {
      System.out.println("No Console.");
      return true;
    }
    // Only this exact node string is tested. No subcommand has a permission of its own.
    if (!cs.hasPermission("custommobs.*")) {
      cs.sendMessage(PREFIX + ChatColor.DARK_RED + "No Permission.");
      return true;
    }
    if (args.length == 0) {
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob create <Type> <Name>");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob burn <Name> true/false <duration/-1/infinite>");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob delete <Name>");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob name <Name> <CustomName>");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob health <Name> <Health>");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob potion <Name> <Effect> <Amplifier> <Duration> [-c (Clear)]");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob equip <Name> 0/1/2/3/4");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob drop <Name> <Chance (0.0 - 1.0)>");
      cs.sendMessage(PREFIX + ChatColor.GOLD + "/cmob spawn <Name>");
      // A line holding only a colour code shows up as a blank separator line in chat.
      cs.sendMessage(ChatColor.RED.toString());
      cs.sendMessage(PREFIX + ChatColor.GREEN + "Only needed for RPG-System:");
      cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> health <health>");
      cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> damage <damage>");
      cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> armor <armor>");
      cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> exp <exp>");
      cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> visible <true/false>");
      return true;
    }
    // An unknown subcommand matches no case and gets no reply.
    switch (args[0]) {
    // Matching is case-sensitive, so "Create" reaches no case.
    case "create":
      CommandCreate.onCommand(args, cs);
      break;
    case "delete":
      CommandDelete.onCommand(args, cs);
      break;
    case "health":
      CommandHealth.onCommand(args, cs);
      break;
    case "potion":
      CommandPotion.onCommand(args, cs);
      break;
    case "system":
      // The system handler takes the full Bukkit argument set, unlike the other handlers.
      SysCommand.onCommand(cs, cmd, label, args);
      break;
    case "burn":
      CommandBurn.onCommand(args, cs);
      break;
    case "drop":
      CommandDrop.onCommand(args, cs);
      break;
    case "name":
      CommandName.onCommand(args, cs);
      break;
    case "equip":
      CommandEquip.onCommand(args, cs);
      break;
    case "spawn":
      CommandSpawn.onCommand(args, cs);
      break;
    }

    return true;
  }
}
