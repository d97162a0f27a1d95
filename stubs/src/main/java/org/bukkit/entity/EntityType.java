package org.bukkit.entity;

/** Stand-in for the Bukkit API: the entity types of the mobs that CustomMobs allows, and the player. */
public enum EntityType {
	ZOMBIE("Zombie"), SKELETON("Skeleton"), PIG_ZOMBIE("PigZombie"), CREEPER("Creeper"),
	WOLF("Wolf"), SPIDER("Spider"), CAVE_SPIDER("CaveSpider"), BLAZE("Blaze"), SILVERFISH("Silverfish"),
	ENDERMAN("Enderman"), PLAYER();

	private final String[] names;

	EntityType(String... names) {
		this.names = names;
	}

	/** The type of that name, ignoring case, or null. */
	public static EntityType fromName(String name) {
		for (EntityType type : values())
			for (String typeName : type.names)
				if (typeName.equalsIgnoreCase(name))
					return type;
		return null;
	}
}
