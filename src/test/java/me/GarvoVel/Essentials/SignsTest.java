/*
 * The "sign <player> l1|l2|l3|l4" helper places a sign with four lines. After any error, the
 * output shows the resulting lines after "sign:". Free, Disposal and Heal headers get a &1 prefix;
 * a free sign keeps its id line behind &0 and blanks the last two lines.
 */
package me.GarvoVel.Essentials;

import static org.junit.jupiter.api.Assertions.assertTrue;

import me.GarvoVel.Essentials.Main.Errors;

import org.junit.jupiter.api.Test;

class SignsTest extends PluginTest {

	@Test
	void freeDisposalAndHealSignsAreFormatted() {
		// The id:data form "1:2" is kept whole, while x and y are cleared.
		assertTrue(type("sign Steve [Free]|1:2|x|y").contains("[Steve] Succesfully created a free sign!\nsign: &1[Free]|&01:2||"));
		assertTrue(type("sign Steve [Free]|5||").contains("sign: &1[Free]|&05||"));
		assertTrue(type("sign Steve [Disposal]|a|b|c").contains("sign: &1[Disposal]|||"));
		assertTrue(type("sign Steve [Heal]|||").contains("sign: &1[Heal]|||"));
	}

	@Test
	void aFreeSignNeedsANumericIdLine() {
		// Refused signs are left exactly as typed.
		assertTrue(type("sign Steve [Free]|||").contains(error(Errors.SIGN_LINE_INVALID) + "\nsign: [Free]|||"));
		assertTrue(type("sign Steve [Free]|stone||").contains(error(Errors.VALUE_IS_NOT_NUMBER) + "\nsign: [Free]|stone||"));
		// The data after the colon must be numeric too.
		assertTrue(type("sign Steve [Free]|1:a||").contains(error(Errors.VALUE_IS_NOT_NUMBER)));
	}

	@Test
	void onlyAPlayerWithTheFreeSignPermissionCreatesOne() {
		assertTrue(type("sign Alex [Free]|1||").contains("[Alex] " + error(Errors.NO_PERMISSIONS) + "\nsign: [Free]|1||"));
		// This is the node Permissions.getPermission gives for SIGN_FREE.
		alex.grant("essentials.sign.free");
		assertTrue(type("sign Alex [Free]|1||").contains("sign: &1[Free]|&01||"));
	}
}
