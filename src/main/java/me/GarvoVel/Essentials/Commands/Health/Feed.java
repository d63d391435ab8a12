/*
 * Restores hunger for the sending player or for one named online player, with a message to each
 * affected player. One permission guards both forms, so anyone allowed to feed themselves may also
 * feed others. The console is told the command is player-only, and other kinds of sender get no
 * reply.
 */
package me.GarvoVel.Essentials.Commands.Health;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		
		if(command.equalsIgnoreCase("Feed")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				
				 if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_FEED))) {
					 if(args.length == 0) {
						 player.sendMessage(ChatColor.GREEN + "You've been feeded!");
						 // 20 is a full hunger bar; saturation is left unchanged.
						 player.setFoodLevel(20);
					 } else if(args.length == 1){
						 String name = args[0];
						 
						 // With one argument the name is resolved among online players; an unknown
						 // or offline name only produces an error.
						 if(Bukkit.getServer().getPlayer(name) != null) {
							 Player target = Bukkit.getServer().getPlayer(name);
							 player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + " has been feeded!");
							 target.sendMessage(ChatColor.GREEN + "You've been feeded!");
							 target.setFoodLevel(20);
						 } else {
							 player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST)); 
						 }
 					 } else {
						 player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
					 }
				 } else {
					 player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				 }
			} else if(sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}
		
		// Always false, so Bukkit also shows the registered usage after every outcome.
		return false;
	}
}
