/*
 * Handles the Clearchat command for players holding its permission: with no arguments it
 * broadcasts blank lines to every online player so earlier chat scrolls out of view, then confirms
 * to the sender.
 */
package me.GarvoVel.Essentials.Commands.Chat;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Clearchat implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		
		// Senders that are not players fall straight through to the final return with no reply.
		if(command.equalsIgnoreCase("Clearchat") && sender instanceof Player) {
			Player player = (Player) sender;
			
			if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_CLEARCHAT))) {
				if(args.length == 0) {
					// Push previous messages out of view with blank lines
					for(int i = 0; i < 120; i++) {
						Bukkit.broadcastMessage("");
					}
					player.sendMessage(ChatColor.GREEN + "The chat has been cleared!");
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
					return false;
				}
			} else {
				player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				return false;
			}
		}
		
		// Every path returns false; Bukkit treats false as an unsuccessful command and also sends
		// the usage text registered for it.
		return false;
	}
}
