/*
 * Types commands as Steve, who is an op and so passes every permission check, as Alex, who has no
 * permissions, and as the console. Each test then checks the printed lines and the player's
 * resulting state. Test helper commands take the form "hurt <name> <health> <food>".
 */
package me.GarvoVel.Essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.GarvoVel.Essentials.Main.Errors;

import org.junit.jupiter.api.Test;

class ChatAndHealthTest extends PluginTest {

	@Test
	void clearchatPushesEveryonesChatOutOfView() {
		String out = type("Steve /clearchat");
		// Counts Alex's blank chat lines. The split limit -1 keeps trailing empty pieces, so
		// pieces minus one equals the number of matches: "a[Alex] \nb[Alex] \n" splits into 3
		// pieces, giving 2.
		assertEquals(120, out.split("\\[Alex\\] \n", -1).length - 1);
		assertTrue(out.contains("[Steve] The chat has been cleared!"));
	}

	@Test
	void tellSendsToAPartlyNamedPlayerWithASound() {
		// "Al" is only the start of Alex's name, yet the message still reaches Alex.
		String out = type("Steve /tell Al hi there");
		assertTrue(out.contains("[Steve] [You » Alex]: hi there"));
		assertTrue(out.contains("[Alex] [Steve » You]: hi there"));
		assertTrue(out.contains("[Alex] * hears ENTITY_EXPERIENCE_ORB_PICKUP"));
	}

	@Test
	void feedFillsTheTargetsFood() {
		// Health 20 and food 3, so a full bar of 20 afterwards shows that feed refilled it.
		type("hurt Alex 20 3");
		assertTrue(type("Steve /feed Alex").contains("[Alex] You've been feeded!"));
		assertEquals(20, alex.getFoodLevel());
	}

	@Test
	void godTogglesInvulnerability() {
		type("Steve /god");
		assertTrue(steve.isInvulnerable());
		assertTrue(type("Steve /god").contains("You are no longer invulnerable!"));
		assertFalse(steve.isInvulnerable());
	}

	@Test
	void healRestoresFullHealth() {
		// Health 4 is the value the heal has to restore to 20.
		type("hurt Steve 4 20");
		type("Steve /heal");
		assertEquals(20, steve.getHealth());
	}

	@Test
	void suicideKillsTheSender() {
		type("Steve /suicide");
		assertEquals(0, steve.getHealth());
	}

	@Test
	void commandsRefuseWhoLacksThePermission() {
		type("hurt Alex 4 20");
		// Alex is not an op and has no grant, so the command is refused. Health staying at 4 shows
		// that nothing ran.
		assertTrue(type("Alex /heal").contains("[Alex] " + error(Errors.NO_PERMISSIONS)));
		assertEquals(4, alex.getHealth());
	}

	@Test
	void commandsCountTheirArguments() {
		// /tell with a target but no message has too few arguments; /heal takes at most one name.
		assertTrue(type("Steve /tell Alex").contains(error(Errors.TOO_LESS_ARGUMENTS)));
		assertTrue(type("Steve /heal Alex Steve").contains(error(Errors.TOO_MANY_ARGUMENTS)));
	}

	@Test
	void anUnknownPlayerIsReported() {
		assertTrue(type("Steve /feed Nobody").contains("[Steve] " + error(Errors.PLAYER_DOES_NOT_EXIST)));
	}

	@Test
	void theConsoleIsToldAPlayerOnlyCommandNeedsAPlayer() {
		// A line with no player name is typed by the console, whose replies are prefixed
		// [CONSOLE].
		assertTrue(type("/heal").contains("[CONSOLE] " + error(Errors.PLAYER_ONLY_COMMAND)));
	}
}
