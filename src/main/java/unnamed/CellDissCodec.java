/*
 * Converts a CellDiss, an int count and a boolean, to and from a two-slot table. The static
 * serialize and deserialize handle a whole byte array with a root offset, and the ValueCodec
 * methods write or read at a position inside a shared buffer.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDiss;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellDissCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellDiss) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellDiss) value);
    }

    public static final byte[] serialize(CellDiss value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeDiss(builder, value));
        return builder.toByteArray();
    }

    public static final CellDiss deserialize(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading little-endian int plus the position gives the table start, so a leading 8
        // reads from byte 8.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }


    public byte[] toBytes(CellDiss value) {
        return serialize(value);
    }

    @Override
    public CellDiss read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellDiss value) {
        return writeDiss(builder, value);
    }

    /**
     * struct for CellDiss
     */
    public static final int writeDiss(TableBuilder builder, CellDiss value) {
        int retOffset = 0;
        if (value != null) {
            // Both fields are copied out before the table slots are added; with no strings there
            // is nothing to create first.
            int i = value.dissCount;
            boolean z = value.dissed;
            // Two matches the slots 0 and 1 added below.
            builder.alignTo(2);
            builder.addIntSlotDefault(0, i, 0);
            // The boolean uses its own slot writer with false as default, read back by
            // readBoolean.
            builder.addBooleanField(1, z, false);
            retOffset = builder.endTable();
        }
        return retOffset;
    }

    public static final CellDiss readInto(ByteBuffer buffer, int position, CellDiss value) {
        // A position at or past capacity returns the given value unchanged.
        if (position < buffer.capacity()) {
            if (value == null) {
                value = new CellDiss();
            }
            // dissCount is slot 0 at offset 4 and dissed is slot 1 at offset 6.
            value.dissCount = TableBuilder.readInt(buffer, position, 4);
            value.dissed = TableBuilder.readBoolean(buffer, position, 6);
        }
        return value;
    }

    public static final CellDiss readAt(ByteBuffer buffer, int position) {
        if (position >= buffer.capacity()) {
            return null;
        }
        return readInto(buffer, position, new CellDiss());
    }
}
