/*
 * Converts a CellCornerAdv to and from a TableBuilder buffer. Three PictureItem tables and one
 * string are built first, then eleven slots are recorded and read back at offset 4 + 2n. Each of
 * the three picture fields is a nested table, read only when its slot has a positive field offset.
 * The remaining fields are plain ints and one boolean stored directly in their slots.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellCornerAdv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellCornerAdvCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tb, Object value) {
        return appendTo(tb, (CellCornerAdv) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encodeTyped((CellCornerAdv) value);
    }

    public static final byte[] encode(CellCornerAdv cell) {
        TableBuilder tb = new TableBuilder();
        tb.finish(writeFields(tb, cell));
        return tb.toByteArray();
    }

    public static final CellCornerAdv fromBytes(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // the first int holds the offset of the root table
        int root = bb.getInt(bb.position()) + bb.position();
        return readAt(bb, root);
    }

    public byte[] encodeTyped(CellCornerAdv value) {
        return encode(value);
    }

    @Override
    public CellCornerAdv read(ByteBuffer bb, int tableOffset) {
        return readAt(bb, tableOffset);
    }

    public int appendTo(TableBuilder tb, CellCornerAdv value) {
        return writeFields(tb, value);
    }

    public static final int writeFields(TableBuilder tb, CellCornerAdv value) {
        if (value == null) return 0;
        // gifIinfo, feedbackInfo and advInfo each become a separate nested table through
        // PictureItemCodec. Their slot numbers are fixed below, not by build order.
        int k_0_off = PictureItemCodec.writeTable(tb, value.gifIinfo);
        int k_1_off = PictureItemCodec.writeTable(tb, value.feedbackInfo);
        int k_2_off = PictureItemCodec.writeTable(tb, value.advInfo);
        int k_7_off = tb.createString(value.actionurl);

        // 11 matches slots 0 to 10.
        tb.alignTo(11);
        tb.addOffsetField(0, k_0_off, 0);
        tb.addOffsetField(1, k_1_off, 0);
        tb.addOffsetField(2, k_2_off, 0);
        tb.addIntSlotDefault(3, value.feedbackAppearTime, 0);
        tb.addIntSlotDefault(4, value.advAppearTime, 0);
        tb.addIntSlotDefault(5, value.advHoldTime, 0);
        tb.addIntSlotDefault(6, value.minVideoTime, 0);
        tb.addIntSlotDefault(7, value.actiontype, 0);
        // actionurl sits in slot 8, after actiontype in slot 7, so the reader finds it at 20 (4 +
        // 2 × 8), even though its local is named k_7_off.
        tb.addOffsetField(8, k_7_off, 0);
        tb.addBooleanField(9, value.showCornerAdv, false);
        // hasReportExposure is an int slot, read back with readInt at offset 24.
        tb.addIntSlotDefault(10, value.hasReportExposure, 0);
        return tb.endTable();
    }

    public static final CellCornerAdv readFields(ByteBuffer bb, int tableOffset, CellCornerAdv out) {
        if (tableOffset >= bb.capacity()) return out;
        if (out == null) out = new CellCornerAdv();

        int k_0_off = TableBuilder.fieldOffset(bb, tableOffset, 4);
        // Each picture field is checked on its own. A missing slot leaves that field as out
        // already had it.
        if (k_0_off > 0) out.gifIinfo = PictureItemCodec.readTableAt(bb, TableBuilder.indirect(bb, tableOffset + k_0_off));
        int k_1_off = TableBuilder.fieldOffset(bb, tableOffset, 6);
        if (k_1_off > 0) out.feedbackInfo = PictureItemCodec.readTableAt(bb, TableBuilder.indirect(bb, tableOffset + k_1_off));
        int k_2_off = TableBuilder.fieldOffset(bb, tableOffset, 8);
        if (k_2_off > 0) out.advInfo = PictureItemCodec.readTableAt(bb, TableBuilder.indirect(bb, tableOffset + k_2_off));
        out.feedbackAppearTime = TableBuilder.readInt(bb, tableOffset, 10);
        out.advAppearTime = TableBuilder.readInt(bb, tableOffset, 12);
        out.advHoldTime = TableBuilder.readInt(bb, tableOffset, 14);
        out.minVideoTime = TableBuilder.readInt(bb, tableOffset, 16);
        out.actiontype = TableBuilder.readInt(bb, tableOffset, 18);
        // Offset 20 is slot 8, where the writer put actionurl.
        out.actionurl = TableBuilder.readString(bb, tableOffset, 20);
        out.showCornerAdv = TableBuilder.readBoolean(bb, tableOffset, 22);
        out.hasReportExposure = TableBuilder.readInt(bb, tableOffset, 24);
        return out;
    }

    public static final CellCornerAdv readAt(ByteBuffer bb, int tableOffset) {
        // Returns null for an offset at or past capacity instead of a blank CellCornerAdv.
        if (tableOffset >= bb.capacity()) return null;
        return readFields(bb, tableOffset, new CellCornerAdv());
    }
}
