package me.GarvoVel.Essentials;

import java.io.File;

import me.GarvoVel.Essentials.Main.Plugin;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A player's ban as bans.yml in the plugin data folder holds it: one section per banned player
 * under the player's UUID, with "by" (who banned), "until" (end in epoch seconds, -1 for ever) and
 * "reason" (& colour codes allowed).
 */
public class BannedPlayer {
	private ConfigurationSection ban;

	public BannedPlayer(OfflinePlayer player) {
		File file = new File(Plugin.core.getDataFolder(), "bans.yml");
		ban = YamlConfiguration.loadConfiguration(file).getConfigurationSection(player.getUniqueId().toString());
	}

	// True while the entry exists and has not ended.
	public boolean isBanned() {
		return ban != null && (ban.getLong("until") == -1 || secondsLeft() > 0);
	}

	// {by, seconds left or -1 for ever, reason}
	public String[] getProperties() {
		long left = ban.getLong("until") == -1 ? -1 : secondsLeft();
		return new String[] { ban.getString("by"), String.valueOf(left), ban.getString("reason") };
	}

	private long secondsLeft() {
		return ban.getLong("until") - System.currentTimeMillis() / 1000;
	}
}
