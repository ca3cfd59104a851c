package org.bukkit.craftbukkit.v1_5_R2;

import java.io.File;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the CraftBukkit server: loads the plug-in and plays a player's typed actions. */
public class CraftServer {
	public final World world = new World("world");
	public final PluginManager pluginManager = new PluginManager();
	public Player player = new Player();
	private final File plugins;
	private JavaPlugin plugin;

	public CraftServer(File plugins) {
		this.plugins = plugins;
		Bukkit.setServer(this);
		enable();
	}

	private void enable() {
		Properties yml = new Properties();
		try {
			// Reads plugin.yml as Java properties, which takes only flat key: value lines; Bukkit
			// parses it as YAML from each jar in the plugins folder.
			yml.load(getClass().getResourceAsStream("/plugin.yml"));
			plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		plugin.initialize(new File(plugins, yml.getProperty("name")));
		plugin.onEnable();
	}

	/** Plays one command and returns the event it fired, or null. */
	public Event command(String line) {
		String[] words = line.trim().split(" ", 5);
		String command = words[0];
		if (command.equals("place")) {
			ItemStack item = new ItemStack(Material.WORKBENCH, 1);
			if (words.length > 4) {
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(words[4]);
				item.setItemMeta(meta);
			}
			// The workbench stays even if the place event is cancelled, where the server would
			// undo the placement.
			block(words).setType(Material.WORKBENCH);
			return fire(new BlockPlaceEvent(block(words), item));
		} else if (command.equals("click") || command.equals("hit")) {
			Event event = fire(new PlayerInteractEvent(player, command.equals("click") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK, block(words)));
			if (event.isCancelled()) System.out.println("slots: " + Arrays.asList(player.getOpenInventory().getTopInventory().getContents()));
			return event;
		} else if (command.equals("put")) {
			Inventory top = player.getOpenInventory().getTopInventory();
			ItemStack[] contents = top.getContents();
			contents[Integer.parseInt(words[1])] = new ItemStack(Material.valueOf(words[2].toUpperCase()), Integer.parseInt(words[3]));
			top.setContents(contents);
		} else if (command.equals("shift")) {
			// Fires a click with only a shift flag, outside any open screen, where Bukkit's click
			// event is built from a view.
			return fire(new InventoryClickEvent(true));
		} else if (command.equals("close")) {
			player.getOpenInventory().close();
		} else if (command.equals("break")) {
			Event event = new BlockBreakEvent(block(words));
			event.setCancelled(words.length > 4); // another plug-in guards the block
			fire(event);
			if (!event.isCancelled()) block(words).setType(Material.AIR);
			return event;
		} else if (command.equals("join")) {
			player = new Player();
		} else if (command.equals("restart")) {
			pluginManager.disablePlugin(plugin);
			enable();
		} else {
			System.out.println("unknown command");
		}
		return null;
	}

	private Block block(String[] words) {
		return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private Event fire(Event event) {
		pluginManager.callEvent(event);
		System.out.println(event.isCancelled() ? "cancelled" : "not cancelled: the server goes on as usual");
		return event;
	}

	public static void main(String[] args) {
		CraftServer server = new CraftServer(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
			try {
				server.command(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		server.pluginManager.disablePlugin(server.plugin);
	}
}
