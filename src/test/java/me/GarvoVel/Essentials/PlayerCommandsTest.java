/*
 * Checks the player-state commands as Steve, the op, against Alex, and in one place from the
 * console. Positions come from the tp helper, and a player who has not moved stands at 0, 64, 0 in
 * "world".
 */
package me.GarvoVel.Essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.GarvoVel.Essentials.Main.Errors;

import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends PluginTest {

	@Test
	void afkIsToggledAndShownByWhois() {
		type("Steve /afk");
		String out = type("Steve /whois Alex");
		assertTrue(out.contains("[Steve] Position: 0.0, 64.0, 0.0 - (world)"));
		assertTrue(out.contains("[Steve] Afk: False"));
		// /afk only toggles Steve, so Alex stays False while Steve shows True until the second
		// /afk.
		assertTrue(type("Steve /whois Steve").contains("[Steve] Afk: True"));
		type("Steve /afk");
		assertTrue(type("Steve /whois Steve").contains("[Steve] Afk: False"));
	}

	@Test
	void compassReportsPositionAndFacing() {
		type("tp Alex 10 70 -2");
		String out = type("Steve /compass Alex");
		assertTrue(out.contains("[Steve] XYZ: 10.0, 70.0, -2.0"));
		// The tp helper sets no facing, so yaw and pitch are 0. Location.getDirection then gives
		// -cos0·sin0 = -0.0, -sin0 = -0.0 and cos0·cos0 = 1.0.
		assertTrue(out.contains("[Steve] Vector: -0.0,-0.0,1.0"));
	}

	@Test
	void opAndDeopChangeOperatorStatus() {
		type("Steve /op Alex");
		assertTrue(alex.isOp());
		type("Steve /deop Alex");
		assertFalse(alex.isOp());
	}

	@Test
	void expSetsGivesAndRemoves() {
		type("Steve /exp set 100");
		type("Steve /exp give 20");
		// set 100, then give 20, gives 120.
		assertEquals(120, steve.getTotalExperience());
		type("Steve /exp remove 50 Steve");
		// Removing 50 from 120 leaves 70. The trailing name makes Steve the explicit target.
		assertEquals(70, steve.getTotalExperience());
		assertTrue(type("Steve /exp give lots").contains(error(Errors.VALUE_IS_NOT_NUMBER)));
		// A non-numeric amount is refused and the total stays at 70.
		assertEquals(70, steve.getTotalExperience());
	}

	@Test
	void flyTogglesTheTargetsFlight() {
		type("Steve /fly Alex");
		assertTrue(alex.getAllowFlight());
		type("Steve /fly Alex");
		assertFalse(alex.getAllowFlight());
	}

	@Test
	void gamemodeTakesANumberOrANameFromPlayersAndTheConsole() {
		type("Steve /gamemode 1");
		// The number 1 selects CREATIVE.
		assertEquals(GameMode.CREATIVE, steve.getGameMode());
		type("Steve /gm adventure Alex");
		assertEquals(GameMode.ADVENTURE, alex.getGameMode());
		// The console has no player of its own, so it names Alex as the target.
		assertTrue(type("/gm 3 Alex").contains("[CONSOLE] Alex's gamemode has been changed to Spectator!"));
		assertEquals(GameMode.SPECTATOR, alex.getGameMode());
	}

	@Test
	void gamemodeRefusesAnUnknownMode() {
		// 7 matches none of the four modes and "flying" is not a mode name, so Steve stays in
		// SURVIVAL.
		assertTrue(type("Steve /gamemode 7").contains(error(Errors.VALUE_DOES_NOT_EXIST)));
		assertTrue(type("Steve /gm flying").contains(error(Errors.VALUE_DOES_NOT_EXIST)));
		assertEquals(GameMode.SURVIVAL, steve.getGameMode());
	}

	@Test
	void nearbyListsPlayersInsideTheBox() {
		type("tp Alex 30 64 0");
		// Alex stands 30 blocks off along x, which is inside the search area, and the list shows
		// that distance as (30).
		assertTrue(type("Steve /nearby").contains("[Steve] - Alex (30)"));
		assertTrue(type("Steve /near Alex").contains("[Steve] - Steve (30)"));
		type("tp Alex 51 64 0");
		// At 51 blocks Alex falls outside the area.
		assertTrue(type("Steve /nearby").contains("[Steve] No players found!"));
	}

	@Test
	void nickAndRealnameLinkDisplayAndLoginName() {
		type("Steve /nick Alex &cBob");
		// &c is turned into the § colour code before the nickname is set.
		assertEquals("\u00A7cBob", alex.getDisplayName());
		assertTrue(type("Steve /realname Alex").contains("[Steve] Bob's realname is Alex!"));
		// "bob" matches the display name §cBob, so the lookup ignores both colour codes and case.
		assertTrue(type("Steve /realname bob").contains("[Steve] Bob's realname is Alex!"));
	}

	@Test
	void speedSetsWalkAndFlySpeed() {
		type("Steve /speed 1");
		assertEquals(1, steve.getWalkSpeed());
		assertEquals(1, steve.getFlySpeed());
		// 2 is above the accepted range, so no confirmation is printed and the walk speed stays at
		// 1.
		assertFalse(type("Steve /speed 2").contains("Your speed has been set"));
		assertEquals(1, steve.getWalkSpeed());
	}
}
