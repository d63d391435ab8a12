/*
 * Recognises a new sign whose first line reads [Heal] in any case. It clears the sign's four
 * lines, confirms creation to the placer, and writes a dark blue [Heal] header as the only text.
 */
package me.GarvoVel.Essentials.Listeners.SignChange;

import me.GarvoVel.Essentials.Main.Core;

import org.apache.commons.lang.WordUtils;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class Heal implements Listener{
	public Core core;
	
	public Heal(Core core) {
		this.core = core;
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		Player player = event.getPlayer();
		if (event.getLine(0).equalsIgnoreCase("[Heal]")) {
            // Keep the typed name before the lines are cleared
            String name = event.getLine(0);
            // Indices 0 through 3 cover every line of the sign, so anything typed below the header
            // is discarded.
            for (int i = 0; i <= 3; i++) {
                event.setLine(i, "");
            }
            player.sendMessage(ChatColor.GREEN + "Succesfully created a " + ChatColor.GOLD + WordUtils.capitalizeFully(name).replace("[", "").replace("]", "") + ChatColor.GREEN + " sign!");
            event.setLine(0, ChatColor.DARK_BLUE + "[Heal]");
        } else {
        	return;
        }
	}

}
