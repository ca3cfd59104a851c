package org.bukkit;

/** Stand-in for Bukkit's Material: the workbench and a few items a person lays in a grid. */
public enum Material {
	AIR, WORKBENCH, WOOD, STICK
}
