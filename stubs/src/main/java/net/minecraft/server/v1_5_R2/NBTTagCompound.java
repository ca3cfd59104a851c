package net.minecraft.server.v1_5_R2;

import java.util.HashMap;

/** Stand-in for the game server's named tags; one not set reads "", 0 or empty. */
public class NBTTagCompound extends NBTBase {
	/**
	 * Holds plain Strings and Integers; the server's compound wraps each value in a tag.
	 */
	private final HashMap<String, Object> values = new HashMap<String, Object>();

	public void set(String name, NBTBase value) {
		values.put(name, value);
	}

	public void setString(String name, String value) {
		values.put(name, value);
	}

	public void setInt(String name, int value) {
		values.put(name, value);
	}

	public String getString(String name) {
		return get(name, "");
	}

	public int getInt(String name) {
		return get(name, 0);
	}

	public NBTTagCompound getCompound(String name) {
		return get(name, new NBTTagCompound());
	}

	public NBTTagList getList(String name) {
		return get(name, new NBTTagList());
	}

	@SuppressWarnings("unchecked")
	private <T> T get(String name, T otherwise) {
		return values.containsKey(name) ? (T) values.get(name) : otherwise;
	}
}
