package org.bukkit.inventory;

import org.bukkit.craftbukkit.v1_5_R2.inventory.CraftItemStack;

/** Stand-in for Bukkit's Inventory: keeps copies, hands out CraftItemStacks as the server does. */
public class Inventory {
	private final ItemStack[] items;

	public Inventory(int size) {
		items = new ItemStack[size];
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		for (int i = 0; i < items.length; i++) {
			items[i] = i < contents.length && contents[i] != null ? CraftItemStack.asCraftMirror(CraftItemStack.asNMSCopy(contents[i])) : null;
		}
	}
}
