/*
 * Converts a CellCommentEssence, including its list of Comment tables, to and from a TableBuilder
 * buffer. writeFields builds every comment through CommentCodec and gathers their offsets into an
 * int vector before recording the four slots. readFields walks the offset vector and rebuilds each
 * comment with CommentCodec.readAt, so both codecs must agree on the Comment table layout.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellCommentEssence;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellCommentEssenceCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tb, Object value) {
        return appendTo(tb, (CellCommentEssence) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encodeTyped((CellCommentEssence) value);
    }

    public static final byte[] encode(CellCommentEssence cell) {
        TableBuilder tb = new TableBuilder();
        tb.finish(writeFields(tb, cell));
        return tb.toByteArray();
    }

    public static final CellCommentEssence fromBytes(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // the first int holds the offset of the root table
        int root = bb.getInt(bb.position()) + bb.position();
        return readAt(bb, root);
    }

    public byte[] encodeTyped(CellCommentEssence value) {
        return encode(value);
    }

    @Override
    public CellCommentEssence read(ByteBuffer bb, int tableOffset) {
        return readAt(bb, tableOffset);
    }

    public int appendTo(TableBuilder tb, CellCommentEssence value) {
        return writeFields(tb, value);
    }

    public static final int writeFields(TableBuilder tb, CellCommentEssence value) {
        if (value == null) return 0;
        int k_1_off = 0;
        // A null list leaves k_1_off at 0, so slot 1 gets offset 0. An empty list still produces a
        // zero-length vector.
        if (value.commments != null) {
            int[] k_1_table_offs = new int[value.commments.size()];
            // Comments are built last to first, but each offset lands at its own index, so the
            // vector keeps list order. With three comments, index 2 is built first and the array
            // still ends as [off0, off1, off2].
            for (int k_1_i = k_1_table_offs.length - 1; k_1_i >= 0; --k_1_i)
                k_1_table_offs[k_1_i] = CommentCodec.write(tb, value.commments.get(k_1_i));

            k_1_off = tb.createIntVector(k_1_table_offs);
        }
        int k_2_off = tb.createString(value.attachInfo);

        // 4 matches slots 0 to 3 below.
        tb.alignTo(4);
        tb.addIntSlotDefault(0, value.commentNum, 0);
        tb.addOffsetField(1, k_1_off, 0);
        tb.addOffsetField(2, k_2_off, 0);
        tb.addIntSlotDefault(3, value.realCount, 0);
        return tb.endTable();
    }

    public static final CellCommentEssence readFields(ByteBuffer bb, int tableOffset, CellCommentEssence out) {
        if (tableOffset >= bb.capacity()) return out;
        if (out == null) out = new CellCommentEssence();

        out.commentNum = TableBuilder.readInt(bb, tableOffset, 4);
        // Each entry is passed straight to CommentCodec.readAt as a table offset within bb.
        int[] k_1_offs = TableBuilder.readOffsetVector(bb, tableOffset, 6);
        // With no vector, commments keeps what out already had. Otherwise a new list replaces it,
        // in vector order.
        if (k_1_offs != null) {
            out.commments = new ArrayList<>(k_1_offs.length);
            for (int k_1_i = 0; k_1_i < k_1_offs.length; ++k_1_i)
                out.commments.add(CommentCodec.readAt(bb, k_1_offs[k_1_i]));
        }
        out.attachInfo = TableBuilder.readString(bb, tableOffset, 8);
        out.realCount = TableBuilder.readInt(bb, tableOffset, 10);
        return out;
    }

    public static final CellCommentEssence readAt(ByteBuffer bb, int tableOffset) {
        if (tableOffset >= bb.capacity()) return null;
        return readFields(bb, tableOffset, new CellCommentEssence());
    }
}
