/*
 * Lets a player with the permission kill themselves by dropping their health to zero; extra
 * arguments are rejected, and the console is told the command is player-only.
 */
package me.GarvoVel.Essentials.Commands.Health;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		
		if(command.equalsIgnoreCase("Suicide")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				
				if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_SUICIDE))) {
					if(args.length == 0) {
						// Zero health triggers the server's normal death handling; no confirmation
						// message is sent.
						player.setHealth(0);
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else if(sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}
		
		// Returning false makes Bukkit also send the command's usage text.
		return false;
	}
}
