/*
 * Gives each kind of failure one fixed, uncoloured message. Callers fetch it through
 * getErrorMessage and add the colour themselves: Tpa prefixes ChatColor.RED, and the tests compare
 * the plain text.
 */
package me.GarvoVel.Essentials.Main;

/**
 * The error messages that commands and listeners send, in red, to whoever caused them.
 */
public enum Errors {
	NO_PERMISSIONS("You don't have permissions for this!"),
	TOO_MANY_ARGUMENTS("Too many arguments!"),
	TOO_LESS_ARGUMENTS("Not enough arguments!"),
	PLAYER_ONLY_COMMAND("Only players can use this command!"),
	PLAYER_DOES_NOT_EXIST("This player doesn't exist or isn't online!"),
	VALUE_IS_NOT_NUMBER("This value is not a number!"),
	VALUE_DOES_NOT_EXIST("This value doesn't exist!"),
	HOME_DOES_NOT_EXIST("This home doesn't exist!"),
	HOME_ALREADY_EXISTS("You already have a home with this name!"),
	/**
	 * The count in this text is not tied to the home limit. HomesTest expects three, so change
	 * both together.
	 */
	TOO_MANY_HOMES("You can't have more than 3 homes!"),
	FULL_INVENTORY("This inventory is full!"),
	PLAYER_MUTED("You are muted!"),
	PLAYER_ALREADY_MUTED("This player is already muted!"),
	PLAYER_NOT_MUTED("This player isn't muted!"),
	COMMAND_IS_INVALID("This command is invalid!"),
	SIGN_LINE_INVALID("A line of this sign is invalid!");

	private final String message;

	Errors(String message) {
		this.message = message;
	}

	/**
	 * Static and keyed by the constant; passing null throws a NullPointerException.
	 */
	public static String getErrorMessage(Errors error) {
		return error.message;
	}
}
