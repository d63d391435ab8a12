/* Stand-in for Bukkit's Sound: the one sound the plug-in plays. */
package org.bukkit;

public enum Sound {
	ENTITY_EXPERIENCE_ORB_PICKUP
}
