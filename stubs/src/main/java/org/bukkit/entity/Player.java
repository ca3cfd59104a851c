package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** Stand-in for Bukkit's Player: one screen open at a time. */
public class Player {
	private InventoryView view;

	public InventoryView openInventory(Inventory inventory) {
		closeInventory();
		view = new InventoryView(this, inventory);
		return view;
	}

	public InventoryView getOpenInventory() {
		// Null with no screen open; Bukkit gives the player's own inventory view.
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
			view = null;
		}
	}
}
