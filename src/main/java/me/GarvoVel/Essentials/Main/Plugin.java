package me.GarvoVel.Essentials.Main;

/**
 * Holds the running plug-in, set by Core.onEnable, for the commands and listeners that reach it
 * statically.
 */
public class Plugin {
	public static Core core;
}
