/* Stand-in for Bukkit's Entity: something with a place in a world. */
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {
	Location getLocation();
}
