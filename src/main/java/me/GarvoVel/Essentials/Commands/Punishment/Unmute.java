/*
 * Reverses Mute for a player sender holding the mute permission who names one online, currently
 * muted player. Every other online player is told who lifted the mute, the target gets its own
 * notice, and then the handler's muted flag is cleared. Extra arguments, a missing permission and
 * non-player senders produce no message.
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

public class Unmute implements CommandExecutor {
	
	//Unmute command
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		//When the command is "Unmute"
		if (command.equalsIgnoreCase("Unmute")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_MUTE))) {
					
					if (args.length == 0) {
						
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Unmute [Player]");
						
					} else if (args.length == 1) {
							
						String name = args[0];
							
						if (Bukkit.getServer().getPlayer(name) != null) {
							
							Player target = Bukkit.getServer().getPlayer(name);
							
							// A target who is not muted gets the not-muted error and true, so no
							// usage text follows.
							if (Plugin.core.getPunishmentHandler().isMuted(target)) {
								
								for (Player online : Bukkit.getOnlinePlayers()) {
										
									if (online != target)
										online.sendMessage(ChatColor.GRAY + target.getName() + ChatColor.RED + " has been unmuted by " + ChatColor.GRAY + player.getName() + ChatColor.RED + "!");
									else
										target.sendMessage(ChatColor.RED + "You have been unmuted by " + ChatColor.GRAY + player.getName() + ChatColor.RED + "!");
								}
								
								// The flag is cleared after the announcements. This success path
								// does not return true, so it ends at the false below and Bukkit
								// also prints the usage text.
								Plugin.core.getPunishmentHandler().setMuted(target, false);
								
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_NOT_MUTED));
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
