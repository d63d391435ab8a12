/*
 * Changes the clock of the world the calling player stands in: /Time Set N writes N ticks as the
 * new time, and /Time Add N adds N to the current time. Checks run in this order: player sender,
 * permission, argument count, subcommand word, numeric amount. Each failure sends a red error
 * message and ends with false.
 */
package me.GarvoVel.Essentials.Commands.World;

import me.GarvoVel.Essentials.Main.Core;
import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Time implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if (command.equalsIgnoreCase("Time")) {
			if (sender instanceof Player) {
				Player player = (Player)sender;
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_TIME))) {
					// Fewer than two arguments counts as too few, and the usage line follows the
					// error.
					if (args.length == 0 || args.length == 1) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Time [Set/Add] [Amount]");
					} else {
						if (args.length == 2) {
							if (args[0].equalsIgnoreCase("Set") || args[0].equalsIgnoreCase("Add")) {
								// Core.isInt gates the parse, so Integer.parseInt is only reached
								// with text that this check accepts.
								if (Core.isInt(args[1])) {
									int amount = Integer.parseInt(args[1]);
									
									if (args[0].equalsIgnoreCase("Set")) {
										// The confirmation is sent before the time is written.
										// Both branches return true, so Bukkit shows no usage
										// text.
										player.sendMessage(ChatColor.GREEN + "You have set the time to " + ChatColor.GOLD + amount + ChatColor.GREEN + " ticks in world " + ChatColor.GOLD + player.getWorld().getName() + ChatColor.GREEN + "!");
										player.getWorld().setTime(amount);
										return true;
									} else {
										if (args[0].equalsIgnoreCase("Add")) {
											player.sendMessage(ChatColor.GREEN + "You have added " + ChatColor.GOLD + amount + ChatColor.GREEN + " ticks to the time in world " + ChatColor.GOLD + player.getWorld().getName() + ChatColor.GREEN + "!");
											// Add reads the current time first: at 1000 ticks, Add
											// 500 sets 1500.
											player.getWorld().setTime(player.getWorld().getTime() + amount);
											return true;
										}
									}
								} else {
									player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
								}
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.COMMAND_IS_INVALID));
							}
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						}
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else {
				// Only the console gets the player-only notice; other non-player senders fall
				// through to false with no message.
				if (sender instanceof ConsoleCommandSender) {
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
				}
			}
		}
		
		return false;
	}
}
