/*
 * Mutes an online player through the punishment handler on Plugin.core. The sender must be a
 * player with the mute permission, naming a target who is online and not already muted. The mute
 * and its reason are announced to every online player before the muted flag is set, and the target
 * gets its own wording. Non-player senders, and players without the permission, get no reply and
 * reach false.
 */
package me.GarvoVel.Essentials.Commands.Punishment;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;
import me.GarvoVel.Essentials.Main.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Mute implements CommandExecutor {
	
	//Mute command
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		//When the command is "Mute"
		if (command.equalsIgnoreCase("Mute")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_MUTE))) {
					
					if (args.length == 0) {
						
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Mute [Player] <Reason...>");
						
					} else if (args.length >= 1) {
						
						String name = args[0];
						
						if (Bukkit.getServer().getPlayer(name) != null) {
							
							Player target = Bukkit.getServer().getPlayer(name);
							
							// Checking isMuted first keeps a second mute from announcing again;
							// that branch sends the already-muted error and returns true.
							if (!Plugin.core.getPunishmentHandler().isMuted(target)) {
								
								// Without reason words the reason shows as a red "-". With them,
								// for /mute Steve &espam it becomes red, then a space, then a
								// yellow "spam": each word gets a space in front before & codes
								// are translated.
								String reason = ChatColor.RED + "-";
								if (args.length >= 2) {
									reason = "" + ChatColor.RED;
									for (int i = 1; i < args.length; i++) {
										reason = reason + " " + args[i];
									}
									reason = ChatColor.translateAlternateColorCodes('&', reason);
								}
								
								for (Player online : Bukkit.getOnlinePlayers()) {
									
									if (online != target) {
										
										online.sendMessage(ChatColor.GRAY + target.getName() + ChatColor.RED + " has been muted by " + ChatColor.GRAY + player.getName() + ChatColor.RED + "!");
										online.sendMessage(ChatColor.RED + "Reason: " + reason);
										
									} else {
										
										target.sendMessage(ChatColor.RED + "You have been muted by " + ChatColor.GRAY + player.getName() + ChatColor.RED + "!");
										target.sendMessage(ChatColor.RED + "Reason: " + reason);
									}
								}
								
								Plugin.core.getPunishmentHandler().setMuted(target, true);
								return true;
								
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ALREADY_MUTED));
								return true;
							}
							
						} else
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
					}
				}	
			}
		}
		
		return false;
	}
}
