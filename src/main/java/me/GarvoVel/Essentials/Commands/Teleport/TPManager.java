package me.GarvoVel.Essentials.Commands.Teleport;

import java.util.HashMap;

import org.bukkit.entity.Player;

/**
 * Keeps the teleport requests: for each receiver, the last player who asked to come to them, until
 * the receiver accepts.
 */
public class TPManager {
	private static HashMap<Player, Player> requests = new HashMap<Player, Player>();

	public static void addRequest(Player sender, Player receiver) {
		requests.put(receiver, sender);
	}

	public static Player getSender(Player receiver) {
		return requests.get(receiver);
	}

	public static void removeRequest(Player receiver) {
		requests.remove(receiver);
	}
}
