/*
 * Starts the plug-in. onEnable first publishes this instance through Plugin.core, then creates a
 * new PunishmentHandler, binds one new executor object to each command name, and registers the
 * sign and pre-login listeners. Commands and listeners later reach shared state statically through
 * Plugin.core: the afk list, and the handler's mute set, which is held in memory only. The two
 * static helpers let commands check a number argument and a full inventory.
 */
package me.GarvoVel.Essentials.Main;

import java.util.ArrayList;

import me.GarvoVel.Essentials.Commands.Chat.Clearchat;
import me.GarvoVel.Essentials.Commands.Chat.Tell;
import me.GarvoVel.Essentials.Commands.Health.Feed;
import me.GarvoVel.Essentials.Commands.Health.God;
import me.GarvoVel.Essentials.Commands.Health.Heal;
import me.GarvoVel.Essentials.Commands.Health.Suicide;
import me.GarvoVel.Essentials.Commands.Home.Delhome;
import me.GarvoVel.Essentials.Commands.Home.Home;
import me.GarvoVel.Essentials.Commands.Home.Sethome;
import me.GarvoVel.Essentials.Commands.Inventory.Clear;
import me.GarvoVel.Essentials.Commands.Inventory.Furnace;
import me.GarvoVel.Essentials.Commands.Inventory.Give;
import me.GarvoVel.Essentials.Commands.Inventory.Invsee;
import me.GarvoVel.Essentials.Commands.Inventory.Repair;
import me.GarvoVel.Essentials.Commands.Inventory.Workbench;
import me.GarvoVel.Essentials.Commands.Player.AFK;
import me.GarvoVel.Essentials.Commands.Player.Compass;
import me.GarvoVel.Essentials.Commands.Player.Deop;
import me.GarvoVel.Essentials.Commands.Player.Exp;
import me.GarvoVel.Essentials.Commands.Player.Fly;
import me.GarvoVel.Essentials.Commands.Player.Gamemode;
import me.GarvoVel.Essentials.Commands.Player.Nearby;
import me.GarvoVel.Essentials.Commands.Player.Nick;
import me.GarvoVel.Essentials.Commands.Player.Op;
import me.GarvoVel.Essentials.Commands.Player.Realname;
import me.GarvoVel.Essentials.Commands.Player.Speed;
import me.GarvoVel.Essentials.Commands.Player.Whois;
import me.GarvoVel.Essentials.Commands.Punishment.Ban;
import me.GarvoVel.Essentials.Commands.Punishment.Kick;
import me.GarvoVel.Essentials.Commands.Punishment.Mute;
import me.GarvoVel.Essentials.Commands.Punishment.Unban;
import me.GarvoVel.Essentials.Commands.Punishment.Unmute;
import me.GarvoVel.Essentials.Commands.Teleport.Tpa;
import me.GarvoVel.Essentials.Commands.Teleport.Tpaccept;
import me.GarvoVel.Essentials.Commands.World.Time;
import me.GarvoVel.Essentials.Commands.World.Weather;
import me.GarvoVel.Essentials.Listeners.SignChange.Disposal;
import me.GarvoVel.Essentials.Listeners.SignChange.Free;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: sets every command's executor and registers the listeners.
 */
public class Core extends JavaPlugin {
	// The players who are AFK, toggled by /afk and shown by /whois
	public ArrayList<Player> afk = new ArrayList<Player>();
	/**
	 * Null until onEnable runs. A new handler is made on each enable, so a restart clears every
	 * mute.
	 */
	private PunishmentHandler punishmentHandler;

	@Override
	public void onEnable() {
		// Set before anything else, because executors, listeners and BannedPlayer read the data
		// folder and the handler through this static field.
		Plugin.core = this;
		punishmentHandler = new PunishmentHandler();

		/* CHAT */
		getCommand("clearchat").setExecutor(new Clearchat());
		// Like every name in this method, the command must be declared in plugin.yml. getCommand
		// returns null for an undeclared name, so setExecutor would throw and the rest of onEnable
		// would not run.
		getCommand("tell").setExecutor(new Tell());
		/* HEALTH */
		getCommand("feed").setExecutor(new Feed());
		getCommand("god").setExecutor(new God());
		getCommand("heal").setExecutor(new Heal());
		getCommand("suicide").setExecutor(new Suicide());
		/* HOMES */
		getCommand("delhome").setExecutor(new Delhome());
		getCommand("home").setExecutor(new Home());
		getCommand("sethome").setExecutor(new Sethome());
		/* INVENTORY */
		getCommand("clear").setExecutor(new Clear());
		getCommand("furnace").setExecutor(new Furnace());
		getCommand("give").setExecutor(new Give());
		getCommand("invsee").setExecutor(new Invsee());
		getCommand("repair").setExecutor(new Repair());
		getCommand("workbench").setExecutor(new Workbench());
		/* PLAYER */
		getCommand("afk").setExecutor(new AFK());
		getCommand("compass").setExecutor(new Compass());
		getCommand("deop").setExecutor(new Deop());
		getCommand("exp").setExecutor(new Exp());
		getCommand("fly").setExecutor(new Fly());
		getCommand("gamemode").setExecutor(new Gamemode());
		getCommand("nearby").setExecutor(new Nearby());
		getCommand("nick").setExecutor(new Nick());
		getCommand("op").setExecutor(new Op());
		getCommand("realname").setExecutor(new Realname());
		getCommand("speed").setExecutor(new Speed());
		getCommand("whois").setExecutor(new Whois());
		/* PUNISHMENT */
		getCommand("ban").setExecutor(new Ban());
		getCommand("kick").setExecutor(new Kick());
		getCommand("mute").setExecutor(new Mute());
		getCommand("unban").setExecutor(new Unban());
		getCommand("unmute").setExecutor(new Unmute());
		/* TELEPORT */
		getCommand("tpa").setExecutor(new Tpa());
		getCommand("tpaccept").setExecutor(new Tpaccept());
		/* WORLD */
		getCommand("time").setExecutor(new Time());
		getCommand("weather").setExecutor(new Weather());

		/* LISTENERS */
		getServer().getPluginManager().registerEvents(new me.GarvoVel.Essentials.Listeners.PlayerPreLogin.Ban(this), this);
		// Each listener gets the plugin itself, and it is also passed as the owner that Bukkit
		// ties the registration to.
		getServer().getPluginManager().registerEvents(new Disposal(this), this);
		getServer().getPluginManager().registerEvents(new Free(this), this);
		// This listener is written in full, like the pre-login Ban above it, because the command
		// classes Heal and Ban are already imported under those short names.
		getServer().getPluginManager().registerEvents(new me.GarvoVel.Essentials.Listeners.SignChange.Heal(this), this);
	}

	/**
	 * Gives null if onEnable has not yet run.
	 */
	public PunishmentHandler getPunishmentHandler() {
		return punishmentHandler;
	}

	/**
	 * Accepts an optional sign and digits within int range, e.g. "-5" gives true. "5.0", "", null
	 * and "2147483648" give false, since parseInt throws NumberFormatException for each of them.
	 */
	public static boolean isInt(String value) {
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	// True when no slot of the player's inventory is free
	public static boolean hasFullInventory(Player player) {
		// firstEmpty gives -1 only when every storage slot holds an item.
		return player.getInventory().firstEmpty() == -1;
	}
}
