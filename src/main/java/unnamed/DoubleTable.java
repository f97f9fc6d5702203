/*
 * Writes an 8-byte double through a TableBuilder and reads it at the position given to init or
 * assign; assign returns this for chaining.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DoubleTable extends Table {
    public static int addDouble(TableBuilder builder, Double value) {
        if (value != null) {
            builder.addIntSlot(8, 8);
            builder.prependDouble(value.doubleValue());
            return builder.size();
        }
        // A null value writes nothing and returns 0.
        return 0;
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public DoubleTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public double getDouble() {
        return buffer.getDouble(offset + 0);
    }
}
