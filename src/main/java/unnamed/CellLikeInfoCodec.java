/*
 * Converts a CellLikeInfo to and from a little-endian table buffer holding a like count, a liked
 * flag and a vector of LikeMan tables. writeFields builds each LikeMan table through LikeManCodec
 * before filling the three slots. readFields reads the slots back at vtable positions 4, 6 and 8
 * and rebuilds likeMans as an ArrayList in vector order. The ValueCodec instance methods cast and
 * forward to these static methods.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLikeInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellLikeInfoCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellLikeInfo) value);
    }

    @Override
    public byte[] toBytes(Object struct) {
        return encode((CellLikeInfo) struct);
    }

    public static final byte[] toBytes(CellLikeInfo value) {
        TableBuilder builder = new TableBuilder();
        int root = writeFields(builder, value);
        builder.finish(root);
        return builder.toByteArray();
    }

    /**
     * The little-endian order must be set before getInt reads the first int, the root offset
     * relative to position 0.
     */
    public static final CellLikeInfo fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] encode(CellLikeInfo value) {
        return toBytes(value);
    }

    @Override
    public CellLikeInfo read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellLikeInfo value) {
        return writeFields(builder, value);
    }

    /**
     * Returns 0 for null, which matches the default offset that a parent stores for an absent
     * child.
     */
    public static final int writeFields(TableBuilder builder, CellLikeInfo value) {
        if (value == null) {
            return 0;
        }
        int likeMans = 0;
        if (value.likeMans != null) {
            int[] offsets = new int[value.likeMans.size()];
            // Children are built from last to first, but each result goes into offsets[i], so the
            // vector still follows list order. For three entries, index 2 is written first and
            // lands in offsets[2].
            for (int i = offsets.length - 1; i >= 0; i--) {
                // Each element must be a CellLikeInfo.LikeMan; anything else throws
                // ClassCastException.
                offsets[i] = LikeManCodec.writeTable(builder, value.likeMans.get(i));
            }
            likeMans = builder.createIntVector(offsets);
        }
        // The 3 matches slots 0 to 2, filled below.
        builder.alignTo(3);
        builder.addIntSlotDefault(0, value.likeNum, 0);
        builder.addBooleanField(1, value.isLiked, false);
        builder.addOffsetField(2, likeMans, 0);
        return builder.endTable();
    }

    public static final CellLikeInfo readFields(ByteBuffer buffer, int offset, CellLikeInfo ret) {
        // An offset at or past capacity returns ret as passed in, possibly null.
        if (offset < buffer.capacity()) {
            if (ret == null) {
                ret = new CellLikeInfo();
            }
            ret.likeNum = TableBuilder.readInt(buffer, offset, 4);
            ret.isLiked = TableBuilder.readBoolean(buffer, offset, 6);
            // Slot 2 is at 4 + 2 × 2 = 8. Each vector entry goes straight to readTableAt with no
            // indirect step, unlike the single child slots read in the other codecs.
            int[] intVector = TableBuilder.readOffsetVector(buffer, offset, 8);
            if (intVector != null) {
                ret.likeMans = new ArrayList<>(intVector.length);
                for (int j = 0; j < intVector.length; j++) {
                    ret.likeMans.add(LikeManCodec.readTableAt(buffer, intVector[j]));
                }
            }
        }
        return ret;
    }

    /**
     * Returns null instead of an object when the offset is out of range.
     */
    public static final CellLikeInfo readAt(ByteBuffer buffer, int offset) {
        if (offset >= buffer.capacity()) {
            return null;
        }
        return CellLikeInfoCodec.readFields(buffer, offset, new CellLikeInfo());
    }
}
