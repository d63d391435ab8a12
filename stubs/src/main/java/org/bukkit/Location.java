/* Stand-in for Bukkit's Location: a point in a world, with the way it faces. */
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	/** The unit vector the location faces: yaw turns from +z towards -x, pitch looks down. */
	public Vector getDirection() {
		double horizontal = Math.cos(Math.toRadians(pitch));
		return new Vector(-horizontal * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)), horizontal * Math.cos(Math.toRadians(yaw)));
	}

	public double distance(Location other) {
		return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch;
	}
}
