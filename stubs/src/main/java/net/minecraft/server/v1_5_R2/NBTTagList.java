package net.minecraft.server.v1_5_R2;

import java.util.ArrayList;

/** Stand-in for the game server's list of tags. */
public class NBTTagList extends NBTBase {
	private final ArrayList<NBTBase> tags = new ArrayList<NBTBase>();

	public void add(NBTBase tag) {
		tags.add(tag);
	}

	public int size() {
		return tags.size();
	}

	public NBTBase get(int index) {
		return tags.get(index);
	}
}
