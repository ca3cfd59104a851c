package net.minecraft.server.v1_5_R2;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Stand-in for the game server's compressed tag files: gzip over Java serialization. */
public class NBTCompressedStreamTools {
	public static void a(NBTTagCompound root, OutputStream out) throws IOException {
		// Java serialization; the server's own binary tag format differs, so files don't match a
		// real server's.
		ObjectOutputStream stream = new ObjectOutputStream(new GZIPOutputStream(out));
		stream.writeObject(root);
		stream.close();
	}

	public static NBTTagCompound a(InputStream in) {
		try {
			ObjectInputStream stream = new ObjectInputStream(new GZIPInputStream(in));
			NBTTagCompound root = (NBTTagCompound) stream.readObject();
			stream.close();
			return root;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
