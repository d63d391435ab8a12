/*
 * Changes a game mode from a chat command: a player can change their own or a named online
 * player's, and the server console must name a player. The mode argument is read either as a
 * number from 0 to 3, looked up through GameMode.getByValue, or as an enum name in any letter
 * case, looked up through GameMode.valueOf. Players need either of two permission nodes. Each
 * success tells the target the new mode, and also tells the sender when another player was
 * changed.
 */
package me.GarvoVel.Essentials.Commands.Player;

import me.GarvoVel.Essentials.Main.Core;
import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		if(command.equalsIgnoreCase("Gamemode") || command.equalsIgnoreCase("Gm")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				// Either node is enough, and changing another player is gated by the same check,
				// with no separate permission for it.
				if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_GAMEMODE)) || player.hasPermission(Permissions.getPermission(Permissions.COMMAND_GM))) {
					// The argument count selects the form: none prints usage, one changes the
					// sender, and two change a named player; three or more fall through with no
					// reply.
					if(args.length == 0) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Gamemode [Gamemode] <Player>");
						player.sendMessage(ChatColor.AQUA + "(Alias: /gm)");
					} else if(args.length == 1) {
						// A numeric argument is range-checked before getByValue, e.g. /gm 1 gives
						// GameMode.getByValue(1), which is CREATIVE, shown as Creative once
						// capitalizeFully lowercases all but the first letter.
						if(Core.isInt(args[0])) {
							int gm = Integer.parseInt(args[0]);
							if(gm >= 0 && gm <= 3) {
								player.setGameMode(GameMode.getByValue(gm));
								player.sendMessage(ChatColor.GREEN + "Your gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(player.getGameMode().toString()) + ChatColor.GREEN + "!");
							} else {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
							}
						} else {
							// Named modes are upper-cased to match the enum constants, e.g.
							// creative becomes CREATIVE; an unknown name makes valueOf throw
							// IllegalArgumentException, which is reported as a value that does not
							// exist.
							try {
								player.setGameMode(GameMode.valueOf(args[0].toUpperCase()));
								player.sendMessage(ChatColor.GREEN + "Your gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(player.getGameMode().toString()) + ChatColor.GREEN + "!");
							} catch(IllegalArgumentException | NullPointerException e) {
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
							}
						}
					} else if(args.length == 2) {
						String name = args[1];
						// A name that matches no online player gets no reply in this form.
						if(Bukkit.getServer().getPlayer(name) != null) {
							Player target = Bukkit.getServer().getPlayer(name);
							if(Core.isInt(args[0])) {
								int gm = Integer.parseInt(args[0]);
								if(gm >= 0 && gm <= 3) {
									target.setGameMode(GameMode.getByValue(gm));
									target.sendMessage(ChatColor.GREEN + "Your gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
									// The target is told first, then the sender, and both see the
									// mode read back from the target after it was set.
									player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
								} else {
									player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
								}
							} else {
								try {
									target.setGameMode(GameMode.valueOf(args[0].toUpperCase()));
									target.sendMessage(ChatColor.GREEN + "Your gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
									player.sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
								} catch (IllegalArgumentException | NullPointerException e) {
									player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
								}
							}
						}
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				}
			} else if (sender instanceof ConsoleCommandSender) {
		    	// The console has no game mode of its own, so it must give both the mode and the
		    	// player; a single argument is reported as too few.
		    	if(args.length == 0 || args.length == 1) {
		    		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
		    		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Usage: /Gamemode [Gamemode] [Player]");
		    		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "(Alias: /gm)");
				} else if(args.length == 2) {
					String name = args[1];
					// As in the player branch, an unknown name ends without any message, and so
					// does any count above two.
					if(Bukkit.getServer().getPlayer(name) != null) {
						Player target = Bukkit.getServer().getPlayer(name);
						if(Core.isInt(args[0])) {
							int gm = Integer.parseInt(args[0]);
							if(gm >= 0 && gm <= 3) {
								target.setGameMode(GameMode.getByValue(gm));
								target.sendMessage(ChatColor.GREEN + "Your gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
								Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
							} else {
								Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
							}
						} else {
							try {
								target.setGameMode(GameMode.valueOf(args[0].toUpperCase()));
								target.sendMessage(ChatColor.GREEN + "Your gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
								Bukkit.getConsoleSender().sendMessage(ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s gamemode has been changed to " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getGameMode().toString()) + ChatColor.GREEN + "!");
							} catch (IllegalArgumentException | NullPointerException e) {
								Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_DOES_NOT_EXIST));
							}
						}
					}
				}
			}
		}
		// This is the method's only return, so every outcome, success included, reports false to
		// Bukkit, which then shows the command's usage text from the plugin descriptor if one is
		// set.
		return false;
	}
}
