package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's World: the kind of each block set, and what fell. */
public class World {
	private final String name;
	private final Map<Location, Material> types = new HashMap<Location, Material>();
	public final List<ItemStack> dropped = new ArrayList<ItemStack>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(final int x, final int y, final int z) {
		return new Block() {
			public Location getLocation() {
				return new Location(World.this, x, y, z);
			}

			public World getWorld() {
				return World.this;
			}

			public Material getType() {
				Material type = types.get(getLocation());
				return type != null ? type : Material.AIR;
			}

			public void setType(Material type) {
				types.put(getLocation(), type);
			}
		};
	}

	/**
	 * Only prints and records the item, where Bukkit's dropItem spawns an item entity and returns
	 * it.
	 */
	public void dropItem(Location location, ItemStack item) {
		System.out.println("dropped " + item);
		dropped.add(item);
	}
}
