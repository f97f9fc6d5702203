/*
 * Converts a CellPresentInfo to and from a little-endian table buffer with a long count, num, and
 * a vector of nested tables, one for each entry in presentmans, which PresentManCodec writes and
 * reads. writeTable writes the nested tables and their offset vector first, then records num in
 * slot 0 and the vector in slot 1. readTable reads those two slots at byte offsets 4 and 6. encode
 * and decode wrap these steps for a whole buffer whose leading int gives the root offset.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellPresentInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellPresentInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object obj) {
        return this.writeRegion(builder, (CellPresentInfo)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return this.toBytes((CellPresentInfo)obj);
    }

    public static final byte[] encode(CellPresentInfo info) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, info);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellPresentInfo decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int holds the root table's offset from the current position.
        return readFrom(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] toBytes(CellPresentInfo info) {
        return encode(info);
    }

    @Override
    public CellPresentInfo read(ByteBuffer buffer, int offset) {
        return readFrom(buffer, offset);
    }

    public int writeRegion(TableBuilder builder, CellPresentInfo info) {
        return writeTable(builder, info);
    }

    /**
     * Returns 0 for a null info; a null presentmans leaves slot 1 at offset 0.
     */
    public static final int writeTable(TableBuilder builder, CellPresentInfo info) {
        int presentmansOffset = 0;
        if (info == null) {
            return presentmansOffset;
        } else {
            int index;
            if (info.presentmans != null) {
                index = info.presentmans.size();
                int[] offsets = new int[index];

                // Tables are written from the last entry to the first, but each offset is stored
                // at its list index, so the order is kept.
                for(index = index - 1; index >= 0; --index) {
                    offsets[index] = PresentManCodec.writeTable(builder, info.presentmans.get(index));
                }

                presentmansOffset = builder.createIntVector(offsets);
            }

            // Two slots follow, and the argument matches that count.
            builder.alignTo(2);
            // num is a long slot with a default of 0L and must be read back with readLong, not
            // readInt.
            builder.addLongField(0, info.num, 0L);
            builder.addOffsetField(1, presentmansOffset, 0);
            return builder.endTable();
        }
    }

    /**
     * When offset is at or past the capacity the passed info is returned unchanged, possibly null;
     * otherwise the fields are filled into it or into a new object.
     */
    public static final CellPresentInfo readTable(ByteBuffer buffer, int offset, CellPresentInfo info) {
        if (offset >= buffer.capacity()) {
            return info;
        } else {
            CellPresentInfo result;
            if (info == null) {
                result = new CellPresentInfo();
            } else {
                result = info;
            }

            // Slot 0 is at byte offset 4; slot 1, the vector, is at 4 + 2*1 = 6.
            result.num = TableBuilder.readLong(buffer, offset, 4);
            int[] offsets = TableBuilder.readOffsetVector(buffer, offset, 6);
            if (offsets != null) {
                // A non-null vector replaces any existing presentmans list with a new ArrayList,
                // and each element is decoded at its stored offset.
                result.presentmans = new ArrayList(offsets.length);

                for(int index = 0; index < offsets.length; ++index) {
                    result.presentmans.add(PresentManCodec.readTableAt(buffer, offsets[index]));
                }
            }

            return result;
        }
    }

    /**
     * Returns null for an offset at or past the capacity; otherwise it decodes into a new
     * CellPresentInfo.
     */
    public static final CellPresentInfo readFrom(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readTable(buffer, offset, new CellPresentInfo());
    }
}
