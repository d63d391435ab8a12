/*
 * Validates and formats a new sign whose first line reads [Free]. The placer needs the free-sign
 * permission, and line two must give an item id, optionally followed by a colon and a data value.
 * Any failed check sends a red error and returns with the typed lines untouched. On success all
 * lines are cleared and rewritten as a dark blue header over a black id line.
 */
package me.GarvoVel.Essentials.Listeners.SignChange;

import me.GarvoVel.Essentials.Main.Core;
import me.GarvoVel.Essentials.Main.Errors;
import me.GarvoVel.Essentials.Main.Permissions;

import org.apache.commons.lang.WordUtils;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class Free implements Listener {
	public Core core;
	
	public Free(Core core) {
		this.core = core;
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		Player player = event.getPlayer();
		
		if (event.getLine(0).equalsIgnoreCase("[Free]")) {
			if (!player.hasPermission(Permissions.getPermission(Permissions.SIGN_FREE))) {
				player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.NO_PERMISSIONS));
				return;
			}
			int id = 0; short data = 0;
			if (!event.getLine(1).isEmpty()) {
				if (event.getLine(1).contains(":")) {
					// The -1 limit keeps trailing empty parts, so splitter[1] exists whenever the
					// line contains a colon. Parts after a second colon are not checked.
					String[] splitter = event.getLine(1).split(":", -1);
					if (!Core.isInt(splitter[0]) || !Core.isInt(splitter[1])) {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
						return;
					} else {
						id = Integer.parseInt(splitter[0]); data = (short) Integer.parseInt(splitter[1]);
					}
				} else {
					if (Core.isInt(event.getLine(1))) {
						id = Integer.parseInt(event.getLine(1));
					} else {
						player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.VALUE_IS_NOT_NUMBER));
						return;
					}
				}
			} else {
				player.sendMessage(ChatColor.RED + Errors.getErrorMessage(Errors.SIGN_LINE_INVALID));
				return;
			}
			
            // Keep the typed name before the lines are cleared
            String name = event.getLine(0);
            for (int i = 0; i <= 3; i++) {
                event.setLine(i, "");
            }
            player.sendMessage(ChatColor.GREEN + "Succesfully created a " + ChatColor.GOLD + WordUtils.capitalizeFully(name).replace("[", "").replace("]", "") + ChatColor.GREEN + " sign!");
            event.setLine(0, ChatColor.DARK_BLUE + "[Free]");
            // A zero data value is dropped from the display, so 35:0 is written as 35 while 35:14
            // keeps its suffix.
            if (data > 0) {
            	event.setLine(1, "" + ChatColor.BLACK  + id + ":" + data);
            } else {
            	event.setLine(1, "" + ChatColor.BLACK  + id);
            }
        } else {
        	return;
        }
	}
}
