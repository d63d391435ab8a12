package me.GarvoVel.Essentials.Commands.Inventory;

import me.GarvoVel.Essentials.Main.Core;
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

public class Give implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();

		if ((command.equalsIgnoreCase("Give") || command.equalsIgnoreCase("I") || command.equalsIgnoreCase("Item")) && sender instanceof Player) {
			Player player = (Player) sender;

			if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_GIVE)) || player.hasPermission(Permissions.getPermission(Permissions.COMMAND_I)) || player.hasPermission(Permissions.getPermission(Permissions.COMMAND_ITEM))) {
				// With 0 or 1 argument the usage text is sent; more than 3 arguments match neither
				// branch, so nothing is sent.
				if (args.length >= 0 && args.length < 2) {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
					player.sendMessage(ChatColor.AQUA + "Usage: /Give [Player] [Item<:Data>] <Amount>");
					player.sendMessage(ChatColor.AQUA + "(Alias: /i - /item)");
				} else if (args.length == 2 || args.length == 3) {
					String name = args[0];

					if (Bukkit.getServer().getPlayer(name) != null) {
						Player target = Bukkit.getServer().getPlayer(name);

						/* INITIALIZE VARIABLES */
						Material mat = Material.AIR;
						short data = 0;
						// Without a third argument the amount is 1.
						int amount = 1;

						if (args[1].contains(":")) {
							// A limit of -1 keeps trailing empty parts, so 'STONE:' splits into
							// 'STONE' and an empty string and splitter[1] always exists. For
							// example, 'STONE:1' gives the material STONE and data 1.
							String[] splitter = args[1].split(":", -1);

							if (Material.getMaterial(splitter[0]) != null && Core.isInt(splitter[1])) {
								mat = Material.getMaterial(splitter[0]);
								data = (short) Integer.parseInt(splitter[1]);
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
								return true;
							}
						} else {
							if (Material.getMaterial(args[1]) != null) {
								mat = Material.getMaterial(args[1]);
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
								return true;
							}
						}

						if (args.length == 3) {
							if (Core.isInt(args[2])) {
								amount = Integer.parseInt(args[2]);
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
								return true;
							}
						}

						// The item is added only when Core.hasFullInventory reports the target's
						// inventory as not full. The confirmation to the sender goes out before
						// addItem runs.
						if (!Core.hasFullInventory(target)) {
							player.sendMessage(ChatColor.GREEN + "You gave " + ChatColor.GOLD + mat + ChatColor.GREEN + " to " + ChatColor.GOLD + target.getName() + ChatColor.GREEN + " with an amount of " + ChatColor.GOLD + amount + ChatColor.GREEN + "!");
							target.getInventory().addItem(new ItemStack(mat, amount, data));
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.FULL_INVENTORY));
						}
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
					}
				}
			} else if (sender instanceof ConsoleCommandSender) {
				Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
			}
		}

		return false;
	}

}
