/*
 * Converts a CellCustomPraise to and from a nine-slot table mixing ints, four strings and one
 * long. The static serialize and deserialize handle a whole byte array whose leading int locates
 * the table. The ValueCodec methods write into or read from a buffer that an enclosing codec owns,
 * as CellDecorateInfoCodec does for its praise field.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDecorateInfo.CellCustomPraise;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellCustomPraiseCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellCustomPraise) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellCustomPraise) value);
    }

    public static final byte[] serialize(CellCustomPraise value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writePraise(builder, value));
        return builder.toByteArray();
    }

    public static final CellCustomPraise deserialize(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading little-endian int is added to the position, so a leading 20 starts the table
        // read at byte 20.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }


    public byte[] toBytes(CellCustomPraise value) {
        return serialize(value);
    }

    @Override
    public CellCustomPraise read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellCustomPraise value) {
        return writePraise(builder, value);
    }

    /**
     * struct for CellCustomPraise
     */
    public static final int writePraise(TableBuilder builder, CellCustomPraise value) {
        int retOffset;
        if (value == null) {
            retOffset = 0;
        } else {
            // All four strings must exist before the slot additions start, since each
            // addOffsetField stores one of these returned offsets.
            int string_ret = builder.createString(value.strPraisePic);
            int string_ret_2 = builder.createString(value.strPraiseZip);
            int string_ret_3 = builder.createString(value.strPraiseComboZip);
            int string_ret_4 = builder.createString(value.strPraiseButton);
            // Nine is the count of slots 0 to 8 added next; changing the field list means changing
            // this number.
            builder.alignTo(9);
            builder.addIntSlotDefault(0, value.iItemId, 0);
            builder.addOffsetField(1, string_ret, 0);
            builder.addOffsetField(2, string_ret_2, 0);
            builder.addOffsetField(3, string_ret_3, 0);
            builder.addIntSlotDefault(4, value.iFrameRate, 0);
            builder.addOffsetField(5, string_ret_4, 0);
            builder.addIntSlotDefault(6, value.type, 0);
            // uiComboCount is the only long here, so it uses addLongField, and readInto reads it
            // back with readLong at offset 18.
            builder.addLongField(7, value.uiComboCount, 0L);
            builder.addIntSlotDefault(8, value.subType, 0);
            retOffset = builder.endTable();
        }
        return retOffset;
    }

    /**
     * A caller-supplied value is filled in place and returned; a position at or past capacity
     * returns it untouched, possibly null.
     */
    public static final CellCustomPraise readInto(ByteBuffer buffer, int position, CellCustomPraise value) {
        if (position < buffer.capacity()) {
            if (value == null) {
                value = new CellCustomPraise();
            }
            // Offsets follow 4 + 2n for slot n, so slot 8, subType, is read at 20; a mismatch with
            // writePraise would silently swap fields.
            value.iItemId = TableBuilder.readInt(buffer, position, 4);
            value.strPraisePic = TableBuilder.readString(buffer, position, 6);
            value.strPraiseZip = TableBuilder.readString(buffer, position, 8);
            value.strPraiseComboZip = TableBuilder.readString(buffer, position, 10);
            value.iFrameRate = TableBuilder.readInt(buffer, position, 12);
            value.strPraiseButton = TableBuilder.readString(buffer, position, 14);
            value.type = TableBuilder.readInt(buffer, position, 16);
            value.uiComboCount = TableBuilder.readLong(buffer, position, 18);
            value.subType = TableBuilder.readInt(buffer, position, 20);
        }
        return value;
    }

    public static final CellCustomPraise readAt(ByteBuffer buffer, int position) {
        // A position past the buffer yields null rather than an empty object, which callers see as
        // an absent praise.
        if (position >= buffer.capacity()) {
            return null;
        }
        return readInto(buffer, position, new CellCustomPraise());
    }
}
