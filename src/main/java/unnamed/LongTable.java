/*
 * Writes an 8-byte long through a TableBuilder and reads it back at the position given to init or
 * assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public class LongTable extends Table {
    public static int addLong(TableBuilder builder, Long value) {
        if (value != null) {
            builder.addIntSlot(8, 8);
            builder.prependLong(value.longValue());
            return builder.size();
        }
        // A null value writes nothing and returns 0.
        return 0;
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public LongTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public long getLong() {
        return buffer.getLong(offset + 0);
    }
}
