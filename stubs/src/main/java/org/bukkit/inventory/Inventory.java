/* Stand-in for Bukkit's Inventory: a titled window of slots; iterating gives every slot, empty ones as null. */
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.event.inventory.InventoryType;

public class Inventory implements Iterable<ItemStack> {
	private final InventoryType type;
	private final String title;
	protected final ItemStack[] slots;

	public Inventory(InventoryType type, String title) {
		this.type = type;
		this.title = title;
		this.slots = new ItemStack[type.getDefaultSize()];
	}

	public InventoryType getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	@Override
	public Iterator<ItemStack> iterator() {
		return Arrays.asList(slots).iterator();
	}
}
