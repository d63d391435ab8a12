/* Stand-in for Bukkit's Player: a player of the stand-in server with its own state; what the server does to it is printed. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, OfflinePlayer, CommandSender {
	private static final double MAX_HEALTH = 20;

	private final String name;
	private final UUID uniqueId;
	private final PlayerInventory inventory;
	private final Set<String> permissions = new HashSet<String>();
	private Location location;
	private String displayName;
	private double health = MAX_HEALTH;
	private int foodLevel = 20;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op, allowFlight, invulnerable;
	private int totalExperience;
	private float walkSpeed = 0.2F, flySpeed = 0.1F;

	public Player(String name, UUID uniqueId, Location location) {
		this.name = name;
		this.uniqueId = uniqueId;
		this.location = location;
		this.displayName = name;
		this.inventory = new PlayerInventory(name);
	}

	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print(name, message);
	}

	/** True for an op, otherwise only for a node granted to this player. */
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	/** Grants one permission node, as a permissions plug-in would. */
	public void grant(String node) {
		permissions.add(node);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** The stand-in keeps no ban list of the server's own. */
	public boolean isBanned() {
		return false;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	public Location getEyeLocation() {
		return new Location(getWorld(), location.getX(), location.getY() + 1.62, location.getZ(), location.getYaw(), location.getPitch());
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to;
		Bukkit.getServer().print(name, "* teleported to " + to);
		return true;
	}

	/** The other online players in this world inside the box reaching x, y and z each way. */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> nearby = new ArrayList<Entity>();
		for (Player other : Bukkit.getOnlinePlayers()) {
			Location at = other.getLocation();
			if (other != this && at.getWorld() == getWorld() && Math.abs(at.getX() - location.getX()) <= x
					&& Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
				nearby.add(other);
			}
		}
		return nearby;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print(name, "* hears " + sound);
	}

	public void kickPlayer(String message) {
		Bukkit.getServer().kick(this, message);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return MAX_HEALTH;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	/** Nothing in the stand-in moves a player, so no one is ever in the air. */
	public boolean isFlying() {
		return false;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getTotalExperience() {
		return totalExperience;
	}

	public void setTotalExperience(int totalExperience) {
		this.totalExperience = totalExperience;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	/** Like the server, takes a speed from -1 to 1 only. */
	public void setWalkSpeed(float walkSpeed) {
		checkSpeed(walkSpeed);
		this.walkSpeed = walkSpeed;
	}

	public float getFlySpeed() {
		return flySpeed;
	}

	/** Like the server, takes a speed from -1 to 1 only. */
	public void setFlySpeed(float flySpeed) {
		checkSpeed(flySpeed);
		this.flySpeed = flySpeed;
	}

	private static void checkSpeed(float speed) {
		if (speed < -1 || speed > 1) {
			throw new IllegalArgumentException("Speed " + speed + " is not between -1 and 1");
		}
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		Bukkit.getServer().print(name, "* opens inventory '" + inventory.getTitle() + "' (" + inventory.getType() + ")");
	}

	/** The server's own crafting table window, which crafts; force opens it with no table block at location. */
	public void openWorkbench(Location location, boolean force) {
		Bukkit.getServer().print(name, "* opens a crafting table");
	}

	/** Resends the inventory to the game client; the stand-in has none. */
	public void updateInventory() {
	}
}
