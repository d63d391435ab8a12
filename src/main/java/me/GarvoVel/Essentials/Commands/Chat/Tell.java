/*
 * Sends a private message from one player to another online player; both sides see a formatted
 * line and the recipient also hears a sound. The player-only command checks, in order, the
 * permission, the mute state held by the plugin's punishment handler and the argument count, and
 * only then builds the message and resolves the recipient by name.
 */
package me.GarvoVel.Essentials.Commands.Chat;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;
import me.GarvoVel.Essentials.Main.Plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Tell implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String command = cmd.getName();
		
		if(command.equalsIgnoreCase("Tell") && sender instanceof Player) {
			Player player = (Player) sender;
			
			if(player.hasPermission(Permissions.getPermission(Permissions.COMMAND_TELL))) {
				// Muted players are refused here too, so a mute also blocks private messages.
				if(!Plugin.core.getPunishmentHandler().isMuted(player)) {
					if(args.length == 0 || args.length == 1) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.TOO_LESS_ARGUMENTS));
						player.sendMessage(ChatColor.AQUA + "Usage: /Tell [Player] [Message...]");
					} else if(args.length >= 2) {
						String msg = "";
						
						// Words after the recipient name are rejoined with single spaces, e.g.
						// args ["Steve","hi","there"] gives "hi there"; the empty check keeps a
						// leading space off the first word.
						for(int i = 1; i < args.length; i++) {
							if(msg.equalsIgnoreCase("")) {
								msg = args[i];
							} else {
								msg = msg + " " + args[i]; 
							}
						}
						
						String name = args[0];
						
						// The lookup only finds online players, and both sides see the name from
						// target.getName(), not the typed argument.
						if(Bukkit.getServer().getPlayer(name) != null) {
							Player target = Bukkit.getServer().getPlayer(name);
							player.sendMessage(ChatColor.GREEN + "[" + ChatColor.GOLD + "You" 
							+ ChatColor.GREEN + " » " + ChatColor.GOLD + target.getName()
							+ ChatColor.GREEN + "]: " + ChatColor.YELLOW + msg);
							
							target.sendMessage(ChatColor.GREEN + "[" + ChatColor.GOLD + player.getName()
							+ ChatColor.GREEN + " » " + ChatColor.GOLD + "You" 
							+ ChatColor.GREEN + "]: " + ChatColor.YELLOW + msg);
							
							// Played through the target, so only the recipient hears it.
							target.playSound(target.getEyeLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 10.0F, 2.0F);
						} else {
							player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
							return false;
						}
					}
				} else {
					player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_MUTED));
					return false;
				}
			} else {
				player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				return false;
			}
		}
		
		return false;
	}
}
