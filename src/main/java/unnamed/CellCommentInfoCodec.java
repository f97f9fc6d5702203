/*
 * Converts a CellCommentInfo to and from a TableBuilder buffer. It covers a Comment list, a single
 * main Comment, a CellCommentPlugin table, a byte, a boxed Integer and an enum state. Children are
 * built first, then seventeen slots are recorded. readFields reads slot n at offset 4 + 2n, so
 * commentState in slot 16 sits at 36. The state crosses the buffer as an int through
 * CommentStateCodec in both directions.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellCommentInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellCommentInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tb, Object value) {
        return appendTo(tb, (CellCommentInfo) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encodeTyped((CellCommentInfo) value);
    }

    public static final byte[] encode(CellCommentInfo cell) {
        TableBuilder tb = new TableBuilder();
        tb.finish(writeFields(tb, cell));
        return tb.toByteArray();
    }

    public static final CellCommentInfo fromBytes(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // the first int holds the offset of the root table
        int root = bb.getInt(bb.position()) + bb.position();
        return readAt(bb, root);
    }

    public byte[] encodeTyped(CellCommentInfo value) {
        return encode(value);
    }

    @Override
    public CellCommentInfo read(ByteBuffer bb, int tableOffset) {
        return readAt(bb, tableOffset);
    }

    public int appendTo(TableBuilder tb, CellCommentInfo value) {
        return writeFields(tb, value);
    }

    public static final int writeFields(TableBuilder tb, CellCommentInfo value) {
        if (value == null) return 0;
        int k_1_off = 0;
        if (value.comments != null) {
            int[] k_1_table_offs = new int[value.comments.size()];
            // Built last to first, but offsets are stored by index, so the vector keeps the list's
            // order.
            for (int k_1_i = k_1_table_offs.length - 1; k_1_i >= 0; --k_1_i)
                k_1_table_offs[k_1_i] = CommentCodec.write(tb, value.comments.get(k_1_i));

            k_1_off = tb.createIntVector(k_1_table_offs);
        }
        // mainComment becomes its own nested table, separate from the comments vector.
        int k_2_off = CommentCodec.write(tb, value.mainComment);
        int k_3_off = tb.createString(value.attachInfo);
        int k_8_off = tb.createString(value.feedkey);
        int k_11_off = tb.createString(value.unikeyCommentRealCount);
        // The static writeFields returns 0 for a null plugin, so slot 15 then gets offset 0.
        int k_15_off = CellCommentPluginCodec.writeFields(tb, value.cellCommentPlugin);
        // The enum is reduced to an int here and restored with fromInt on read, so both sides rely
        // on the same CommentStateCodec mapping.
        int k_16_val = new CommentStateCodec().toInt(value.commentState);

        // 17 matches slots 0 to 16.
        tb.alignTo(17);
        tb.addIntSlotDefault(0, value.commentNum, 0);
        tb.addOffsetField(1, k_1_off, 0);
        tb.addOffsetField(2, k_2_off, 0);
        tb.addOffsetField(3, k_3_off, 0);
        tb.addIntSlotDefault(4, value.actionType, 0);
        tb.addIntSlotDefault(5, value.unreadCnt, 0);
        tb.addIntSlotDefault(6, value.unreadCount, 0);
        // mode is a single byte, read back with readByte from slot 7 at offset 18.
        tb.addByteField(7, value.mode, 0);
        tb.addOffsetField(8, k_8_off, 0);
        tb.addIntSlotDefault(9, value.feedType, 0);
        tb.addIntSlotDefault(10, value.realCount, 0);
        tb.addOffsetField(11, k_11_off, 0);
        // Unlike the int slots, the boxed value takes no default argument. It is read back with
        // readBoxedInt at offset 28.
        tb.addBoxedInt(12, value.integerUnikeyCommentRealCount);
        tb.addBooleanField(13, value.enableSwitchSort, false);
        tb.addBooleanField(14, value.showHeader, false);
        tb.addOffsetField(15, k_15_off, 0);
        tb.addIntSlotDefault(16, k_16_val, 0);
        return tb.endTable();
    }

    public static final CellCommentInfo readFields(ByteBuffer bb, int tableOffset, CellCommentInfo out) {
        if (tableOffset >= bb.capacity()) return out;
        if (out == null) out = new CellCommentInfo();

        out.commentNum = TableBuilder.readInt(bb, tableOffset, 4);
        int[] k_1_offs = TableBuilder.readOffsetVector(bb, tableOffset, 6);
        // A missing vector leaves comments untouched. An empty one yields an empty list.
        if (k_1_offs != null) {
            out.comments = new ArrayList<>(k_1_offs.length);
            for (int k_1_i = 0; k_1_i < k_1_offs.length; ++k_1_i)
                out.comments.add(CommentCodec.readAt(bb, k_1_offs[k_1_i]));
        }

        int k_2_off = TableBuilder.fieldOffset(bb, tableOffset, 8);
        // Followed only when slot 2 has a positive field offset. Otherwise mainComment keeps what
        // out already held.
        if (k_2_off > 0) out.mainComment = CommentCodec.readAt(bb, TableBuilder.indirect(bb, tableOffset + k_2_off));

        out.attachInfo = TableBuilder.readString(bb, tableOffset, 10);
        out.actionType = TableBuilder.readInt(bb, tableOffset, 12);
        out.unreadCnt = TableBuilder.readInt(bb, tableOffset, 14);
        out.unreadCount = TableBuilder.readInt(bb, tableOffset, 16);
        out.mode = TableBuilder.readByte(bb, tableOffset, 18);
        out.feedkey = TableBuilder.readString(bb, tableOffset, 20);
        out.feedType = TableBuilder.readInt(bb, tableOffset, 22);
        out.realCount = TableBuilder.readInt(bb, tableOffset, 24);
        out.unikeyCommentRealCount = TableBuilder.readString(bb, tableOffset, 26);
        out.integerUnikeyCommentRealCount = TableBuilder.readBoxedInt(bb, tableOffset, 28);
        out.enableSwitchSort = TableBuilder.readBoolean(bb, tableOffset, 30);
        out.showHeader = TableBuilder.readBoolean(bb, tableOffset, 32);
        int k_15_off = TableBuilder.fieldOffset(bb, tableOffset, 34);
        // Read with readAt, the counterpart of the writeFields call used on the write side.
        if (k_15_off > 0) out.cellCommentPlugin = CellCommentPluginCodec.readAt(bb, TableBuilder.indirect(bb, tableOffset + k_15_off));

        // The raw int is always passed to fromInt, with no presence check for slot 16.
        int k_16_val = TableBuilder.readInt(bb, tableOffset, 36);
        out.commentState = new CommentStateCodec().fromInt(k_16_val);
        return out;
    }

    public static final CellCommentInfo readAt(ByteBuffer bb, int tableOffset) {
        // Returns null for an offset at or past capacity instead of an empty object.
        if (tableOffset >= bb.capacity()) return null;
        return readFields(bb, tableOffset, new CellCommentInfo());
    }
}
