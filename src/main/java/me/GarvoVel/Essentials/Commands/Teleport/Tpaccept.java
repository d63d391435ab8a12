/*
 * Handles /tpaccept from players. With no arguments it asks TPManager for the player linked to the
 * caller, teleports that player to the caller's current location, and removes the stored request.
 */
package me.GarvoVel.Essentials.Commands.Teleport;

import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tpaccept implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if (command.equalsIgnoreCase("Tpaccept")) {
			if (sender instanceof Player) {
				Player player = (Player)sender;
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_TPACCEPT))) {
					// Any argument skips to the final return false, so Bukkit prints the command's
					// usage text. Console senders also get false with no message.
					if (args.length == 0) {
						if (TPManager.getSender(player) != null) {
							Player target = TPManager.getSender(player);
							target.teleport(player.getLocation());
							// A request is taken once; the next teleport needs a new /tpa.
							TPManager.removeRequest(player);
							return true;
						} else {
							player.sendMessage(ChatColor.RED + "This player is invalid or you didn't receive a request!");
						}
					}
				} else {
					player.sendMessage(ChatColor.RED + "You don't have permissions for this!");
				}
			}
		}
		
		return false;
	}
}
