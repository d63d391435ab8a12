/*
 * Sets, adds to or subtracts from a player's total experience points, for the sender with two
 * arguments or for an online player named in a third. The first argument picks the operation, and
 * the second must pass Core.isInt before Integer.parseInt reads it. The new total goes through
 * setTotalExperience. Messages go to the sender and, for a named player, to that player too. Every
 * path returns false, so Bukkit also prints the usage text.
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

public class Exp implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		String command = cmd.getName();
		
		if (command.equalsIgnoreCase("Exp")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_EXP))) {
					// Fewer than two arguments cannot name both an operation and an amount, so the
					// usage line follows the error.
					if (args.length == 0 || args.length == 1) {
						
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Exp [Set/Give/Remove] [Amount] <Player>");
						
					} else if (args.length == 2) {
						
						// The operation name is matched ignoring case; an unknown one such as Add
						// sends no message of its own.
						if (args[0].equalsIgnoreCase("Set")) {
							
							// The amount is validated by Core.isInt before parseInt, and a failing
							// check sends the not-a-number error instead.
							if (Core.isInt(args[1])) {
								
								int amount = Integer.parseInt(args[1]);
								
								player.setTotalExperience(amount);
								player.sendMessage(ChatColor.GREEN + "You have set your total EXP to " + ChatColor.GOLD + amount + ChatColor.GREEN + " EXP!");															
								
							} else {
								
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
								
							}
							
						} else if (args[0].equalsIgnoreCase("Give")) {
							
							if (Core.isInt(args[1])) {
								
								int amount = Integer.parseInt(args[1]);
								
								// Give reads the current total and writes the sum, e.g. a total of
								// 30 with Give 20 becomes 50.
								player.setTotalExperience(player.getTotalExperience() + amount);
								player.sendMessage(ChatColor.GREEN + "You have added " + ChatColor.GOLD + amount + ChatColor.GREEN + "EXP to your total EXP!");
								
							} else {
								
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
								
							}
							
						} else if (args[0].equalsIgnoreCase("Remove")) {
							
							if (Core.isInt(args[1])) {
								
								int amount = Integer.parseInt(args[1]);
								
								// Remove writes the difference as is, e.g. a total of 30 with
								// Remove 50 passes -20 to setTotalExperience.
								player.setTotalExperience(player.getTotalExperience() - amount);
								player.sendMessage(ChatColor.GREEN + "You have removed " + ChatColor.GOLD + amount + ChatColor.GREEN + "EXP from your total EXP!");
								
							} else {
								
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
								
							}
							
						}
						
					} else if (args.length == 3){
						
						// With three arguments the player is resolved first, so an unknown name
						// gives one error before the operation or amount is checked.
						String name = args[2];
						
						if (!(Bukkit.getServer().getPlayer(name) == null)) {
							
							Player target = Bukkit.getServer().getPlayer(name);
							
							if (args[0].equalsIgnoreCase("Set")) {
								
								if (Core.isInt(args[1])) {
									
									int amount = Integer.parseInt(args[1]);
									
									target.setTotalExperience(amount);
									
									// Both the sender and the target get a confirmation, so a
									// sender who names themselves receives both messages.
									player.sendMessage(ChatColor.GREEN + "You have set " + ChatColor.GOLD + target.getName() + "'s total EXP to " + ChatColor.GOLD + amount + ChatColor.GREEN + " EXP!");
									target.sendMessage(ChatColor.GREEN + "You have set your total EXP to " + ChatColor.GOLD + amount + ChatColor.GREEN + " EXP!");
									
								} else {
									
									player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
									
								}
								
							} else if (args[0].equalsIgnoreCase("Give")) {
								
								if (Core.isInt(args[1])) {
									
									int amount = Integer.parseInt(args[1]);
									
									target.setTotalExperience(target.getTotalExperience() + amount);
									
									player.sendMessage(ChatColor.GREEN + "You have added " + ChatColor.GOLD + amount + ChatColor.GREEN + "EXP to " + ChatColor.GOLD + target.getName() + "'s total EXP!");
									target.sendMessage(ChatColor.GREEN + "You have added " + ChatColor.GOLD + amount + ChatColor.GREEN + "EXP to your total EXP!");
									
								} else {
									
									player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
									
								}
								
							} else if (args[0].equalsIgnoreCase("Remove")) {
								
								if (Core.isInt(args[1])) {
									
									int amount = Integer.parseInt(args[1]);
									
									target.setTotalExperience(target.getTotalExperience() - amount);
									
									player.sendMessage(ChatColor.GREEN + "You have removed " + ChatColor.GOLD + amount + ChatColor.GREEN + "EXP from " + ChatColor.GOLD + target.getName() + "'s total EXP!");
									target.sendMessage(ChatColor.GREEN + "You have removed " + ChatColor.GOLD + amount + ChatColor.GREEN + "EXP from your total EXP!");
									
								} else {
									
									player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
									
								}
								
							}
							
						} else {
							
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
							
						}
						
					} else {
						
						// Four or more arguments are rejected.
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						
					}
				
				} else {
					
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
					
				}
				
			} else {
				
				// Non-player senders other than the console get no message.
				if (sender instanceof ConsoleCommandSender) {
					
					Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
					
				}
				
			}
			
		}
		
		return false;
	}

}
