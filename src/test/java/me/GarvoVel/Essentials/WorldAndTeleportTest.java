/*
 * Checks /tpa with /tpaccept, /time and /weather. The "world" helper prints the world's time and
 * storm state, which is how each change is checked.
 */
package me.GarvoVel.Essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.GarvoVel.Essentials.Main.Errors;

import org.junit.jupiter.api.Test;

class WorldAndTeleportTest extends PluginTest {

	@Test
	void tpaThenTpacceptBringsTheAskerOver() {
		type("tp Steve 10 70 10");
		type("tp Alex -5 64 3");
		// Alex gets op so the /tpaccept permission check passes.
		alex.setOp(true);
		assertTrue(type("Alex /tpaccept").contains("didn't receive a request"));
		assertTrue(type("Steve /tpa Alex").contains("[Alex] Steve wants to teleport to you. Type /tpaccept to accept."));
		type("Alex /tpaccept");
		// The asker moves to the receiver, so Steve ends at Alex's x -5 and z 3.
		assertEquals(-5, steve.getLocation().getX());
		assertEquals(3, steve.getLocation().getZ());
		// The request is used up by the accept, so a second accept finds nothing.
		assertTrue(type("Alex /tpaccept").contains("didn't receive a request"));
	}

	@Test
	void timeSetAndAdd() {
		type("Steve /time set 1000");
		type("Steve /time add 500");
		// set 1000, then add 500, gives 1500.
		assertTrue(type("world").contains("time 1500"));
		// skip is not a known sub-command.
		assertTrue(type("Steve /time skip 5").contains(error(Errors.COMMAND_IS_INVALID)));
	}

	@Test
	void weatherStormAndClear() {
		type("Steve /weather storm");
		assertTrue(type("world").contains("storm true"));
		type("Steve /weather clear");
		assertTrue(type("world").contains("storm false"));
	}
}
