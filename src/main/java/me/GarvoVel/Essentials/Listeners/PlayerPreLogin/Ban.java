/*
 * Turns away banned players before login completes. The joining UUID is looked up as an
 * OfflinePlayer and wrapped in BannedPlayer; if a ban is stored, the login is refused with
 * KICK_BANNED and a message built from the stored properties.
 */
package me.GarvoVel.Essentials.Listeners.PlayerPreLogin;

import me.GarvoVel.Essentials.BannedPlayer;
import me.GarvoVel.Essentials.Main.Core;
import me.GarvoVel.Essentials.Main.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPreLoginEvent;

public class Ban implements Listener {
	Core core;
	
	public Ban(Core core) {
		this.core = core;
	}
	
	@EventHandler
	public void onPlayerPreLogin(PlayerPreLoginEvent event) {
		OfflinePlayer player = Bukkit.getServer().getOfflinePlayer(event.getUniqueId());
		BannedPlayer bannedPlayer = new BannedPlayer(player);
		
		if (bannedPlayer.isBanned()) {
			String[] properties = bannedPlayer.getProperties();
			// properties[1] holds the remaining time in units for timeFormatFromUnits, and
			// properties[2] holds the reason, whose & color codes are translated. A value of -1
			// replaces the formatted time with Forever.
			String timeLeft = Plugin.core.getPunishmentHandler().timeFormatFromUnits(Integer.parseInt(properties[1]));
			if (Integer.parseInt(properties[1]) == -1) {
				timeLeft = "" + ChatColor.DARK_RED + ChatColor.BOLD + "Forever";
			}
			event.disallow(PlayerPreLoginEvent.Result.KICK_BANNED, ChatColor.DARK_RED + "You have been banned!" + "\n" + ChatColor.RED + "Reason: " + ChatColor.translateAlternateColorCodes('&', properties[2]) + "\n" + ChatColor.RED + "Time left: " + timeLeft);
		}
	}
}
