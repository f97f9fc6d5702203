/*
 * Converts a CellPicTextInfo to and from a little-endian table buffer holding an int count,
 * dataNum, and a vector of nested picture-text tables that PicTextCodec writes and reads.
 * writeTable writes the nested tables, then the offset vector, then the table's two slots.
 * readTable reads slot 0 at byte offset 4 and slot 1 at 6, and rebuilds the list in vector order.
 * encode and decode wrap these steps with the root offset stored in the buffer's leading int.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellPicTextInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellPicTextInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object obj) {
        return this.writeRegion(builder, (CellPicTextInfo)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return this.toBytes((CellPicTextInfo)obj);
    }

    public static final byte[] encode(CellPicTextInfo info) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, info);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellPicTextInfo decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int holds the root table's offset from the current position.
        return readFrom(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] toBytes(CellPicTextInfo info) {
        return encode(info);
    }

    @Override
    public CellPicTextInfo read(ByteBuffer buffer, int offset) {
        return readFrom(buffer, offset);
    }

    public int writeRegion(TableBuilder builder, CellPicTextInfo info) {
        return writeTable(builder, info);
    }

    /**
     * Returns 0 for a null info; when picTexts is null no vector is created and slot 1 gets offset
     * 0.
     */
    public static final int writeTable(TableBuilder builder, CellPicTextInfo info) {
        int picTextsOffset = 0;
        if (info == null) {
            return picTextsOffset;
        } else {
            int index;
            if (info.picTexts != null) {
                index = info.picTexts.size();
                int[] offsets = new int[index];

                // Writing runs from the last element to the first, while each offset lands at its
                // original index, so list order is kept.
                for(index = index - 1; index >= 0; --index) {
                    offsets[index] = PicTextCodec.writeTable(builder, info.picTexts.get(index));
                }

                picTextsOffset = builder.createIntVector(offsets);
            }

            // The argument matches the two slots added next.
            builder.alignTo(2);
            builder.addIntSlotDefault(0, info.dataNum, 0);
            builder.addOffsetField(1, picTextsOffset, 0);
            return builder.endTable();
        }
    }

    public static final CellPicTextInfo readTable(ByteBuffer buffer, int offset, CellPicTextInfo info) {
        if (offset >= buffer.capacity()) {
            return info;
        } else {
            CellPicTextInfo result;
            if (info == null) {
                result = new CellPicTextInfo();
            } else {
                result = info;
            }

            // dataNum is read from the buffer and is not checked against the number of elements in
            // picTexts.
            result.dataNum = TableBuilder.readInt(buffer, offset, 4);
            int[] offsets = TableBuilder.readOffsetVector(buffer, offset, 6);
            if (offsets != null) {
                // A non-null vector replaces any existing picTexts list with a new ArrayList sized
                // to the vector.
                result.picTexts = new ArrayList(offsets.length);

                for(int index = 0; index < offsets.length; ++index) {
                    result.picTexts.add(PicTextCodec.readTableAt(buffer, offsets[index]));
                }
            }

            return result;
        }
    }

    /**
     * Returns null for an offset at or past the capacity; otherwise it fills a new
     * CellPicTextInfo.
     */
    public static final CellPicTextInfo readFrom(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readTable(buffer, offset, new CellPicTextInfo());
    }
}
