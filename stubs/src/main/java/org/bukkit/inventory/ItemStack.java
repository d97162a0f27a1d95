/*
 * Has no equals override, so two stacks match only when they are one object, whereas Bukkit's
 * ItemStack compares their contents.
 */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

/** Stand-in for the Bukkit API: a stack of items with its data value, enchantments and meta. */
public class ItemStack {
	private final Material type;
	private int amount = 1;
	private MaterialData data = new MaterialData(0);
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public MaterialData getData() {
		return data;
	}

	public void setData(MaterialData data) {
		this.data = data;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return new LinkedHashMap<Enchantment, Integer>(enchantments);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		if (enchantment == null)
			throw new IllegalArgumentException("No enchantment to add");
		enchantments.put(enchantment, level);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return amount + " " + type + (data.getData() != 0 ? ":" + data.getData() : "")
				+ (enchantments.isEmpty() ? "" : " " + enchantments)
				+ (meta != null && meta.hasDisplayName() ? " '" + meta.getDisplayName() + "'" : "");
	}
}
