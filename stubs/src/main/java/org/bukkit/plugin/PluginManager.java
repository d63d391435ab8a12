/* Stand-in for Bukkit's PluginManager: keeps the listeners' @EventHandler methods and calls them with each event fired. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(Listener listener, Method method) {
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	/**
	 * Ignores plugin; Bukkit throws when it is not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (handler.method().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (InvocationTargetException e) {
					// Throws, where Bukkit logs the failure and calls later handlers.
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler.listener().getClass().getName(), e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
