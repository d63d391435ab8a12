/*
 * Kicks the online player named by the first argument, with an optional reason that getReason
 * builds from the remaining arguments. Player senders need the kick permission, while the console
 * goes straight to the lookup. Both get the same usage and not-found errors. A successful kick
 * returns true, and no confirmation is sent to the sender.
 */
package me.GarvoVel.Essentials.Commands.Punishment;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor {
	
	//Kick command
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		//When the command is "Kick"
		if (command.equalsIgnoreCase("Kick")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_KICK))) {
					
					if (args.length == 0) {
						
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Kick [Player] <Reason...>");
						
					} else if (args.length >= 1) {
						
						String name = args[0];
						
						if (Bukkit.getServer().getPlayer(name) != null) {
							
							Player target = Bukkit.getServer().getPlayer(name);
							
							// The whole args array is passed, and getReason skips index 0, which
							// holds the target name.
							target.kickPlayer(getReason(args));
							return true;
							
						} else
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
					}
						
				} else
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				
			} else if (sender instanceof ConsoleCommandSender) {
				
				// The console holds every permission, so it skips the check.
				if (args.length == 0) {
					
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
					Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Usage: /Kick [Player] <Reason...>");
					
				} else if (Bukkit.getServer().getPlayer(args[0]) != null) {
					
					Bukkit.getServer().getPlayer(args[0]).kickPlayer(getReason(args));
					return true;
					
				} else
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
			}	
		}
		
		// A kick returns true above; every other path returns false, so Bukkit also prints the
		// usage text.
		return false;
	}
	
	/**
	 * Builds the kick screen text: a red "You have been kicked!" line, then, when there are at
	 * least two arguments, a "Reason:" line with each argument after the first appended behind a
	 * space. For /kick Steve &agriefing, args is [Steve, &agriefing], and the result ends in
	 * "Reason: " followed by a space and a green "griefing", since translateAlternateColorCodes
	 * turns &a into a color code.
	 */
	private static String getReason(String[] args) {
		
		String reason = ChatColor.RED + "You have been kicked!";
		if (args.length >= 2) {
			reason += "\nReason: ";
			for (int i = 1; i < args.length; i++) {
				reason = reason + " " + args[i];
			}
			// Translation runs only when a reason was given, so a lone name yields just the red
			// heading with no & processing.
			reason = ChatColor.translateAlternateColorCodes('&', reason);
		}
		return reason;
	}
}
