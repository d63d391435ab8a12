/*
 * Opens a new furnace inventory, titled with the player's name, for a player who has the furnace
 * permission and passes no arguments. A fresh inventory with the player as holder is created on
 * each call and is not kept anywhere, so this class stores nothing placed in it.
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
import org.bukkit.event.inventory.InventoryType;

public class Furnace implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();

		if (command.equalsIgnoreCase("Furnace")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_FURNACE))) {
					if (args.length == 0) {
						// Any argument at all gets TOO_MANY_ARGUMENTS, so the command takes none.
						player.openInventory(Bukkit.getServer().createInventory(player, InventoryType.FURNACE, player.getName() + "'s Furnace"));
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
