/* Stand-in for Bukkit's ConsoleCommandSender: the server's console, whose messages are printed as [CONSOLE]. */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("CONSOLE", message);
	}
}
