/*
 * Grants operator status from a chat command, to the sender when no argument is given or to a
 * named online player otherwise. The sender needs the op permission node; console senders only get
 * the player-only error.
 */
package me.GarvoVel.Essentials.Commands.Player;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Op implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if(command.equalsIgnoreCase("Op")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_OP))) {
					if(args.length == 0) {
						// With no arguments, the sender grants the status to themselves.
						player.sendMessage(ChatColor.YELLOW + "You've been made an operator!");
						player.setOp(true);
						return true;
					} else if(args.length == 1) {
						String name = args[0];
						// The lookup resolves online players only; a name with no one online
						// behind it gets the player-not-found error, and nothing changes.
						if(Bukkit.getServer().getPlayer(name) != null) {
							Player target = Bukkit.getServer().getPlayer(name);
							player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.YELLOW + " has been made an operator!");
							target.sendMessage(ChatColor.YELLOW + "You've been made an operator!");
							target.setOp(true);
							return true;
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
						}
					} else {
						// Two or more arguments are rejected outright.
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
