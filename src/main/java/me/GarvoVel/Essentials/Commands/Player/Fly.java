/*
 * Toggles whether a player is allowed to fly, for the sender with no argument or for an online
 * player named by the single argument, after the fly permission check. The current allow-flight
 * flag decides the direction, so each call flips it. Every path returns false, so Bukkit also
 * prints usage text, and non-player senders get no reply.
 */
package me.GarvoVel.Essentials.Commands.Player;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		String command = cmd.getName();
		
		if (command.equalsIgnoreCase("Fly")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_FLY))) {
					if (args.length == 0) {
						
						if (player.getAllowFlight() == false) {
							
							player.sendMessage(ChatColor.YELLOW + "You are now able to fly!");
							// Allowing flight does not start flying; the player still has to
							// double-jump to take off.
							player.setAllowFlight(true);
							
						} else {
							
							player.sendMessage(ChatColor.YELLOW + "You are no longer able to fly!");
							player.setAllowFlight(false);
							
						}
						
					} else if (args.length == 1) {
						
						String name = args[0];
						
						if (!(Bukkit.getServer().getPlayer(name) == null)) {
							
							Player target = Bukkit.getServer().getPlayer(name);
							
							// The target's own flag is read, so the sender cannot choose the
							// direction: a target already allowed to fly is switched off, and one
							// who is not is switched on.
							if (target.getAllowFlight() == false) {
							
								player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.YELLOW + " is now able to fly!");
								target.sendMessage(ChatColor.YELLOW + "You are now able to fly!");								
								target.setAllowFlight(true);
								
							} else {
								
								player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.YELLOW + " is no longer able to fly!");
								target.sendMessage(ChatColor.YELLOW + "You are no longer able to fly!");
								target.setAllowFlight(false);
								
							}
							
						} else {

							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
							
						}
						
					} else {
						
						// Two or more arguments are rejected.
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						
					}
					
				} else {
					
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
					
				}
				
			}
			
		}
		
		return false;
	}

}
