package me.GarvoVel.Essentials.Main;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Keeps which players are muted, by UUID, while the server runs, and formats the time left of a
 * punishment.
 */
public class PunishmentHandler {
	private HashSet<UUID> muted = new HashSet<UUID>();

	public boolean isMuted(Player player) {
		return muted.contains(player.getUniqueId());
	}

	public void setMuted(Player player, boolean mute) {
		if (mute) {
			muted.add(player.getUniqueId());
		} else {
			muted.remove(player.getUniqueId());
		}
	}

	// Seconds as days, hours, minutes and seconds, e.g. 90061 gives "1d 1h 1m 1s".
	public String timeFormatFromUnits(int seconds) {
		return seconds / 86400 + "d " + seconds % 86400 / 3600 + "h " + seconds % 3600 / 60 + "m " + seconds % 60 + "s";
	}
}
