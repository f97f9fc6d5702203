/*
 * Writes two ints through a TableBuilder and reads each back as a position: the stored int plus
 * the spot it sits at, so 12 stored at offset 100 gives 112.
 */
package unnamed;

import java.nio.ByteBuffer;

public class IntPairTable extends Table {
    public static int addIntPair(TableBuilder builder, int value1, int value2) {
        builder.addIntSlot(4, 8);
        // value2 is added before value1.
        builder.addStructOffset(value2);
        builder.addStructOffset(value1);
        return builder.size();
    }

    public void init(int tablePos, ByteBuffer buf) {
        offset = tablePos;
        buffer = buf;
    }

    public IntPairTable assign(int tablePos, ByteBuffer buffer) {
        init(tablePos, buffer);
        return this;
    }

    public int getFirst() {
        return buffer.getInt(offset + 0) + offset;
    }

    public int getSecond() {
        return buffer.getInt(offset + 4) + offset + 4;
    }
}
