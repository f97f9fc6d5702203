/*
 * Converts a CellDIYData to and from a three-slot table holding an int flag, a checksum string and
 * a long uin. The static serialize and deserialize cover a whole byte array with a root offset,
 * while the ValueCodec methods write or read at a position inside a shared buffer.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDIYData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellDIYDataCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellDIYData) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellDIYData) value);
    }

    public static final byte[] serialize(CellDIYData value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeDIYData(builder, value));
        return builder.toByteArray();
    }

    public static final CellDIYData deserialize(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Adding the leading int to the position gives the table start; a leading 8 means the
        // table is read from byte 8.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }


    public byte[] toBytes(CellDIYData value) {
        return serialize(value);
    }

    @Override
    public CellDIYData read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellDIYData value) {
        return writeDIYData(builder, value);
    }

    /**
     * struct for DIYData
     */
    public static final int writeDIYData(TableBuilder builder, CellDIYData value) {
        int retOffset = 0;
        if (value != null) {
            // The checksum string is created first so its offset is ready when slot 1 is added; a
            // null value returns 0 without writing.
            int string_ret = builder.createString(value.strChecksum);
            // Three matches the slots 0 to 2 added below.
            builder.alignTo(3);
            builder.addIntSlotDefault(0, value.iEnable, 0);
            builder.addOffsetField(1, string_ret, 0);
            builder.addLongField(2, value.uin, 0L);
            retOffset = builder.endTable();
        }
        return retOffset;
    }

    public static final CellDIYData readInto(ByteBuffer buffer, int position, CellDIYData value) {
        if (position < buffer.capacity()) {
            if (value == null) {
                value = new CellDIYData();
            }
            // Slots 0, 1 and 2 sit at vtable offsets 4, 6 and 8, mirroring the order in
            // writeDIYData.
            value.iEnable = TableBuilder.readInt(buffer, position, 4);
            value.strChecksum = TableBuilder.readString(buffer, position, 6);
            value.uin = TableBuilder.readLong(buffer, position, 8);
        }
        return value;
    }

    public static final CellDIYData readAt(ByteBuffer buffer, int position) {
        if (position >= buffer.capacity()) {
            return null;
        }
        return readInto(buffer, position, new CellDIYData());
    }
}
