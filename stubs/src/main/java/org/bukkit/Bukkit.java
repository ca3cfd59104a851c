package org.bukkit;

import org.bukkit.craftbukkit.v1_5_R2.CraftServer;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit's static entry point: hands on to the running stand-in server. */
public final class Bukkit {
	private static CraftServer server;

	public static void setServer(CraftServer server) {
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
		return new Inventory(10); // the result slot and the 3x3 grid
	}
}
