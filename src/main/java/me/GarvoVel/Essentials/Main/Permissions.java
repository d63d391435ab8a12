package me.GarvoVel.Essentials.Main;

/**
 * The permission node of each command: "essentials.command." and the command's name, e.g.
 * COMMAND_TPACCEPT is essentials.command.tpaccept; SIGN_FREE, essentials.sign.free, lets a player
 * create a free sign. plugin.yml declares the same nodes.
 */
public enum Permissions {
	COMMAND_AFK,
	COMMAND_CI,
	COMMAND_CLEAR,
	COMMAND_CLEARCHAT,
	COMMAND_CLEARINVENTORY,
	COMMAND_COMPASS,
	COMMAND_DELHOME,
	COMMAND_DEOP,
	COMMAND_EXP,
	COMMAND_FEED,
	COMMAND_FLY,
	COMMAND_FURNACE,
	COMMAND_GAMEMODE,
	COMMAND_GIVE,
	COMMAND_GM,
	COMMAND_GOD,
	COMMAND_HEAL,
	COMMAND_HOME,
	COMMAND_I,
	COMMAND_INVSEE,
	COMMAND_ITEM,
	COMMAND_KICK,
	COMMAND_MUTE,
	COMMAND_NEAR,
	COMMAND_NEARBY,
	COMMAND_NICK,
	COMMAND_OP,
	COMMAND_REALNAME,
	COMMAND_REPAIR,
	COMMAND_SETHOME,
	COMMAND_SPEED,
	COMMAND_SUICIDE,
	COMMAND_TELL,
	COMMAND_TIME,
	COMMAND_TPA,
	COMMAND_TPACCEPT,
	COMMAND_WEATHER,
	COMMAND_WHOIS,
	COMMAND_WORKBENCH,
	SIGN_FREE;

	public static String getPermission(Permissions permission) {
		return "essentials." + permission.name().toLowerCase().replace('_', '.');
	}
}
