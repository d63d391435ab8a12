/*
 * Sets the sender's walking and flying speed together to a whole number given as the only
 * argument. The sender needs the speed permission; console senders only get the player-only error.
 */
package me.GarvoVel.Essentials.Commands.Player;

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

public class Speed implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if(command.equalsIgnoreCase("Speed")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_SPEED))) {
					if(args.length == 0) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Speed [Amount]");
					} else if(args.length == 1) {
						// A non-integer argument, or one outside the speeds from -1 to 1 that
						// Bukkit takes, gets no reply.
						if(Core.isInt(args[0]) && Integer.parseInt(args[0]) >= -1 && Integer.parseInt(args[0]) <= 1) {
							// Because the value must be an integer in range, only -1, 0 and 1
							// reach Bukkit, each widened to a float, e.g. /speed 1 sets both
							// speeds to 1.0.
							int amount = Integer.parseInt(args[0]);
							player.sendMessage(ChatColor.GREEN + "Your speed has been set to " + ChatColor.GOLD + amount + ChatColor.GREEN + "!");
							// The confirmation goes out before the speeds are applied, and both
							// speeds always get the same value.
							player.setWalkSpeed(amount);
							player.setFlySpeed(amount);
						}
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else if (sender instanceof ConsoleCommandSender) {
		    	Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}
		return false;
	}
}
