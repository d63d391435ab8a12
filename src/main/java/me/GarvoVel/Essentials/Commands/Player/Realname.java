/*
 * Reports a player's login name: the sender's own, or that of a player named by login name or by
 * nickname. The named form checks every online player's display name, with colour codes stripped
 * and case ignored, and replies with the display name next to the login name.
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

public class Realname implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if(command.equalsIgnoreCase("Realname")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_REALNAME))) {
					if(args.length == 0) {
						player.sendMessage(ChatColor.GREEN + "Your realname is " + ChatColor.GOLD + player.getName() + ChatColor.GREEN + "!");
						return true;
					} else if(args.length == 1) {
						String name = args[0];
						// A nickname set by /nick, typed without its colour codes, is matched
						// before a login name.
						Player target = Bukkit.getServer().getPlayer(name);
						// Each match overwrites target, so when several players share the same
						// stripped nickname, the one reached last in the online list wins.
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(ChatColor.stripColor(online.getDisplayName()).equalsIgnoreCase(name)) {
								target = online;
							}
						}
						if(target != null) {
							// Both names come from the resolved target, e.g. a player nicked &aBob
							// with login Player1 gives Bob's realname is Player1, with Bob still
							// in green because the display name keeps its colour codes.
							player.sendMessage(ChatColor.GOLD + target.getDisplayName() + ChatColor.GREEN + "'s realname is " + ChatColor.GOLD + target.getName() + ChatColor.GREEN + "!");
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
