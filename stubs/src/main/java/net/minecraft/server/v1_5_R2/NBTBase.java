package net.minecraft.server.v1_5_R2;

import java.io.Serializable;

/** Stand-in for the game server's NBT tag. */
public abstract class NBTBase implements Serializable {
}
