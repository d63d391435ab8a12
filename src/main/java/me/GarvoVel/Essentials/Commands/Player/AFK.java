/*
 * Toggles the sender's membership in the shared AFK collection held by Plugin.core and tells the
 * player which state they are now in. Only players with the AFK permission who give no arguments
 * are toggled. The method returns false on every path, so Bukkit also prints the command's usage
 * text.
 */
package me.GarvoVel.Essentials.Commands.Player;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;
import me.GarvoVel.Essentials.Main.Plugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AFK implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		if (command.equalsIgnoreCase("Afk")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_AFK))) {
					if (args.length == 0) {
						
						// Membership decides the direction: a player already in the collection is
						// removed, so two calls in a row restore the original state.
						if (!Plugin.core.afk.contains(player)) {
							
							player.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "You are now AFK.");
							
							Plugin.core.afk.add(player);
							
						} else {
							
							player.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC + "You are not AFK anymore.");
							
							Plugin.core.afk.remove(player);
							
						}
						
					}
					
				} else {
					
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
					
				}
			
		}
			
	}
		
		return false;
	}

}
