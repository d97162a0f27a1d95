package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for the Bukkit API: a skeleton, normal or wither. */
public class Skeleton extends LivingEntity {
	public enum SkeletonType { NORMAL, WITHER }

	private SkeletonType skeletonType = SkeletonType.NORMAL;

	public Skeleton(Location location) {
		super(EntityType.SKELETON, location);
	}

	public void setSkeletonType(SkeletonType skeletonType) {
		this.skeletonType = skeletonType;
	}

	@Override
	public String toString() {
		return skeletonType + " " + super.toString();
	}
}
