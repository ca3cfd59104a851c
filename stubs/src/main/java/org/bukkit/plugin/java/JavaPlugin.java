package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin: the base of a plug-in's main class. */
public abstract class JavaPlugin implements Plugin {
	private File dataFolder;

	public void initialize(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}
}
