/*
 * Covers kick, mute and unmute, the disabled ban and unban, and the pre-login ban check that reads
 * bans.yml. The ban helper writes that file directly, in the form BannedPlayer reads, before a
 * player joins. It also covers PunishmentHandler's time format.
 */
package me.GarvoVel.Essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.UUID;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Plugin;

import org.junit.jupiter.api.Test;

class PunishmentTest extends PluginTest {

	@Test
	void kickFromAPlayerOrTheConsoleRemovesThePlayerWithTheReason() {
		// Steve kicks Alex, and Alex's kick screen shows the reason without its &a colour code.
		assertTrue(type("Steve /kick Alex &agrief").contains("[Alex] * kicked: You have been kicked!\nReason:  grief"));
		assertNull(server.getPlayer("Alex"));
		// The console can kick too.
		assertTrue(type("/kick Steve &egoodbye").contains("[Steve] * kicked: You have been kicked!\nReason:  goodbye"));
		assertNull(server.getPlayer("Steve"));
		assertTrue(type("/kick Nobody").startsWith("[CONSOLE] " + error(Errors.PLAYER_DOES_NOT_EXIST)));
		assertTrue(type("/kick").startsWith("[CONSOLE] " + error(Errors.TOO_LESS_ARGUMENTS)));
	}

	@Test
	void muteRefusesTellUntilUnmute() {
		// Alex is not an op, so /tell must be granted before the mute can be what blocks it.
		alex.grant("essentials.command.tell");
		assertTrue(type("Steve /mute Alex spam").contains("[Alex] You have been muted by Steve!"));
		assertTrue(type("Alex /tell Steve hi").contains("[Alex] " + error(Errors.PLAYER_MUTED)));
		assertTrue(type("Steve /mute Alex").contains(error(Errors.PLAYER_ALREADY_MUTED)));
		type("Steve /unmute Alex");
		// Once unmuted, the same message reaches Steve.
		assertTrue(type("Alex /tell Steve hi").contains("[Steve] [Alex » You]: hi"));
		assertTrue(type("Steve /unmute Alex").contains(error(Errors.PLAYER_NOT_MUTED)));
	}

	@Test
	void banAndUnbanAnswerThatTheyAreDisabled() {
		// Whole-output comparison: both commands print only this line, from a player and from the
		// console alike.
		assertEquals("[Steve] Command disabled due to issues!\n", type("Steve /ban Alex"));
		assertEquals("[CONSOLE] Command disabled due to issues!\n", type("/unban Alex"));
	}

	/**
	 * Keys the entry by the name-based UUID that an offline server gives the player,
	 * nameUUIDFromBytes of "OfflinePlayer:" plus the name, so BannedPlayer finds it. writeString
	 * replaces the whole file, so only the most recent ban is kept.
	 */
	private void ban(String name, long until) throws Exception {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes("UTF-8"));
		// The data folder may not exist yet on a fresh start.
		dataFile("bans.yml").getParentFile().mkdirs();
		Files.writeString(dataFile("bans.yml").toPath(), id + ":\n  by: Steve\n  until: " + until + "\n  reason: '&cGriefing'\n");
	}

	@Test
	void aLiveBanKeepsThePlayerOutWithReasonAndTimeLeft() throws Exception {
		// 90061 seconds is 86400 + 3600 + 60 + 1, which formats as "1d 1h 1m 1s". Only "1m" is
		// checked, because a second can pass before the join and leave "1d 1h 1m 0s".
		ban("Carl", System.currentTimeMillis() / 1000 + 90061);
		assertTrue(type("join Carl").contains("[Carl] * kept out: You have been banned!\nReason: Griefing\nTime left: 1d 1h 1m"));
		assertNull(server.getPlayer("Carl"));
	}

	@Test
	void anEndedBanLetsThePlayerInWhileABanForEverDoesNot() throws Exception {
		// The end lies 5 seconds in the past and is not -1, so secondsLeft is negative and
		// isBanned is false.
		ban("Carl", System.currentTimeMillis() / 1000 - 5);
		assertTrue(type("join Carl").contains("Carl joined"));
		// -1 means the ban never ends. This write also replaces Carl's entry.
		ban("Dave", -1);
		assertTrue(type("join Dave").contains("Time left: Forever"));
		assertNull(server.getPlayer("Dave"));
	}

	@Test
	void timeLeftIsWrittenInDaysHoursMinutesAndSeconds() {
		assertEquals("1d 1h 1m 1s", Plugin.core.getPunishmentHandler().timeFormatFromUnits(90061));
		// Only shows that -1 does not throw. Java division keeps the sign, so this gives "0d 0h 0m
		// -1s".
		Plugin.core.getPunishmentHandler().timeFormatFromUnits(-1);
	}
}
