/*
 * Converts a CellCommentPlugin, made of two strings and two ints, to and from a TableBuilder
 * buffer. The two strings are built before alignTo, and slots 0 to 3 are read back at offsets 4,
 * 6, 8 and 10. CellCommentInfoCodec calls writeFields and readAt directly to embed a plugin inside
 * a comment-info table.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellCommentPlugin;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellCommentPluginCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tb, Object value) {
        return appendTo(tb, (CellCommentPlugin) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encodeTyped((CellCommentPlugin) value);
    }

    public static final byte[] encode(CellCommentPlugin cell) {
        TableBuilder tb = new TableBuilder();
        tb.finish(writeFields(tb, cell));
        return tb.toByteArray();
    }

    public static final CellCommentPlugin fromBytes(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // the first int holds the offset of the root table
        int root = bb.getInt(bb.position()) + bb.position();
        // A fresh wrap has position 0, so the leading int is used directly as the root table's
        // offset.
        return readAt(bb, root);
    }

    public byte[] encodeTyped(CellCommentPlugin value) {
        return encode(value);
    }

    @Override
    public CellCommentPlugin read(ByteBuffer bb, int tableOffset) {
        return readAt(bb, tableOffset);
    }

    public int appendTo(TableBuilder tb, CellCommentPlugin value) {
        return writeFields(tb, value);
    }

    public static final int writeFields(TableBuilder tb, CellCommentPlugin value) {
        // A null plugin returns 0, which CellCommentInfoCodec then stores as the offset for its
        // slot 15.
        if (value == null) return 0;
        int k_0_off = tb.createString(value.title);
        int k_2_off = tb.createString(value.action_url);

        // 4 matches the four slots below.
        tb.alignTo(4);
        tb.addOffsetField(0, k_0_off, 0);
        tb.addIntSlotDefault(1, value.action_type, 0);
        tb.addOffsetField(2, k_2_off, 0);
        tb.addIntSlotDefault(3, value.insert_index, 0);
        return tb.endTable();
    }

    public static final CellCommentPlugin readFields(ByteBuffer bb, int tableOffset, CellCommentPlugin out) {
        // An out-of-range offset returns out unchanged, which is null when the caller passed null.
        if (tableOffset >= bb.capacity()) return out;
        if (out == null) out = new CellCommentPlugin();

        out.title = TableBuilder.readString(bb, tableOffset, 4);
        out.action_type = TableBuilder.readInt(bb, tableOffset, 6);
        out.action_url = TableBuilder.readString(bb, tableOffset, 8);
        out.insert_index = TableBuilder.readInt(bb, tableOffset, 10);
        return out;
    }

    public static final CellCommentPlugin readAt(ByteBuffer bb, int tableOffset) {
        // Returns null rather than an empty plugin, which leaves cellCommentPlugin unset in the
        // enclosing reader.
        if (tableOffset >= bb.capacity()) return null;
        return readFields(bb, tableOffset, new CellCommentPlugin());
    }
}
