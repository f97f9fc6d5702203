/*
 * Converts a CellCanvas to and from a TableBuilder buffer. Two strings and a nested CanvasAdInfo
 * table are built first, then six slots are recorded, and readFields reads slot n back at offset 4
 * + 2n. encode and fromBytes handle whole buffers, while writeFields and readAt handle a table
 * inside a larger buffer.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellCanvas;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellCanvasCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tb, Object value) {
        return appendTo(tb, (CellCanvas) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encodeTyped((CellCanvas) value);
    }

    public static final byte[] encode(CellCanvas cell) {
        TableBuilder tb = new TableBuilder();
        tb.finish(writeFields(tb, cell));
        return tb.toByteArray();
    }

    public static final CellCanvas fromBytes(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // the first int holds the offset of the root table
        int root = bb.getInt(bb.position()) + bb.position();
        return readAt(bb, root);
    }

    public byte[] encodeTyped(CellCanvas value) {
        return encode(value);
    }

    @Override
    public CellCanvas read(ByteBuffer bb, int tableOffset) {
        return readAt(bb, tableOffset);
    }

    public int appendTo(TableBuilder tb, CellCanvas value) {
        return writeFields(tb, value);
    }

    public static final int writeFields(TableBuilder tb, CellCanvas value) {
        if (value == null) return 0;
        int k_1_off = tb.createString(value.guideText);
        int k_2_off = tb.createString(value.canvasData);
        // canvasAdInfo is stored in slot 5, so the reader finds it at offset 14 (4 + 2 × 5).
        int k_6_off = CanvasAdInfoCodec.writeTable(tb, value.canvasAdInfo);

        // 6 matches the six slots, 0 to 5, added below.
        tb.alignTo(6);
        tb.addOffsetField(0, k_1_off, 0);
        tb.addOffsetField(1, k_2_off, 0);
        tb.addIntSlotDefault(2, value.jumpType, 0);
        tb.addBooleanField(3, value.showBreathLight, false);
        tb.addBooleanField(4, value.showGuideBar, false);
        tb.addOffsetField(5, k_6_off, 0);
        return tb.endTable();
    }

    public static final CellCanvas readFields(ByteBuffer bb, int tableOffset, CellCanvas out) {
        // Out-of-range offsets return out unchanged, null included.
        if (tableOffset >= bb.capacity()) return out;
        if (out == null) out = new CellCanvas();

        out.guideText = TableBuilder.readString(bb, tableOffset, 4);
        out.canvasData = TableBuilder.readString(bb, tableOffset, 6);
        out.jumpType = TableBuilder.readInt(bb, tableOffset, 8);
        out.showBreathLight = TableBuilder.readBoolean(bb, tableOffset, 10);
        out.showGuideBar = TableBuilder.readBoolean(bb, tableOffset, 12);
        int k_6_off = TableBuilder.fieldOffset(bb, tableOffset, 14);
        // A zero field offset means slot 5 is absent, so canvasAdInfo keeps whatever out already
        // held.
        if (k_6_off > 0) out.canvasAdInfo = CanvasAdInfoCodec.readTableAt(bb, TableBuilder.indirect(bb, tableOffset + k_6_off));
        return out;
    }

    public static final CellCanvas readAt(ByteBuffer bb, int tableOffset) {
        // Returns null here instead of a fresh object, so callers can tell an out-of-range table
        // apart.
        if (tableOffset >= bb.capacity()) return null;
        return readFields(bb, tableOffset, new CellCanvas());
    }
}
