/*
 * Sends and receives length-prefixed frames over data streams: each frame is a four-byte int count
 * followed by that many bytes, and text is encoded or decoded with the given charset name. Every
 * write flushes after its frame. writeBytes and writeText then block for one reply byte on the
 * paired input stream, while the NotReturn variants return without reading.
 */
package org.prilarex.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class VSocketUtil {

	public static byte[] readBytes(DataInputStream dataInputStream)
			throws IOException {
		int len = dataInputStream.readInt();
		if (len < 0) {
			throw new IOException("Invalid length: " + len);
		}
		// Buffers at most 8192 bytes at a time, so a large declared length does not allocate a
		// large array up front; e.g. len 20000 is read as 8192, 8192 and 3616, and len 0 returns
		// an empty array.
		int chunkSize = Math.min(len, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = len;
		while (remaining > 0) {
			int n = Math.min(remaining, chunk.length);
			// readFully blocks until n bytes arrive, or throws EOFException if the stream ends
			// first.
			dataInputStream.readFully(chunk, 0, n);
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	public static String readText(DataInputStream dataInputStream,
			String encoding) throws IOException {
		byte[] buf = readBytes(dataInputStream);
		return new String(buf, encoding);
	}

	public static byte writeBytes(DataInputStream dataInputStream,
			DataOutputStream dataOutputStream, byte[] buf, int len)
			throws IOException {
		dataOutputStream.writeInt(len);
		dataOutputStream.write(buf, 0, len);
		dataOutputStream.flush();

		return dataInputStream.readByte();
	}

	public static void writeBytesNotReturn(DataOutputStream dataOutputStream,
			byte[] buf, int len) throws IOException {
		dataOutputStream.writeInt(len);
		dataOutputStream.write(buf, 0, len);
		dataOutputStream.flush();
	}

	public static byte writeText(DataInputStream dataInputStream,
			DataOutputStream dataOutputStream, String string, String encoding)
			throws IOException {
		byte[] buf = string.getBytes(encoding);
		return writeBytes(dataInputStream, dataOutputStream, buf, buf.length);
	}

	public static void writeTextNotReturn(DataOutputStream dataOutputStream,
			String string, String encoding) throws IOException {
		byte[] buf = string.getBytes(encoding);
		dataOutputStream.writeInt(buf.length);
		dataOutputStream.write(buf);
		dataOutputStream.flush();
	}
}
