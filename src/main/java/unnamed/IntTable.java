/*
 * Writes one int through the builder's addInt and reads it back at the position given to init or
 * assign.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntTable extends Table {
    public static int addInt(TableBuilder builder, Integer value) {
        if (value != null) {
            builder.addIntSlot(4, 4);
            builder.addInt(value.intValue());
            return builder.size();
        }
        // A null value writes nothing and returns 0.
        return 0;
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public IntTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public int getInt() {
        return buffer.getInt(offset + 0);
    }
}
