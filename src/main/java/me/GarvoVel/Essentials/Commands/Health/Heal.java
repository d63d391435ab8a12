/*
 * Restores health to full for the sending player or for one named online player, informing each
 * affected player. One permission covers healing yourself and healing others. The console is told
 * the command is player-only, and other senders get no reply. Only health changes; hunger and
 * effects are left as they are.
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

public class Heal implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		
		if(command.equalsIgnoreCase("Heal")) {
			if(sender instanceof Player) {
				Player player = (Player) sender;
				 if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_HEAL))) {
					 if(args.length == 0) {
						 player.sendMessage(ChatColor.GREEN + "You've been healed!");
						 // Health is set to the player's current maximum, so a raised or lowered
						 // maximum health is respected rather than assuming 20.
						 player.setHealth(player.getMaxHealth());
					 } else if(args.length == 1){
						 String name = args[0];
						 
						 // Unknown or offline names only produce an error message.
						 if(Bukkit.getServer().getPlayer(name) != null) {
							 Player target = Bukkit.getServer().getPlayer(name);
							 player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + " has been healed!");
							 target.sendMessage(ChatColor.GREEN + "You've been healed!");
							 target.setHealth(target.getMaxHealth());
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
		
		return false;
	}
}
