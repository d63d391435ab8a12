/*
 * Toggles damage immunity on the sending player or on one named online player, flipping the
 * entity's current state rather than setting a fixed value. With no argument the sender is
 * toggled; with one, the target is toggled and both players are told the new state. Only players
 * can use it; other senders get no reply.
 */
package me.GarvoVel.Essentials.Commands.Health;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		
		if(command.equalsIgnoreCase("God") && sender instanceof Player) {
			Player player = (Player) sender;
			
			if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_GOD))) {
				if(args.length == 0) {
					// Each branch sets the opposite of what it read, so running the command twice
					// returns the player to the original state.
					if(player.isInvulnerable() == false) {
						player.sendMessage(ChatColor.GREEN + "You are now invulnerable!");
						player.setInvulnerable(true);
					} else {
						player.sendMessage(ChatColor.GREEN + "You are no longer invulnerable!");
						player.setInvulnerable(false);
					}
				} else if(args.length == 1){
					String name = args[0];
					
					// A target that cannot be found only gets an error; more than one argument is
					// rejected below.
					if(Bukkit.getServer().getPlayer(name) != null) {
						Player target = Bukkit.getServer().getPlayer(name);
						
						if(target.isInvulnerable() == false) {
							player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + " is now invulnerable!");
							target.sendMessage(ChatColor.GREEN + "You are now invulnerable!");
							target.setInvulnerable(true);
						} else {
							player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + " is no longer invulnerable!");
							target.sendMessage(ChatColor.GREEN + "You are no longer invulnerable!");
							target.setInvulnerable(false);
						}
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
				}
			} else {
				player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
			}
		}
		return false;
	}
}
