package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Stand-in for Bukkit's PluginManager: hands each event to the @EventHandler methods that take it. */
public class PluginManager {
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners.keySet()) {
			for (Method method : listener.getClass().getMethods()) {
				Class<?>[] parameters = method.getParameterTypes();
				if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1 && parameters[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (Exception e) {
						// Rethrows a handler's failure, where Bukkit logs it and goes on to the
						// next handler.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		listeners.values().removeAll(Collections.singleton(plugin));
	}
}
