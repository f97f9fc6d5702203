/*
 * Writes a value through a TableBuilder, reads one at a buffer offset, or converts it to bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ValueCodec {
    int write(TableBuilder builder, Object value);
    Object read(ByteBuffer buffer, int offset);
    byte[] toBytes(Object value);
}
