/* Stand-in for Bukkit's Material: air and the few items a try of the plug-in needs. */
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND, DIAMOND_SWORD, BREAD;

	/** The material of exactly this name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
