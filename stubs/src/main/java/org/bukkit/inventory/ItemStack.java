/* Stand-in for Bukkit's ItemStack: a material, an amount and a durability (data) value. */
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private Material type;
	private final int amount;
	private short durability;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	@Override
	public String toString() {
		// Bukkit prints ItemStack{TYPE x AMOUNT}; this stub adds durability, no braces.
		return type + " x" + amount + " durability " + durability;
	}
}
