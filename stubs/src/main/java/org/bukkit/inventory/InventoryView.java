package org.bukkit.inventory;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's InventoryView: one inventory that a player has open. */
public class InventoryView {
	private final Player player;
	private final Inventory top;

	public InventoryView(Player player, Inventory top) {
		this.player = player;
		this.top = top;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public void close() {
		player.closeInventory();
	}
}
