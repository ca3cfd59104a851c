package org.bukkit.craftbukkit.v1_5_R2.inventory;

import org.bukkit.inventory.ItemStack;

/** Stand-in for CraftBukkit's CraftItemStack: a Bukkit item stack made from a server one. */
public class CraftItemStack extends ItemStack {
	private CraftItemStack(net.minecraft.server.v1_5_R2.ItemStack original) {
		super(original.type, original.count);
	}

	public static net.minecraft.server.v1_5_R2.ItemStack asNMSCopy(ItemStack original) {
		return new net.minecraft.server.v1_5_R2.ItemStack(original.getType(), original.getAmount());
	}

	public static CraftItemStack asCraftMirror(net.minecraft.server.v1_5_R2.ItemStack original) {
		return new CraftItemStack(original);
	}
}
