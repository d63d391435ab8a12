/* Stand-in for Bukkit's Event: what the server fires to the registered listeners. */
package org.bukkit.event;

public abstract class Event {
}
