/*
 * Teleports a player to one of their saved homes, read from homes.yml in the plugin's data folder
 * under the key '<player name>.<home name>'. After checking that the sender is a player with the
 * home permission and gave exactly one argument, it rebuilds the stored world name, coordinates,
 * yaw and pitch into a Location. The file is loaded fresh on every call, so a home written by
 * Sethome shows up once it is saved, and one removed by Delhome vanishes once that removal is
 * saved.
 */
package me.GarvoVel.Essentials.Commands.Home;

import java.io.File;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;
import me.GarvoVel.Essentials.Main.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Home implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();

		// Only the command registered as Home is handled; any other name skips every branch and
		// reaches return false.
		if (command.equalsIgnoreCase("Home")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_HOME))) {
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Home [Name]");
					} else if (args.length == 1) {
						/* GETTING FILES */
						File file = new File(Plugin.core.getDataFolder(), "homes.yml");
						YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

						/* INITIALIZE VARIABLES */
						String homeName = args[0];

						if (file.exists() && config != null) {
							// A home counts only if a section exists at '<player>.<home>'. For
							// example, player p1 with home base is read from p1.base.world,
							// p1.base.x and so on, and a plain value at p1.base counts as missing.
							if (config.isConfigurationSection(player.getName() + "." + homeName)) {
								/* TELEPORTING TO THE SELECTED HOME */
								World world = Bukkit.getServer().getWorld(config.getString(player.getName() + "." + homeName + ".world"));
								double x = config.getDouble(player.getName() + "." + homeName + ".x");
								double y = config.getDouble(player.getName() + "." + homeName + ".y");
								double z = config.getDouble(player.getName() + "." + homeName + ".z");
								// Yaw and pitch are read as doubles and narrowed to float because
								// the Location constructor takes float angles.
								float yaw = (float) config.getDouble(player.getName() + "." + homeName + ".yaw");
								float pitch = (float) config.getDouble(player.getName() + "." + homeName + ".pitch");
	
								player.teleport(new Location(world, x, y, z, yaw, pitch));
								return true;
							} else {
								// A missing section and a missing file both send
								// HOME_DOES_NOT_EXIST and then fall through to return false.
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.HOME_DOES_NOT_EXIST));
							}
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.HOME_DOES_NOT_EXIST));
						}
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Home [Name]");
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else if (sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}

		// Returning false makes Bukkit also send the usage text registered for the command; a
		// teleport home returns true above.
		return false;
	}

}
