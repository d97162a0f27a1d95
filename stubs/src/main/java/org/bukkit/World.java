package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Bukkit API: a world that keeps its living mobs and what dropped in it. */
public class World {
	private final List<LivingEntity> livingEntities = new ArrayList<LivingEntity>();
	private final List<ItemStack> drops = new ArrayList<ItemStack>();

	public LivingEntity spawnEntity(Location location, EntityType type) {
		if (type == null)
			throw new IllegalArgumentException("No entity type to spawn");
		LivingEntity entity = type == EntityType.SKELETON ? new Skeleton(location) : new LivingEntity(type, location);
		livingEntities.add(entity);
		return entity;
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		drops.add(item);
		System.out.println("Dropped " + item + " at " + location);
	}

	public List<LivingEntity> getLivingEntities() {
		return livingEntities;
	}

	/** The host's own: every item dropped so far. */
	public List<ItemStack> getDrops() {
		return drops;
	}
}
