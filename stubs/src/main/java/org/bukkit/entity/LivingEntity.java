/*
 * Keeps each setting in a field and only reports it through toString.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

/** Stand-in for the Bukkit API: a mob that keeps what is set on it and shows it in toString. */
public class LivingEntity {
	private final EntityType type;
	private final Location location;
	private double maxHealth = 20, health = 20;
	private int fireTicks;
	private String customName;
	private boolean customNameVisible, canPickupItems = true;
	private final List<PotionEffect> potionEffects = new ArrayList<PotionEffect>();
	private final EntityEquipment equipment = new EntityEquipment();

	public LivingEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	/** Refused above the maximum health. */
	public void setHealth(double health) {
		if (health < 0 || health > maxHealth)
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
		this.health = health;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean customNameVisible) {
		this.customNameVisible = customNameVisible;
	}

	/**
	 * Always appends and returns true, even for a second effect of the same type, where Bukkit
	 * refuses it and returns false.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		return potionEffects.add(effect);
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public void setCanPickupItems(boolean canPickupItems) {
		this.canPickupItems = canPickupItems;
	}

	@Override
	public String toString() {
		return type + " at " + location + ": name " + customName + (customNameVisible ? " (shown)" : "")
				+ ", health " + health + "/" + maxHealth + ", fire ticks " + fireTicks + ", effects " + potionEffects
				+ ", equipment " + equipment + ", picks up items " + canPickupItems;
	}
}
