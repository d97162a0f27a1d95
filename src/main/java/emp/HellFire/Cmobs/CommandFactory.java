package emp.HellFire.Cmobs;

import emp.HellFire.Cmobs.Command.CommandCmob;

public class CommandFactory
{
	/**
	 * Bukkit's getCommand returns null unless "Cmob" is declared in plugin.yml, so this line would
	 * then throw.
	 */
	public static void registerCommands(Main instance){
		//register dat shit here n stuff
		instance.getCommand("Cmob").setExecutor(new CommandCmob());
	}

}
