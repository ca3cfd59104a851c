package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's BlockPlaceEvent. */
public class BlockPlaceEvent extends Event {
	private final Block placed;
	private final ItemStack itemInHand;

	/**
	 * Has no player or placed-against block, unlike Bukkit's.
	 */
	public BlockPlaceEvent(Block placed, ItemStack itemInHand) {
		this.placed = placed;
		this.itemInHand = itemInHand;
	}

	public Block getBlockPlaced() {
		return placed;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
