/*
 * Resets durability for the /Repair command: the main-hand item, or every non-empty inventory
 * stack, of the sender or of an online player named in the second argument. The target is resolved
 * first, then the first argument picks which stacks get durability zero, and the inventory is
 * resent. The returned boolean tells Bukkit whether to also print the command's usage text.
 */
package me.GarvoVel.Essentials.Commands.Inventory;

import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Repair implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		String command = cmd.getName();
		
		if (command.equalsIgnoreCase("Repair")) {
			if (sender instanceof Player) {
				
				Player player = (Player) sender;
				
				if (player.hasPermission(Permissions.getPermission(Permissions.COMMAND_REPAIR))) {
					// With no arguments only this usage line is sent; three or more arguments fall
					// through to the final false, so Bukkit prints its usage text instead.
					if (args.length == 0) {
						
						player.sendMessage(ChatColor.AQUA + "Usage: /Repair [Hand/All] <Player>");
						
					} else if (args.length == 1 || args.length == 2) {
						
						Player target = player;
						// Set once an item is repaired, so that no usage text follows.
						boolean repaired = false;
						
						if (args.length == 2) {
							
							String name = args[1];
							
							// An unknown or offline name returns true at once, so only the error
							// shows and nothing is repaired.
							if (!(Bukkit.getServer().getPlayer(name) == null)) {
								
								target = Bukkit.getServer().getPlayer(name);
								
							} else {
								
								player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_DOES_NOT_EXIST));
								
								return true;
								
							}
							
						}
						
						if (args[0].equalsIgnoreCase("Hand")) {
							
							if ((target.getInventory().getItemInMainHand() != null) && !(target.getInventory().getItemInMainHand().getType() == Material.AIR)) {
								
								// The material constant becomes a readable name, e.g.
								// DIAMOND_SWORD turns into Diamond Sword.
								player.sendMessage(ChatColor.GREEN + "The item " + ChatColor.GOLD + WordUtils.capitalizeFully(target.getInventory().getItemInMainHand().getType().toString().replace("_", " ")) + ChatColor.GREEN + " of " + ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s has been repaired!");
							
								target.getInventory().getItemInMainHand().setDurability((short) 0);
								repaired = true;
								
							} 
							
						} else if (args[0].equalsIgnoreCase("All")) {
							
							// Success is reported before the loop, and even when no stack was
							// damaged.
							player.sendMessage(ChatColor.GREEN + "All of " + ChatColor.GOLD + target.getName() + ChatColor.GREEN + "'s items were repaired!");
							repaired = true;
							
							for (ItemStack is : target.getInventory()) {
								// Empty slots come back as null or AIR and are skipped before
								// durability is touched.
								if (!(is == null) && !(is.getType() == Material.AIR)) {
									
									is.setDurability((short) 0);
									
								}
							}
							
						}
						
						// Resends the inventory to the client so reset durability shows at once;
						// this also runs when the first argument was neither Hand nor All, which
						// like an empty hand still gets the usage text.
						target.updateInventory();
						return repaired;
						
					}
					
				} else {
					
					if (sender instanceof ConsoleCommandSender) {
						
						Bukkit.getConsoleSender().sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.PLAYER_ONLY_COMMAND));
						
					}
					
				}
			}
		}
		
		return false;
	}

}
