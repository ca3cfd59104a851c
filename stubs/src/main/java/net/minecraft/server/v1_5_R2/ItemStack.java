package net.minecraft.server.v1_5_R2;

import org.bukkit.Material;

/** Stand-in for the game server's item stack: a kind and an amount. */
public class ItemStack {
	public final Material type;
	public final int count;

	public ItemStack(Material type, int count) {
		this.type = type;
		this.count = count;
	}

	public NBTTagCompound save(NBTTagCompound tag) {
		tag.setString("id", type.name());
		tag.setInt("Count", count);
		return tag;
	}

	public static ItemStack createStack(NBTTagCompound tag) {
		return new ItemStack(Material.valueOf(tag.getString("id")), tag.getInt("Count"));
	}
}
