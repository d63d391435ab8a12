/*
 * Handles the Ban command by refusing it. Player and console senders both receive a fixed red
 * "disabled" message, and nothing is banned.
 */
package me.GarvoVel.Essentials.Commands.Punishment;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Ban implements CommandExecutor {
	
	//Ban command
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		//When the command is "Ban"
		if (command.equalsIgnoreCase("Ban")) {
			
			if (sender instanceof Player) {
					
				Player player = (Player) sender;
				
				//TODO Make command working
				player.sendMessage(ChatColor.RED + "Command disabled due to issues!");
					
				// Returning true here and for the console stops Bukkit from also printing the
				// usage text. Only senders that are neither players nor the console reach the
				// final false.
				return true;
					
			} else if (sender instanceof ConsoleCommandSender) {
					
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Command disabled due to issues!");
				
				return true;
			}
		}
		
		return false;
	}
}
