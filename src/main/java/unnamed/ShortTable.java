/*
 * Writes a 2-byte short through a TableBuilder and reads it at the position given to init or
 * assign; assign returns this for chaining.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ShortTable extends Table {
    public static int addShort(TableBuilder builder, Short value) {
        if (value != null) {
            builder.addIntSlot(2, 2);
            builder.prependShort(value.shortValue());
            return builder.size();
        }
        // A null value writes nothing and returns 0.
        return 0;
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public ShortTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public short getShort() {
        return buffer.getShort(offset + 0);
    }
}
