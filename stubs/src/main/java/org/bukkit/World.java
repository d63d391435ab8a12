/* Stand-in for Bukkit's World: a named world with its time of day and weather. */
package org.bukkit;

public class World {
	/** Ticks in one day; the time of day runs from 0 up to this. */
	private static final long DAY = 24000;

	private final String name;
	private long time;
	private boolean storm;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = Math.floorMod(time, DAY);
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}
}
