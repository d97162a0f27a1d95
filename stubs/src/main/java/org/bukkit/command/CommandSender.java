package org.bukkit.command;

/** Stand-in for the Bukkit API: whoever typed a command. */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String permission);
}
