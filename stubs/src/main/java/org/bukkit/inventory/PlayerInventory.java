/* Stand-in for Bukkit's PlayerInventory: 36 slots (slot 0 is the main hand) and 4 armour slots after them. */
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {
	private static final int STORAGE = 36;

	public PlayerInventory(String owner) {
		super(InventoryType.PLAYER, owner);
	}

	/** The first free storage slot, or -1 when all 36 are taken. */
	public int firstEmpty() {
		for (int i = 0; i < STORAGE; i++) {
			if (slots[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/** Puts each stack into the first free storage slot; what finds no room is dropped. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = firstEmpty();
			if (slot >= 0) {
				slots[slot] = item;
			}
		}
	}

	/** The armour slots' own stacks, so a change to one changes the slot. */
	public ItemStack[] getArmorContents() {
		return Arrays.copyOfRange(slots, STORAGE, slots.length);
	}

	public ItemStack getItemInMainHand() {
		return slots[0];
	}
}
