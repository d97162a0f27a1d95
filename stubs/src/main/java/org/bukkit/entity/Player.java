package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for the Bukkit API: a player, an op unless set otherwise, who prints what is sent to him. */
public class Player extends LivingEntity implements CommandSender {
	private boolean op = true;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<String> messages = new ArrayList<String>();

	public Player(Location location) {
		super(EntityType.PLAYER, location);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	/** An op has every permission, anyone else none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** The host's own: every message sent to this player so far. */
	public List<String> getMessages() {
		return messages;
	}
}
