/*
 * Handles /tpa for a player holding the tpa permission and naming exactly one online player. It
 * records a request in TPManager under the target as key, then tells both players; /tpaccept later
 * reads that entry. A second request to the same target replaces the first asker. A wrong argument
 * count, or a sender that is not a player, ends at the return with no message.
 */
package me.GarvoVel.Essentials.Commands.Teleport;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Asks a named online player for a teleport to them, which they take with /tpaccept.
 */
public class Tpa implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if (command.equalsIgnoreCase("Tpa")) {
			if (sender instanceof Player) {
				Player player = (Player)sender;
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_TPA))) {
					if (args.length == 1) {
						// getPlayer gives null when no online player matches, so this one lookup
						// both checks that the player exists and finds them.
						if (Bukkit.getServer().getPlayer(args[0]) != null) {
							Player target = Bukkit.getServer().getPlayer(args[0]);
							TPManager.addRequest(player, target);
							player.sendMessage(ChatColor.GREEN + "Teleport request sent to " + ChatColor.GOLD + target.getName() + ChatColor.GREEN + "!");
							target.sendMessage(ChatColor.GOLD + player.getName() + ChatColor.GREEN + " wants to teleport to you. Type " + ChatColor.GOLD + "/tpaccept" + ChatColor.GREEN + " to accept.");
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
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
