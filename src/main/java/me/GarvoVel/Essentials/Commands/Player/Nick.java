/*
 * Gives an online player a display name, which may carry colour codes written with an ampersand.
 * The sender names the target and the new name; console senders only get the player-only error.
 */
package me.GarvoVel.Essentials.Commands.Player;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Nick implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if(command.equalsIgnoreCase("Nick")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_NICK))) {
				    // The target is always required, so fewer than two arguments prints usage
				    // rather than renaming the sender.
				    if(args.length == 0 || args.length == 1) {
				    	player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
				    	player.sendMessage(ChatColor.AQUA + "Usage: /Nick [Player] [Name]");
				    } else if(args.length == 2) {
						String name = args[0];
						if(Bukkit.getServer().getPlayer(name) != null) {
							Player target = Bukkit.getServer().getPlayer(name);
							// Ampersand codes become colour codes, e.g. &aBob becomes Bob in
							// green; since the name is one argument, it cannot contain spaces.
							String newName = ChatColor.translateAlternateColorCodes('&', args[1]);
							target.sendMessage(ChatColor.GREEN + "Your name has been changed to " + ChatColor.WHITE + newName + ChatColor.GREEN + "!");
							// This is an object identity test; when the lookup returns the
							// sender's own object, only the message to the target is sent.
							if(player != target) { player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s name has been changed to " + ChatColor.WHITE + newName + ChatColor.GREEN + "!"); }
							// The display name is set only after both messages, which already
							// carry the new name.
							target.setDisplayName(newName);
							return true;
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
						}
				    } else {
				    	player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
				    }
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else if (sender instanceof ConsoleCommandSender) {
		    	Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}
		return false;
	}
}
