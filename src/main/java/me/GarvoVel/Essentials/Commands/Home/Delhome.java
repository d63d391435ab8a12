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

/**
 * Handles /Delhome: removes one named home of the sending player from homes.yml in the plugin data
 * folder.
 */
public class Delhome implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();

		if (command.equalsIgnoreCase("Delhome")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_DELHOME))) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Delhome [Name]");
					} else if (args.length == 1) {
						/* GETTING FILES */
						File file = new File(Plugin.core.getDataFolder(), "homes.yml");
						YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

						/* INITIALIZE VARIABLES */
						String homeName = args[0];

						// A missing homes.yml is reported to the player the same way as a missing
						// home.
						if (file.exists() && config != null) {
							// Homes are stored under "<player name>.<home name>", e.g. player
							// Steve's home "base" is the section "Steve.base".
							if (config.isConfigurationSection(player.getName() + "." + homeName)) {
								/* REMOVING HOME FROM HOMES.YML */
								// Setting the path to null drops the whole home section, with its
								// world, coordinates and facing.
								config.set(player.getName() + "." + homeName, null);

								try {
									// Each command reloads homes.yml from disk, so the removal
									// only takes effect once it is saved here, and only then is
									// the player told.
									config.save(file);
									player.sendMessage(ChatColor.GREEN + "The home '" + ChatColor.GOLD + homeName + ChatColor.GREEN + "' has been removed!");
									return true;
								} catch (IOException e) {
									e.printStackTrace();
								}
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.HOME_DOES_NOT_EXIST));
								// Returning true here and after a removal keeps the usage text away;
								// every other path reaches the final return false.
								return true;
							}
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.HOME_DOES_NOT_EXIST));
						}
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Delhome [Name]");
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else if (sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}

		// Returning false makes Bukkit also send the usage text registered for the command.
		return false;
	}

}
