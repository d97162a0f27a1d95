package org.bukkit.material;

/** Stand-in for the Bukkit API: an item's data value (its special type). */
public class MaterialData {
	private final byte data;

	public MaterialData(int data) {
		this.data = (byte) data;
	}

	public byte getData() {
		return data;
	}
}
