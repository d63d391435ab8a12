/*
 * Gives items to Steve and to Alex, then reads Steve's slots back to check /give and its aliases,
 * data values, clearing, repairing, and the windows that furnace, workbench and invsee open.
 */
package me.GarvoVel.Essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.GarvoVel.Essentials.Main.Errors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class InventoryTest extends PluginTest {

	/**
	 * Counts positions while iterating the inventory and returns the item at that index. If the
	 * iteration ends first it gives null; the tests treat an empty slot as null.
	 */
	private ItemStack slot(int index) {
		int i = 0;
		for (ItemStack item : steve.getInventory()) {
			if (i++ == index) {
				return item;
			}
		}
		return null;
	}

	@Test
	void giveAndItsAliasesFillTheNextFreeSlots() {
		// With no amount given, give hands out 1.
		assertTrue(type("Steve /give Steve DIAMOND").contains("with an amount of 1!"));
		type("Steve /i Steve BREAD 5");
		type("Steve /item Steve STONE 2");
		// Each give fills the next free slot, so the three items land in slots 0, 1 and 2 in the
		// order typed.
		assertEquals("DIAMOND x1 durability 0", slot(0).toString());
		assertEquals("BREAD x5 durability 0", slot(1).toString());
		assertEquals("STONE x2 durability 0", slot(2).toString());
	}

	@Test
	void giveReadsADataValueAndRefusesAnUnknownMaterial() {
		// The number after the colon becomes the item's durability, here 5.
		type("Steve /give Steve DIAMOND_SWORD:5");
		assertEquals(5, slot(0).getDurability());
		assertTrue(type("Steve /give Steve MAGIC_WAND").contains(error(Errors.VALUE_DOES_NOT_EXIST)));
		assertTrue(type("Steve /give Steve STONE:x").contains(error(Errors.VALUE_DOES_NOT_EXIST)));
		assertTrue(type("Steve /give Steve STONE many").contains(error(Errors.VALUE_IS_NOT_NUMBER)));
		// Nothing from the three refused gives reached slot 1.
		assertNull(slot(1));
	}

	@Test
	void clearAndItsAliasesEmptyTheInventory() {
		type("Steve /give Steve STONE");
		type("Steve /ci");
		assertNull(slot(0));
		type("Steve /give Alex STONE");
		assertTrue(type("Steve /clearinventory Alex").contains("[Alex] Inventory has been cleared!"));
		// After a clear the held item reads as null.
		assertNull(alex.getInventory().getItemInMainHand());
		type("Steve /give Steve STONE");
		type("Steve /clear");
		assertNull(slot(0));
	}

	@Test
	void repairResetsTheHandOrEveryItem() {
		type("Steve /give Steve DIAMOND_SWORD:7");
		type("Steve /give Steve DIAMOND_SWORD:9");
		// "hand" resets only the held item, slot 0 (durability 7 to 0); slot 1 keeps its 9 until
		// "all" is used.
		type("Steve /repair hand");
		assertEquals(0, slot(0).getDurability());
		assertEquals(9, slot(1).getDurability());
		type("Steve /repair all");
		assertEquals(0, slot(1).getDurability());
	}

	@Test
	void furnaceWorkbenchAndInvseeOpenWindows() {
		assertTrue(type("Steve /furnace").contains("[Steve] * opens inventory 'Steve's Furnace' (FURNACE)"));
		assertTrue(type("Steve /workbench").contains("[Steve] * opens a crafting table"));
		assertTrue(type("Steve /invsee Alex").contains("[Steve] * opens inventory 'Alex' (PLAYER)"));
	}
}
