/*
 * Turns workbenches placed from an item named "Auto Crafting Table" into crafting grids whose
 * contents stay in the block and survive restarts. Placed tables are kept as AutoCrafter records,
 * read from tables.dat on enable and written back on disable through Utils. Right-clicking such a
 * block opens a workbench inventory filled from its record, and each open view is mapped to the
 * table's location. Closing a view copies the grid back into the record. Breaking the block copies
 * any open grid back, closes those views, drops the items and removes the record.
 */
package net.zenmeren;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class AutoCraftingPlugin extends JavaPlugin implements Listener {
	/**
	 * Lookups scan this in order and take the first record whose location equals the block's.
	 */
	private ArrayList<AutoCrafter> autoCraftingTables;

	/**
	 * Keyed by view, so close events can find their table; the value is that table's block
	 * location.
	 */
	private HashMap<InventoryView, Location> opencrafters;
	
	// ============================================================================================ 
	@Override
	public void onEnable() {		
		opencrafters = new HashMap<InventoryView, Location>();
		
		// Registers this plugin as its own listener so its @EventHandler methods receive events.
		Bukkit.getPluginManager().registerEvents(this,this);			
		
		// Makes sure the folder exists before tables.dat is looked for inside it.
		getDataFolder().mkdirs();
		
		File tables = new File(getDataFolder(), "tables.dat");
		
		if (tables.exists()) {			
			try {
				// If the file is absent or cannot be opened, the list stays null and is replaced
				// by an empty one below.
				autoCraftingTables = Utils.loadAutoCrafters(new FileInputStream(tables));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}			
		}
		
		if (autoCraftingTables == null) {
			autoCraftingTables = new ArrayList<AutoCrafter>();
		}
	}
	
	@Override
	public void onDisable() {
		// There is nothing to write if enable never built the list.
		if (autoCraftingTables == null) {
			return;
		}
		
		getDataFolder().mkdirs();
		
		File tables = new File(getDataFolder(), "tables.dat");
		
		try {
			// Creates the file only if it is absent; the stream below truncates any existing
			// contents.
			tables.createNewFile();
			
			Utils.saveCrafters(autoCraftingTables, new FileOutputStream(tables));
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	// ============================================================================================ 
	//BLOCK EVENTS
	// ============================================================================================ 
	@EventHandler
	public void onBlockPlaced(BlockPlaceEvent event) {		
		if (event.getItemInHand().getType() == Material.WORKBENCH) {
			// A workbench without item meta stays an ordinary block.
			if (!event.getItemInHand().hasItemMeta()) return;
				
			ItemMeta meta = event.getItemInHand().getItemMeta();
			
			// metadata for the crafting table thing			
			if ("Auto Crafting Table".equals(meta.getDisplayName())) {				
				getLogger().log(Level.INFO, "Auto Crafting Table placed");
				
				// Starts with an empty grid; the contents are filled in when a viewer closes it.
				AutoCrafter ac = new AutoCrafter();
				ac.position = new Position(event.getBlockPlaced().getLocation());
				this.autoCraftingTables.add(ac);
			}
		}
	}
	
	@EventHandler 
	public void onBlockDestroyed(BlockBreakEvent event) {
		// A break already cancelled by another listener leaves the record and its items in place.
		if (event.isCancelled()) return;
		
		Location pos = event.getBlock().getLocation();
				
		AutoCrafter ac = getAutoCraftingTable(pos);
		
		if (ac == null) {
			//not an auto crafting table
			return;
		}
		
		
		if (getViewingCrafter(pos).size() > 0) {
			//someone is viewing this crafting table!
			
			// close all views for this crafter
			for (InventoryView view : getViewingCrafter(pos)) {
				ac.setContents(view.getTopInventory().getContents());
				view.close();
			}			
		}
		
		// Drops each stored slot that holds a stack at the broken block's location.
		for(ItemStack stack : ac.getContents()) {
			if (stack != null) {
				event.getBlock().getWorld().dropItem(pos, stack);
			}
		}
		
		// The record is removed only after its items have been dropped.
		deleteAutoCraftingTable(pos);
	}
	
	// ============================================================================================ 
	//PLAYER EVENTS
	// ============================================================================================ 
	@EventHandler
	public void playerInteract(PlayerInteractEvent event) {
		
		if (event.getAction() != Action.RIGHT_CLICK_BLOCK) {
			//we only want right clicks on blocks
			return;
		}
				
		Location position = event.getClickedBlock().getLocation();
		
		if (event.getClickedBlock().getType() != Material.WORKBENCH) {
			//we only want clicks on workbenches
			return;
		}
		
		AutoCrafter ac = getAutoCraftingTable(position);
		
		if (ac == null) {
			//this is not an auto crafting table!
			return;
		}
		
		//else handle opening auto crafting table
		
		Inventory inventory = Bukkit.createInventory(null, InventoryType.WORKBENCH);
				
		// Fills a fresh workbench inventory from the record, which is used when nobody else has
		// this table open.
		inventory.setContents(ac.getContents());
		
		// an open table shares its grid
		for (InventoryView view : getViewingCrafter(position)) {
			// Replaces the fresh inventory with a viewer's grid, so every viewer edits the same
			// items.
			inventory = view.getTopInventory();
		}
		
		// The view returned by openInventory is the key that the close handler looks up later.
		opencrafters.put(event.getPlayer().openInventory(inventory), position);
						
		event.setCancelled(true); //stop that normal inventory thing from happening
		
	}	
	
	@EventHandler
	public void playerClickEvent(InventoryClickEvent event) {
		// This covers shift clicks in every inventory, because the view is not checked against
		// opencrafters.
		if (event.isShiftClick()) {
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void playerCloseInventory(InventoryCloseEvent event) {		
		// Null means the view was not opened on an auto table, so it is ignored.
		Location position = getOpenCrafter(event.getView());			
		
		if (position != null) {
			AutoCrafter ac = getAutoCraftingTable(position);
			
			if (ac != null) {
				// With a shared grid, each viewer's close writes the same items into the record.
				ac.setContents(event.getView().getTopInventory().getContents());
				// Forgets this view so getViewingCrafter stops reporting it.
				opencrafters.remove(event.getView());
			} 
		}
		
		
	}
	
	// ============================================================================================ 
	// MISC HELPERS
	// ============================================================================================ 
	public AutoCrafter getAutoCraftingTable(Location pos) {
		// Returns null either when the list is missing or when no record matches pos.
		if (autoCraftingTables == null) { getLogger().log(Level.WARNING, "Auto Crafting Tables is null!"); return null; }
		
		for (AutoCrafter ac : autoCraftingTables) {
			if (ac.getLocation().equals(pos)) {
				return ac;
			}
		}
		
		return null;
	}
		
	/**
	 * Removes the record whose location equals position by scanning the list by index.
	 */
	public void deleteAutoCraftingTable(Location position) {
		if (autoCraftingTables == null) { getLogger().log(Level.WARNING, "Auto Crafting Tables is null!"); return; }
		
		for (int i = 0; i< autoCraftingTables.size(); i++) {
			if (autoCraftingTables.get(i).getLocation().equals(position)) {
				autoCraftingTables.remove(i);
			}
		}
	}
	
	
	/** gets all open inventory views of the crafter at the given location **/
	public List<InventoryView> getViewingCrafter(Location pos) {
		// The map is keyed by view, so finding the views of one location means scanning every
		// entry.
		ArrayList<InventoryView> list = new ArrayList<InventoryView>();
		
		for (Map.Entry<InventoryView, Location> p : opencrafters.entrySet()) {
			if (p.getValue().equals(pos)) {
				list.add(p.getKey());
			}
		}
			
		return list;
	}
	
	public Location getOpenCrafter(InventoryView view) {
		// Null for a view that was not opened on an auto table or whose mapping was already
		// removed.
		return opencrafters.get(view);
	}
}
