/*
 * Removes operator status from the sender, or from an online player named by the single argument,
 * after checking the deop permission, and tells both sides. Console senders are refused with a
 * player-only error. Every path returns false, so Bukkit also prints the usage text.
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

public class Deop implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		String command = cmd.getName();
		
		if (command.equalsIgnoreCase("Deop")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_DEOP))) {
					if (args.length == 0) {
						
						// Without an argument the sender deops themselves, and the message is sent
						// before the change takes effect.
						player.sendMessage(ChatColor.YELLOW + "You're no longer an operator!");
						player.setOp(false);
						
					} else if (args.length == 1) {
						
						String name = args[0];
						
						// A null result means no online player matched the typed name, so nobody's
						// status changes.
						if (!(Bukkit.getServer().getPlayer(name) == null)) {
							
							Player target = Bukkit.getServer().getPlayer(name);
							
							// Both sides are told, using the matched player's full name rather
							// than the typed argument.
							player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.YELLOW + " is no longer an operator!");
							target.sendMessage(ChatColor.YELLOW + "You're no longer an operator!");
							target.setOp(false);
							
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
				
			} else {
				
				if (sender instanceof ConsoleCommandSender) {
					
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
					
				}
				
			}
			
		}
		
		return false;
	}

}
