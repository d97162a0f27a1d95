package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

/** Stand-in for the Bukkit API: what a player holds (AIR when empty) and wears (null when empty). */
public class PlayerInventory {
	private ItemStack hand = new ItemStack(Material.AIR);
	private final Map<String, ItemStack> armour = new HashMap<String, ItemStack>();

	public PlayerInventory() {
		for (String slot : new String[] { "boots", "leggings", "chestplate", "helmet" })
			armour.put(slot, null);
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item == null ? new ItemStack(Material.AIR) : item;
	}

	public ItemStack getBoots() {
		return armour.get("boots");
	}

	public ItemStack getLeggings() {
		return armour.get("leggings");
	}

	public ItemStack getChestplate() {
		return armour.get("chestplate");
	}

	public ItemStack getHelmet() {
		return armour.get("helmet");
	}

	/** The host's own: puts item (null empties it) into boots, leggings, chestplate or helmet. */
	public void setArmour(String slot, ItemStack item) {
		if (!armour.containsKey(slot))
			throw new IllegalArgumentException("No armour slot " + slot);
		armour.put(slot, item);
	}
}
