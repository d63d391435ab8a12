/* Stand-in for Bukkit's InventoryType: the windows the plug-in opens, with their slot counts. */
package org.bukkit.event.inventory;

public enum InventoryType {
	FURNACE(3), PLAYER(40);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
