/* Stand-in for Bukkit's PlayerPreLoginEvent: fired before a player joins; a listener may keep them out. */
package org.bukkit.event.player;

import java.util.UUID;

import org.bukkit.event.Event;

public class PlayerPreLoginEvent extends Event {
	public enum Result {
		ALLOWED, KICK_BANNED
	}

	private final UUID uniqueId;
	private Result result = Result.ALLOWED;
	private String kickMessage = "";

	public PlayerPreLoginEvent(UUID uniqueId) {
		this.uniqueId = uniqueId;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.kickMessage = message;
	}
}
