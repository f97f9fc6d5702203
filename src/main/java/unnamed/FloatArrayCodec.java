/*
 * Converts float arrays to and from byte arrays through Data streams, four big-endian bytes per
 * float. In both directions, null or empty input, or an I/O error part-way through, yields null.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class FloatArrayCodec {

	public static byte[] floatsToBytes(float[] floats) {
		byte[] bytes = null;
		final ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// An empty array yields null, not a zero-length array.
		if (floats == null || floats.length == 0) {
			return bytes;
		}

		final DataOutputStream dataStream = new DataOutputStream(stream);
		final int length = floats.length;
		for (int ix = 0; ix < length; ++ix) {
			final float value = floats[ix];
			try {
				dataStream.writeFloat(value);
			} catch (final IOException e) {
				e.printStackTrace();
				return bytes;
			}
		}
		return stream.toByteArray();
	}

	public static float[] bytesToFloats(byte[] bytes) {
		float[] floats = null;
		if (bytes == null || bytes.length == 0) {
			return floats;
		}

		final ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
		final DataInputStream dataStream = new DataInputStream(stream);

		// Leftover bytes past a multiple of four are skipped; e.g. 10 bytes give 2 floats.
		floats = new float[bytes.length / 4];
		for (int ix = 0; ix < floats.length; ++ix) {
			try {
				floats[ix] = dataStream.readFloat();
			} catch (final IOException e) {
				e.printStackTrace();
				floats = null;
				break;
			}
		}
		return floats;
	}
}
