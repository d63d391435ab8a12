/*
 * Opens another online player's inventory for the sender, who must have the invsee permission and
 * give the target's name as the single argument. The view is opened directly on the inventory
 * returned by the target's getInventory.
 */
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

public class Invsee implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();

		if (command.equalsIgnoreCase("Invsee") && sender instanceof Player) {
			Player player = (Player) sender;

			if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_INVSEE))) {
				if (args.length == 0) {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
					player.sendMessage(ChatColor.AQUA + "Usage: /Invsee [Player]");
				} else if (args.length == 1) {
					String name = args[0];

					// A null from getPlayer means no online player matches the name; otherwise the
					// player is looked up again to get the target.
					if (Bukkit.getServer().getPlayer(name) != null) {
						Player target = Bukkit.getServer().getPlayer(name);

						// Naming oneself opens one's own inventory, since nothing rejects a target
						// that is the sender.
						player.openInventory(target.getInventory());
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
				}
				// Each branch above sends its own message, so no usage text follows.
				return true;
			} else if (sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}

		// Returning false makes Bukkit also send the usage text registered for the command; a
		// player with the permission gets true above.
		return false;
	}

}
