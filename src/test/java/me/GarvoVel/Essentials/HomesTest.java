/*
 * Runs /sethome, /home and /delhome as Steve and reads homes.yml straight from the plug-in's data
 * folder. That file stores each home under player name, then home name, then coordinate. The tests
 * also check duplicate names and the three-home limit.
 */
package me.GarvoVel.Essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.GarvoVel.Essentials.Main.Errors;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class HomesTest extends PluginTest {

	@Test
	void sethomeHomeAndDelhomeGoThroughHomesYml() {
		type("tp Steve 5 70 -3");
		type("Steve /sethome base");
		// Read back from disk rather than from the server, so this shows the home was written to
		// the file.
		assertEquals(-3, YamlConfiguration.loadConfiguration(dataFile("homes.yml")).getDouble("Steve.base.z"));

		// Moving away first means the teleport back to 5, 70 can be seen.
		type("tp Steve 100 64 100");
		type("Steve /home base");
		assertEquals(5, steve.getLocation().getX());
		assertEquals(70, steve.getLocation().getY());

		// Compared as the whole output, so deleting prints exactly this one line.
		assertEquals("[Steve] The home 'base' has been removed!\n", type("Steve /delhome base"));
		assertFalse(YamlConfiguration.loadConfiguration(dataFile("homes.yml")).isConfigurationSection("Steve.base"));
		assertTrue(type("Steve /home base").contains(error(Errors.HOME_DOES_NOT_EXIST)));
	}

	@Test
	void aPlayerHasAtMostThreeHomesEachNamedOnce() {
		type("Steve /sethome a");
		assertTrue(type("Steve /sethome a").contains(error(Errors.HOME_ALREADY_EXISTS)));
		type("Steve /sethome b");
		type("Steve /sethome c");
		assertTrue(type("Steve /sethome d").contains(error(Errors.TOO_MANY_HOMES)));
		// getKeys(false) counts only the direct children of Steve, here a, b and c; the refused d
		// is not among them.
		assertEquals(3, YamlConfiguration.loadConfiguration(dataFile("homes.yml")).getConfigurationSection("Steve").getKeys(false).size());
	}
}
