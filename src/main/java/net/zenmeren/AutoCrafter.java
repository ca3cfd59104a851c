/*
 * Holds one auto crafting table: its block position and the item stacks in its grid, which the
 * plugin keeps, shows to players and saves.
 */
package net.zenmeren;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class AutoCrafter {
	public AutoCrafter() {
		this.position = new Position();
		this.inventory = new ItemStack[0];
	}
	
	public AutoCrafter(Position position, ItemStack[] items) {
		this.position = position;
		setContents(items);
	}
	
	public Location getLocation() {
		return this.position.toLocation();
	}

	public Position position;
	private ItemStack[] inventory;
	
	public ItemStack[] getContents() {
		return inventory;
	}
	
	/**
	 * The array itself is stored, so later changes to it show here.
	 */
	public void setContents(ItemStack[] contents) {
		this.inventory = contents;
	}
}
