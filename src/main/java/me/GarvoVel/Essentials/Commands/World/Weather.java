/*
 * Turns rain on or off in the calling player's world through /Weather Clear or /Weather Storm. The
 * sender must pass the player, permission and argument count checks before the single argument is
 * matched without regard to case.
 */
package me.GarvoVel.Essentials.Commands.World;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if (command.equalsIgnoreCase("Weather")) {
			if (sender instanceof Player) {
				Player player = (Player)sender;
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_WEATHER))) {
					// No argument gives the too-few error plus the usage line; more than one
					// argument gives the too-many error.
					if (args.length == 0) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Weather [Clear/Storm]");
					} else {
						if (args.length == 1) {
							if (args[0].equalsIgnoreCase("Clear")) {
								player.sendMessage(ChatColor.GREEN + "The weather in world " + ChatColor.GOLD + player.getWorld().getName() + ChatColor.GREEN + " has been set to " + ChatColor.GOLD + "Clear" + ChatColor.GREEN + "!");
								// Clear maps to setStorm(false) and Storm maps to setStorm(true).
								// In both cases the message is sent before the change.
								player.getWorld().setStorm(false);
								return true;
							} else {
								// A single word other than Clear or Storm sends no message and
								// ends in false.
								if (args[0].equalsIgnoreCase("Storm")) {
									player.sendMessage(ChatColor.GREEN + "The weather in world " + ChatColor.GOLD + player.getWorld().getName() + ChatColor.GREEN + " has been set to " + ChatColor.GOLD + "Storm" + ChatColor.GREEN + "!");
									player.getWorld().setStorm(true);
									return true;
								}
							}
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						}
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else {
				// The console receives the player-only error; any other non-player sender gets
				// nothing.
				if (sender instanceof ConsoleCommandSender) {
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
				}
			}
		}
		
		return false;
	}
}
