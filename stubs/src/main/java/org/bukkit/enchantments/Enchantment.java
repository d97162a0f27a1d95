package org.bukkit.enchantments;

/** Stand-in for the Bukkit API: the enchantments, known by their names. */
public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, PROTECTION_FIRE, PROTECTION_FALL, PROTECTION_EXPLOSIONS, PROTECTION_PROJECTILE,
	OXYGEN, WATER_WORKER, THORNS, DEPTH_STRIDER, DAMAGE_ALL, DAMAGE_UNDEAD, DAMAGE_ARTHROPODS, KNOCKBACK,
	FIRE_ASPECT, LOOT_BONUS_MOBS, DIG_SPEED, SILK_TOUCH, DURABILITY, LOOT_BONUS_BLOCKS, ARROW_DAMAGE,
	ARROW_KNOCKBACK, ARROW_FIRE, ARROW_INFINITE, LUCK, LURE;

	/** The enchantment of that name, ignoring case, or null. */
	public static Enchantment getByName(String name) {
		for (Enchantment enchantment : values())
			if (enchantment.name().equalsIgnoreCase(name))
				return enchantment;
		return null;
	}

	public String getName() {
		return name();
	}
}
