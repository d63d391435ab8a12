/*
 * Answers the Whois command for a player sender, checking permission and requiring exactly one
 * name argument. It then looks up that online player and sends the caller lines for display name,
 * coordinates and world, flight state, game mode, op and ban status, and AFK flag. Console senders
 * get a player-only error, and other sender types get no reply.
 */
package me.GarvoVel.Essentials.Commands.Player;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;
import me.GarvoVel.Essentials.Main.Plugin;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Whois implements CommandExecutor {
	
	//Whois command
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		//When the command is "Whois"
		if (command.equalsIgnoreCase("Whois")) {
			
			if (sender instanceof Player) {
					
				Player player = (Player) sender;
						
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_WHOIS))) {
							
					if (args.length == 0) {
						
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Whois [Player]");
								
					} else if (args.length == 1) {
								
						String name = args[0];
							
						// getPlayer only finds players who are currently online, so the name of
						// someone who is offline leads to the does-not-exist error.
						if (Bukkit.getServer().getPlayer(name) != null) {
								
							Player target = Bukkit.getServer().getPlayer(name);
								
							player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s information:");
							
							if (target.getDisplayName() != null) {
								
								player.sendMessage(ChatColor.GREEN + "Displayname: " + ChatColor.GOLD + target.getDisplayName());
								
							} else
								player.sendMessage(ChatColor.GREEN + "Displayname: " + ChatColor.GOLD + "None");
							
							// Coordinates are printed as raw doubles followed by the world name,
							// for example 12.5, 64.0, -3.3 - (world).
							player.sendMessage(ChatColor.GREEN + "Position: " + ChatColor.GOLD + target.getLocation().getX() + ", " + 
							target.getLocation().getY() + ", " + target.getLocation().getZ() + " - (" + target.getWorld().getName() + ")");
								
							// WordUtils.capitalizeFully turns a value such as "true" into "True",
							// and the game mode SURVIVAL into "Survival".
							player.sendMessage(ChatColor.GREEN + "Flight: " + WordUtils.capitalizeFully(Boolean.toString(target.isFlying())));
							player.sendMessage(ChatColor.GREEN + "Can fly: " + WordUtils.capitalizeFully(Boolean.toString(target.getAllowFlight())));
							player.sendMessage(ChatColor.GREEN + "Gamemode: " + WordUtils.capitalizeFully(target.getGameMode().toString().toLowerCase()));
							player.sendMessage(ChatColor.GREEN + "Op: " + WordUtils.capitalizeFully(Boolean.toString(target.isOp())));
							player.sendMessage(ChatColor.GREEN + "Banned: " + WordUtils.capitalizeFully(Boolean.toString(target.isBanned())));
							// AFK state is whether the target is in the afk collection held on
							// Plugin.core; this command only reads it.
							player.sendMessage(ChatColor.GREEN + "Afk: " + WordUtils.capitalizeFully(Boolean.toString(Plugin.core.afk.contains(target))));
								
						} else
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
							
					} else
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
							
				} else
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
					
			} else if (sender instanceof ConsoleCommandSender) {
					
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}
		
		// Every path returns false, including a successful lookup, which makes Bukkit also send
		// the command's configured usage message.
		return false;
	}
}
