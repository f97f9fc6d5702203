/*
 * Writes one boolean as a 1 or 0 byte through a TableBuilder and reads it back at the position
 * given to init or assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BooleanTable extends Table {
    public static int addBoolean(TableBuilder builder, Boolean value) {
        if (value != null) {
            builder.addIntSlot(1, 1);
            builder.prependByte(value.booleanValue() ? (byte) 1 : (byte) 0);
            return builder.size();
        }
        // A null value writes nothing and returns 0.
        return 0;
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public BooleanTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public boolean getBoolean() {
        // Any nonzero byte reads as true.
        return buffer.get(offset + 0) != 0;
    }
}
