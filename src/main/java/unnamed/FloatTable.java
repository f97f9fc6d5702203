/*
 * Writes a 4-byte float through a TableBuilder and reads it at the position given to init or
 * assign; assign returns this for chaining.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FloatTable extends Table {
    public static int addFloat(TableBuilder builder, Float value) {
        if (value != null) {
            builder.addIntSlot(4, 4);
            builder.prependFloat(value.floatValue());
            return builder.size();
        }
        // A null value writes nothing and returns 0.
        return 0;
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public FloatTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public float getFloat() {
        return buffer.getFloat(offset + 0);
    }
}
