/*
 * Writes the table list to an NBT stream and reads it back, using the server's internal item and
 * tag classes. The root compound holds a list "autocrafters". Each entry in it has a "position"
 * compound with the world name and block x, y and z, plus an "inventory" list of saved item
 * compounds tagged with their slot "index". Saving and loading must agree on these keys and on the
 * slot numbering.
 */
package net.zenmeren;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import net.minecraft.server.v1_5_R2.ItemStack;
import net.minecraft.server.v1_5_R2.NBTCompressedStreamTools;
import net.minecraft.server.v1_5_R2.NBTTagCompound;
import net.minecraft.server.v1_5_R2.NBTTagList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_5_R2.inventory.CraftItemStack;

public class Utils {
	public static void saveCrafters(ArrayList<AutoCrafter> list, OutputStream out) throws IOException {
		NBTTagCompound root = new NBTTagCompound();
		
		NBTTagList nbtList = new NBTTagList();
		
		for (AutoCrafter ac : list) {
			NBTTagCompound nbtAC = new NBTTagCompound();
			
			//WRITE POSITION
				NBTTagCompound nbtPosition = new NBTTagCompound();
				// Only block coordinates are stored, as ints, so any fraction within a block is
				// lost.
				nbtPosition.setString("world", ac.getLocation().getWorld().getName());
				nbtPosition.setInt("x", ac.getLocation().getBlockX());
				nbtPosition.setInt("y", ac.getLocation().getBlockY());
				nbtPosition.setInt("z", ac.getLocation().getBlockZ());			
				
				nbtAC.set("position", nbtPosition);
				
			//WRITE INVENTORY		
				NBTTagList nbtInventory = new NBTTagList();
				
				for (int index = 0; index < ac.getContents().length; index++) {
					// Only CraftItemStack slots are written, so empty slots take no space; the
					// index tag lets loading put each stack back in its slot.
					if (ac.getContents()[index] instanceof CraftItemStack) {
						ItemStack is = CraftItemStack.asNMSCopy(ac.getContents()[index]);
						
						NBTTagCompound itemCompound = new NBTTagCompound();
						itemCompound = is.save(itemCompound);
						
						// For example, a stack in slot 3 is saved with its item fields plus index
						// 3.
						itemCompound.setInt("index", index);
						
						nbtInventory.add(itemCompound);						
					}					
				}
				
				nbtAC.set("inventory", nbtInventory);
			
			
			nbtList.add(nbtAC);
		}
		
		root.set("autocrafters", nbtList);
				
		NBTCompressedStreamTools.a(root, out);
	}
	
	//load type stuff
	public static ArrayList<AutoCrafter> loadAutoCrafters(InputStream in) {
		NBTTagCompound root = NBTCompressedStreamTools.a(in);
		
		NBTTagList nbtCrafters = root.getList("autocrafters");
		
		ArrayList<AutoCrafter> autocrafters = new ArrayList<AutoCrafter>();
		
		//loop through each crafter:
		for (int index = 0; index < nbtCrafters.size(); index++) {
			NBTTagCompound nbtCrafter = (NBTTagCompound) nbtCrafters.get(index);		
			NBTTagCompound nbtPosition = nbtCrafter.getCompound("position");
			
			// Bukkit.getWorld returns null when the named world is not loaded.
			Location location = new Location(Bukkit.getWorld(nbtPosition.getString("world")),
					                         nbtPosition.getInt("x"),
					                         nbtPosition.getInt("y"),
					                         nbtPosition.getInt("z"));
			
			NBTTagList nbtInventory = nbtCrafter.getList("inventory");
			// Ten slots hold a workbench's result and nine grid cells, so saved indexes must lie
			// between 0 and 9.
			CraftItemStack[] inventory = new CraftItemStack[10];
			
			for (int index2 = 0; index2 < nbtInventory.size(); index2++) {
				int itemsIndex = ((NBTTagCompound)nbtInventory.get(index2)).getInt("index");
				
				// Wrapping with asCraftMirror makes the stack a CraftItemStack, so it passes the
				// instanceof check when saved again.
				inventory[itemsIndex] = CraftItemStack.asCraftMirror(ItemStack.createStack((NBTTagCompound)nbtInventory.get(index2)));
			}	
			
			
			
			// Slots that were not in the file stay null.
			autocrafters.add(new AutoCrafter(new Position(location), inventory));
		}
		
		return autocrafters;
	}
}
