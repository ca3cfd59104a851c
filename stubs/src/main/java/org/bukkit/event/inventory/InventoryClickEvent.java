package org.bukkit.event.inventory;

import org.bukkit.event.Event;

/** Stand-in for Bukkit's InventoryClickEvent. */
public class InventoryClickEvent extends Event {
	private final boolean shiftClick;

	/**
	 * Lacks Bukkit's view and slot.
	 */
	public InventoryClickEvent(boolean shiftClick) {
		this.shiftClick = shiftClick;
	}

	public boolean isShiftClick() {
		return shiftClick;
	}
}
