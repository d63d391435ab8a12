/*
 * Lists the players near the sender, or near a named online player, each with their distance in
 * whole blocks. Both forms collect the players among the entities in a 50-block box around the
 * centre player into a map from player to distance, then send one line per entry. Console senders
 * only get the player-only error.
 */
package me.GarvoVel.Essentials.Commands.Player;

import java.util.ArrayList;
import java.util.HashMap;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class Nearby implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if(command.equalsIgnoreCase("Nearby") || command.equalsIgnoreCase("Near")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_NEARBY)) || player.hasPermission(Permissions.getPermission(Permissions.COMMAND_NEAR))) {
					if(args.length == 0) {
						HashMap<Player, Integer> surroundingPlayers = new HashMap<Player, Integer>();
						// getNearbyEntities takes half-sizes, so the box reaches 50 blocks each
						// way on every axis; it leaves out the centre player, and because it is a
						// box, a player in a corner can be about 86 blocks away.
						for(Entity e : player.getNearbyEntities(50.0D, 50.0D, 50.0D)) {
							if(e instanceof Player) {
								// The cast truncates the distance, e.g. 12.9 blocks is shown as
								// 12.
								int distance = (int)(e.getLocation().distance(player.getLocation()));
								surroundingPlayers.put((Player)e, distance);
							}
						}
						if(surroundingPlayers.size() > 0) {
							player.sendMessage(ChatColor.GREEN + "Nearby players:");
							// The listing order comes from the HashMap and is unspecified; each
							// pass copies the key set into a new list, which gives the same order
							// each time because the map is not changed inside the loop.
							for(int i = 0; i < surroundingPlayers.size(); i++) {
								player.sendMessage(ChatColor.GREEN + "- " + ChatColor.GOLD + new ArrayList<Player>(surroundingPlayers.keySet()).get(i).getName() + ChatColor.GREEN + " (" + ChatColor.GOLD + surroundingPlayers.get(new ArrayList<Player>(surroundingPlayers.keySet()).get(i)) + ChatColor.GREEN + ")");
							}
						} else {
							player.sendMessage(ChatColor.GREEN + "No players found!");
						}
						return true;
					} else {
						if(args.length == 1) {
							String name = args[0];
							if(Bukkit.getServer().getPlayer(name) != null) {
								Player target = Bukkit.getServer().getPlayer(name);
								HashMap<Player, Integer> surroundingPlayers = new HashMap<Player, Integer>();
								// Here distances are measured from the target, and the sender is
								// listed too when inside the box.
								for(Entity e : target.getNearbyEntities(50.0D, 50.0D, 50.0D)) {
									if(e instanceof Player) {
										int distance = (int)(e.getLocation().distance(target.getLocation()));
										surroundingPlayers.put((Player)e, distance);
									}
								}
								if(surroundingPlayers.size() > 0) {
									player.sendMessage(ChatColor.GREEN + "Nearby players of " + ChatColor.GOLD + target.getName() + ":");
									for(int i = 0; i < surroundingPlayers.size(); i++) {
										player.sendMessage(ChatColor.GREEN + "- " + ChatColor.GOLD + new ArrayList<Player>(surroundingPlayers.keySet()).get(i).getName() + ChatColor.GREEN + " (" + ChatColor.GOLD + surroundingPlayers.get(new ArrayList<Player>(surroundingPlayers.keySet()).get(i)) + ChatColor.GREEN + ")");
									}
								} else {
									player.sendMessage(ChatColor.GREEN + "No players found!");
								}
								return true;
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
							}
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
						}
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
