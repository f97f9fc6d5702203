/*
 * Writes one byte through a TableBuilder, returning the builder's size afterwards, and reads it
 * back at the position set by init or assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteTable extends Table {
    public static int addByte(TableBuilder builder, Byte value) {
        if (value != null) {
            builder.addIntSlot(1, 1);
            builder.prependByte(value.byteValue());
            return builder.size();
        }
        // A null value writes nothing and returns 0.
        return 0;
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public ByteTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public byte getByte() {
        return buffer.get(offset + 0);
    }
}
