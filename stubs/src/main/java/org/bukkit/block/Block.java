package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** Stand-in for Bukkit's Block. */
public interface Block {
	Location getLocation();

	World getWorld();

	Material getType();

	void setType(Material type);
}
