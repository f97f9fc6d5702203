/*
 * Converts a CellCover to and from a four-slot table: two string fields, a timestamp and a type.
 * The static serialize and deserialize handle a whole byte array that starts with a root offset.
 * The instance write and read, reached through ValueCodec, work at a position inside a buffer that
 * another codec is building or reading.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellCover;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellCoverCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellCover) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellCover) value);
    }

    public static final byte[] serialize(CellCover value) {
        TableBuilder builder = new TableBuilder();
        // deserialize later follows the leading int of these bytes to reach the table that
        // writeCover returns here.
        builder.finish(writeCover(builder, value));
        return builder.toByteArray();
    }

    public static final CellCover deserialize(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first little-endian int is an offset from the buffer start, so a leading value of 12
        // makes reading begin at byte 12; fewer than four bytes make getInt throw.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }


    public byte[] toBytes(CellCover value) {
        return serialize(value);
    }

    @Override
    public CellCover read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellCover value) {
        return writeCover(builder, value);
    }

    /**
     * struct for CellCover
     */
    public static final int writeCover(TableBuilder builder, CellCover value) {
        int retOffset = 0;
        if (value != null) {
            // Both strings are created before the table slots are added, because the slots then
            // refer to their offsets; a null cover writes nothing and returns 0.
            int string_ret = builder.createString(value.coverId);
            int string_ret_2 = builder.createString(value.cover_music_h5url);
            // The argument equals the number of slots added below, four here, and must grow if a
            // slot is added.
            builder.alignTo(4);
            builder.addOffsetField(0, string_ret, 0);
            builder.addIntSlotDefault(1, value.coverTimeStamp, 0);
            builder.addIntSlotDefault(2, value.cover_type, 0);
            builder.addOffsetField(3, string_ret_2, 0);
            retOffset = builder.endTable();
        }
        return retOffset;
    }

    public static final CellCover readInto(ByteBuffer buffer, int position, CellCover value) {
        if (position < buffer.capacity()) {
            if (value == null) {
                value = new CellCover();
            }
            // Slot n is read at vtable offset 4 + 2n, so slot 3, the h5 url, is read at 10; this
            // order must stay in step with writeCover.
            value.coverId = TableBuilder.readString(buffer, position, 4);
            value.coverTimeStamp = TableBuilder.readInt(buffer, position, 6);
            value.cover_type = TableBuilder.readInt(buffer, position, 8);
            value.cover_music_h5url = TableBuilder.readString(buffer, position, 10);
        }
        return value;
    }

    public static final CellCover readAt(ByteBuffer buffer, int position) {
        if (position >= buffer.capacity()) {
            return null;
        }
        return readInto(buffer, position, new CellCover());
    }
}
