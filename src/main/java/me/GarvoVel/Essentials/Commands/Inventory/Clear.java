/*
 * Empties a player's inventory: the sender's own with no argument, or an online target's when one
 * name is given. It answers to Clear, CI and Clearinventory, and any one of the three matching
 * permissions is enough. After clearing the main inventory it walks the armor contents and sets
 * each non-null item's type to AIR.
 */
package me.GarvoVel.Essentials.Commands.Inventory;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Clear implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();

		if ((command.equalsIgnoreCase("Clear") || command.equalsIgnoreCase("CI") || command.equalsIgnoreCase("Clearinventory")) && sender instanceof Player) {
			Player player = (Player) sender;

			if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_CLEAR)) || player.hasPermission(Permissions.getPermission(Permissions.COMMAND_CLEARINVENTORY)) || player.hasPermission(Permissions.getPermission(Permissions.COMMAND_CI))) {
				if (args.length == 0) {
					player.sendMessage(ChatColor.GREEN + "Inventory has been cleared!");

					/* CLEARS INVENTORY AND ARMOR */
					player.getInventory().clear();
					for (ItemStack is : player.getInventory().getArmorContents()) {
						// Empty armor slots can come back as null, so null is checked before
						// setType is called.
						if (is != null && is.getType() != Material.AIR) {
							is.setType(Material.AIR);
						}
					}
				} else if (args.length == 1) {
					String name = args[0];

					// getPlayer is called twice with the same name. A null result means no online
					// player matches, and only the sender is told.
					if (Bukkit.getServer().getPlayer(name) != null) {
						Player target = Bukkit.getServer().getPlayer(name);

						/* CLEARS INVENTORY AND ARMOR FROM TARGET */
						target.getInventory().clear();
						for (ItemStack is : target.getInventory().getArmorContents()) {
							if (is != null) {
								is.setType(Material.AIR);
							}
						}
						// Both the sender and the target get a message, even when the target named
						// is the sender.
						player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s inventory has been cleared!");

						target.sendMessage(ChatColor.GREEN + "Inventory has been cleared!");
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_MANY_ARGUMENTS));
				}
			} else if (sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}

		return false;
	}

}
