/*
 * Reports a player's world, exact coordinates, pitch, yaw and facing direction in chat, either the
 * sender's own or those of an online player named by the single argument. Permission is checked
 * first, then the argument count picks self, target or a too-many-arguments error. Every path
 * returns false, so Bukkit also prints the command's usage text after the reply.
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

public class Compass implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		if (command.equalsIgnoreCase("Compass")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_COMPASS))) {
					if (args.length == 0) {
						
						player.sendMessage(ChatColor.GREEN + "World: " + ChatColor.GOLD + player.getWorld().getName());
						// Coordinates are the raw doubles of the location, so they print with
						// fractions, e.g. 12.5, 64.0, -3.7.
						player.sendMessage(ChatColor.GREEN + "XYZ: " + ChatColor.GOLD + player.getLocation().getX() + ", " + player.getLocation().getY() + ", " + player.getLocation().getZ());
						player.sendMessage(ChatColor.GREEN + "Pitch: " + ChatColor.GOLD + player.getLocation().getPitch());
						player.sendMessage(ChatColor.GREEN + "Yaw: " + ChatColor.GOLD + player.getLocation().getYaw());
						// The direction is the unit vector the player faces, derived from pitch
						// and yaw, printed in the vector's own x,y,z text form.
						player.sendMessage(ChatColor.GREEN + "Vector: " + ChatColor.GOLD + player.getLocation().getDirection());
					
					} else if (args.length == 1) {
						
						String name = args[0];
						
						 // getPlayer matches online players by name, and Bukkit also accepts a
						 // unique prefix; null means nobody online matched, which sends the
						 // does-not-exist error.
						 if (!(Bukkit.getServer().getPlayer(name) == null)) {
							 
							 Player target = Bukkit.getServer().getPlayer(name);
								
							 player.sendMessage(ChatColor.GREEN + "World: " + ChatColor.GOLD + target.getWorld().getName());
							 player.sendMessage(ChatColor.GREEN + "XYZ: " + ChatColor.GOLD + target.getLocation().getX() + ", " + target.getLocation().getY() + ", " + target.getLocation().getZ());
							 player.sendMessage(ChatColor.GREEN + "Pitch: " + ChatColor.GOLD + target.getLocation().getPitch());
							 player.sendMessage(ChatColor.GREEN + "Yaw: " + ChatColor.GOLD + target.getLocation().getYaw());
							 player.sendMessage(ChatColor.GREEN + "Vector: " + ChatColor.GOLD + target.getLocation().getDirection());
							
							} else {
							
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
								
							}
						
					} else {
						
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						
					}
					
				} else {
					
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
					
				}
				
			} else {
			
				// Console senders get an error, while any other non-player sender, such as a
				// command block, gets no message.
				if (sender instanceof ConsoleCommandSender) {
					
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
					
				}
			
			}
			
		}
		
		return false;
	}

}
