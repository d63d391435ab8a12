package me.GarvoVel.Essentials.Commands.Inventory;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * Opens a crafting grid for the sender without needing a crafting table block.
 */
public class Workbench implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		if (command.equalsIgnoreCase("Workbench")) {
			
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_WORKBENCH))) {
					if (args.length == 0) {
						
						// The server's own crafting table window, forced open with no table block, so
						// crafting results are computed; a plain WORKBENCH inventory would not craft.
						player.openWorkbench(null, true);
						return true;
						
					} else {
						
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
		
		// Returning false makes Bukkit also show the command's usage text from plugin.yml; a
		// successful opening returns true above.
		return false;
	}

}
