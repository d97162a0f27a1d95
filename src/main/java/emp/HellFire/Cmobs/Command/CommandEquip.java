/*
 * Handles /cmob equip <Name> <slot>. It takes the item the player holds or wears in the chosen
 * slot and hands it to MobFactory.setItem, which stores it on the named mob. The result code picks
 * the message sent back.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandEquip
{
  /**
   * Both values are static, so they outlive a call and are shared by all calls. Each call
   * overwrites section, and each valid one sets item, before either is used.
   */
  private static ItemStack item = null;
  private static int section;

  public static boolean onCommand(String[] args, CommandSender sender)
  {
    if (args.length < 3) {
      sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
      return true;
    }
    if (!(sender instanceof Player)) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "No Console!");
      return true;
    }
    try {
      section = Integer.parseInt(args[2]);
      // Only 0 to 4 pass. For example, -1 and 5 are both rejected.
      if ((section < 0) || (section > 4)) {
        sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + section + "' is too big! It has to be 0, 1, 2, 3 or 4!");
        return true;
      }
    } catch (NumberFormatException e) {
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "'" + args[2] + "' isn't a number!");
      return true;
    }
    Player p = (Player)sender;
    // 0 is the hand, 1 boots, 2 leggings, 3 chestplate and 4 helmet. For example, "/cmob equip
    // Guard 3" reads the player's chestplate.
    switch (section) {
    case 0:
      item = p.getItemInHand();
      break;
    case 1:
      item = p.getInventory().getBoots();
      break;
    case 2:
      item = p.getInventory().getLeggings();
      break;
    case 3:
      item = p.getInventory().getChestplate();
      break;
    case 4:
      item = p.getInventory().getHelmet();
    }

    // Code 0 means the item was set, 2 an I/O failure and 3 an unknown mob. Code 5 is reported as
    // a reset, and code 4 sends nothing.
    switch (MobFactory.setItem(args[1], section, item)) {
    case 0:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The item " + section + " of the mob " + args[1] + " was successfully set!");
      break;
    case 2:
      sender.sendMessage(Main.IOEXCEPTION);
      break;
    case 3:
      sender.sendMessage(Main.MOB_DOESNT_EXIST);
      break;
    case 5:
      sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The item " + section + " of the mob " + args[1] + " got resettet!");
    case 4:
    }

    return true;
  }
}
