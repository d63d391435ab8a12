/*
 * Handles the Unban command by refusing it. Any player or console sender receives a fixed red
 * "disabled" message, and no ban is lifted.
 */
package me.GarvoVel.Essentials.Commands.Punishment;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Unban implements CommandExecutor {
	
	//Unban command
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		//When the command is "Unban"
		if (command.equalsIgnoreCase("Unban")) {
			
			if (sender instanceof Player) {
					
				Player player = (Player) sender;
				
				//TODO Make command working
				player.sendMessage(ChatColor.RED + "Command disabled due to issues!");
					
				// Returning true for players and the console suppresses Bukkit's usage text. Other
				// sender types, such as command blocks, fall through to false with no message.
				return true;
					
			} else if (sender instanceof ConsoleCommandSender) {
					
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Command disabled due to issues!");
				
				return true;
			}
		}
		
		return false;
	}
}
