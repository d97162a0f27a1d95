package org.bukkit.material;

import org.bukkit.Material;

/** Stand-in for the Bukkit API: an item type with its data value (its special type). */
public class MaterialData {
	private final byte data;

	/** From an item type id alone, so the data value is 0. */
	public MaterialData(int type) {
		this(null, (byte) 0);
	}

	public MaterialData(Material type, byte data) {
		this.data = data;
	}

	public byte getData() {
		return data;
	}
}
