package net.zenmeren;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Holds one table's block position: its world and whole-block coordinates.
 */
public class Position {
	public Position() {
	}
	
	public Position(Location location) {
		this.world = location.getWorld();
		this.x = location.getBlockX();
		this.y = location.getBlockY();
		this.z = location.getBlockZ();
	}
	
	public Location toLocation() {
		return new Location(this.world, this.x, this.y, this.z);
	}

	private World world;
	private int x, y, z;
}
