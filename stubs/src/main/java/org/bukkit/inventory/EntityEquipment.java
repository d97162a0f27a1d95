/*
 * Only records each item and drop chance under a slot name, for toString to print.
 */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Bukkit API: what a mob holds and wears, and the chance that each drops. */
public class EntityEquipment {
	private final Map<String, Object> slots = new LinkedHashMap<String, Object>();

	public void setItemInHand(ItemStack item) {
		slots.put("hand", item);
	}

	public void setItemInHandDropChance(float chance) {
		slots.put("hand drop chance", chance);
	}

	public void setBoots(ItemStack item) {
		slots.put("boots", item);
	}

	public void setBootsDropChance(float chance) {
		slots.put("boots drop chance", chance);
	}

	public void setLeggings(ItemStack item) {
		slots.put("leggings", item);
	}

	public void setLeggingsDropChance(float chance) {
		slots.put("leggings drop chance", chance);
	}

	public void setChestplate(ItemStack item) {
		slots.put("chestplate", item);
	}

	public void setChestplateDropChance(float chance) {
		slots.put("chestplate drop chance", chance);
	}

	public void setHelmet(ItemStack item) {
		slots.put("helmet", item);
	}

	public void setHelmetDropChance(float chance) {
		slots.put("helmet drop chance", chance);
	}

	@Override
	public String toString() {
		return slots.toString();
	}
}
