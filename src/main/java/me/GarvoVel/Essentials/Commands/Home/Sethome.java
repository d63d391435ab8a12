/*
 * Saves the player's current position as a named home in homes.yml, under '<player name>.<home
 * name>' with the world name, x, y, z, yaw and pitch keys that Home reads back. After the
 * permission and single-argument checks, it makes sure the player's own section exists, rejects a
 * name already in that section, and refuses once the player holds 3 homes. Each change is written
 * straight to disk with save, because Home and Delhome reload the file on every call instead of
 * sharing this config object.
 */
package me.GarvoVel.Essentials.Commands.Home;

import java.io.File;
import java.io.IOException;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;
import me.GarvoVel.Essentials.Main.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Sethome implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();

		if (command.equalsIgnoreCase("Sethome")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_SETHOME))) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Sethome [Name]");
					} else if (args.length == 1) {
						/* GETTING FILES */
						File file = new File(Plugin.core.getDataFolder(), "homes.yml");
						YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

						/* INITIALIZE VARIABLES */
						String homeName = args[0];

						/* FIRST CHECK IF FILE EXISTS */
						if (file.exists() && config != null) {
							try {
								file.createNewFile();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

						// The player's section is created and saved first so that the
						// getConfigurationSection calls below find a section; for a first-time
						// player those lookups would otherwise return null.
						if (!config.isConfigurationSection(player.getName())) {
							config.createSection(player.getName());

							try {
								config.save(file);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

						/* CHECK IF HOMENAME IS ALREADY USED */
						for (String key : config.getConfigurationSection(player.getName()).getKeys(false)) {
							if (key.equals(homeName)) {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.HOME_ALREADY_EXISTS));
								player.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "(Use /delhome [Home] to remove your home, to set a new one.)");
								// Returning true ends the command without saving and without
								// Bukkit's usage text.
								return true;
							}
						}

						/* CHECK IF PLAYER ISN'T OVER THE HOME LIMIT (3) */
						if (config.getConfigurationSection(player.getName()).getKeys(false).size() < 3) {
							/* SAVING NEW HOME IN HOMES.YML */
							// Reached only with 0 to 2 existing homes, e.g. 2 existing lets a
							// third be added; with 3 the TOO_MANY_HOMES branch runs instead.
							config.set(player.getName() + "." + homeName + ".world", player.getWorld().getName());
							config.set(player.getName() + "." + homeName + ".x", player.getLocation().getX());
							config.set(player.getName() + "." + homeName + ".y", player.getLocation().getY());
							config.set(player.getName() + "." + homeName + ".z", player.getLocation().getZ());
							// Yaw and pitch come from the player's current location, so Home
							// restores the direction the player faced as well as the position.
							config.set(player.getName() + "." + homeName + ".yaw", player.getLocation().getYaw());
							config.set(player.getName() + "." + homeName + ".pitch", player.getLocation().getPitch());

							try {
								// Home and Delhome reload homes.yml on every call, so the new home
								// is visible to them only after this save, and only then is the
								// player told.
								config.save(file);
								player.sendMessage(ChatColor.GREEN + "The home '" + ChatColor.GOLD + homeName + ChatColor.GREEN + "' has been created!");
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_HOMES));
						}
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Sethome [Name]");
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else if (sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}

		// Every path except a duplicate name ends here with false, including a successful save.
		return false;
	}

}
