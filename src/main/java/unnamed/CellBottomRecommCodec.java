/*
 * Converts a CellBottomRecomm to and from a little-endian TableBuilder buffer. The write path,
 * encode then writeFields, builds every child first: strings, a nested PictureItem table, and
 * three byte vectors produced by other codecs. It then records seventeen field slots and closes
 * the table. The read path, fromBytes then readAt then readFields, looks each slot up by offset:
 * slot n is read at 4 + 2n, so slot 0 is at 4 and slot 16 at 36. Writer and reader must keep that
 * pairing.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellBottomRecommCodec implements ValueCodec {

    /**
     * The cast throws ClassCastException for anything that is not a CellBottomRecomm. The result
     * is the table offset from writeFields, or 0 for null.
     */
    @Override
    public int write(TableBuilder tb, Object value) {
        return appendTo(tb, (CellBottomRecomm) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encodeTyped((CellBottomRecomm) value);
    }

    /**
     * finish still runs when cell is null, and then receives a root offset of 0.
     */
    public static final byte[] encode(CellBottomRecomm cell) {
        TableBuilder tb = new TableBuilder();
        tb.finish(writeFields(tb, cell));
        return tb.toByteArray();
    }

    public static final CellBottomRecomm fromBytes(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // the first int holds the offset of the root table
        int root = bb.getInt(bb.position()) + bb.position();
        // A fresh wrap has position 0, so the root is the leading int itself. For example, a
        // leading 12 puts the root table at byte 12.
        return readAt(bb, root);
    }

    public byte[] encodeTyped(CellBottomRecomm value) {
        return encode(value);
    }

    @Override
    public CellBottomRecomm read(ByteBuffer bb, int tableOffset) {
        return readAt(bb, tableOffset);
    }

    public int appendTo(TableBuilder tb, CellBottomRecomm value) {
        return writeFields(tb, value);
    }

    /**
     * Returns 0 for null, which an enclosing table then records as its offset field.
     */
    public static final int writeFields(TableBuilder tb, CellBottomRecomm value) {
        if (value == null) return 0;
        // picinfo is written inline as a nested table. The two image URLs and joinlist are instead
        // stored as byte vectors holding each codec's own toBytes output.
        int k_0_off = PictureItemCodec.writeTable(tb, value.picinfo);
        int k_1_off = tb.createString(value.title);
        int k_2_off = tb.createString(value.summary);
        int k_3_off = tb.createString(value.buttonIconUrl);
        int k_4_off = tb.createByteVector((new ImageUrlCodec()).toBytes(value.buttonIconImageUrl));
        int k_6_off = tb.createString(value.actionurl);
        int k_7_off = tb.createString(value.AdvIconUrl);
        int k_8_off = tb.createByteVector((new ImageUrlCodec()).toBytes(value.imageUrl));
        int k_9_off = tb.createString(value.summaryColor);
        int k_10_off = tb.createString(value.buttontext);
        int k_12_off = tb.createByteVector((new JoinListCodec2()).toBytes(value.joinlist));
        int k_16_off = tb.createString(value.weishiDownloadUrl);

        // 17 is the number of slots added below, 0 to 16. All children are already built, so the
        // add calls only record offsets returned above.
        tb.alignTo(17);
        tb.addOffsetField(0, k_0_off, 0);
        tb.addOffsetField(1, k_1_off, 0);
        tb.addOffsetField(2, k_2_off, 0);
        tb.addOffsetField(3, k_3_off, 0);
        tb.addOffsetField(4, k_4_off, 0);
        tb.addIntSlotDefault(5, value.actiontype, 0);
        tb.addOffsetField(6, k_6_off, 0);
        tb.addOffsetField(7, k_7_off, 0);
        tb.addOffsetField(8, k_8_off, 0);
        tb.addOffsetField(9, k_9_off, 0);
        tb.addOffsetField(10, k_10_off, 0);
        tb.addIntSlotDefault(11, value.anonymity, 0);
        tb.addOffsetField(12, k_12_off, 0);
        tb.addBooleanField(13, value.isSupportFeedback, false);
        tb.addIntSlotDefault(14, value.iReportFlag, 0);
        tb.addIntSlotDefault(15, value.iButtonFlag, 0);
        tb.addOffsetField(16, k_16_off, 0);
        return tb.endTable();
    }

    public static final CellBottomRecomm readFields(ByteBuffer bb, int tableOffset, CellBottomRecomm out) {
        // An offset at or past capacity returns out as passed, which is null if the caller passed
        // null.
        if (tableOffset >= bb.capacity()) return out;
        if (out == null) out = new CellBottomRecomm();

        int k_0_off = TableBuilder.fieldOffset(bb, tableOffset, 4);
        // The picture table is followed only for a positive field offset. Otherwise picinfo keeps
        // the value out already had.
        if (k_0_off > 0) out.picinfo = PictureItemCodec.readTableAt(bb, TableBuilder.indirect(bb, tableOffset + k_0_off));
        out.title = TableBuilder.readString(bb, tableOffset, 6);
        out.summary = TableBuilder.readString(bb, tableOffset, 8);
        out.buttonIconUrl = TableBuilder.readString(bb, tableOffset, 10);
        byte[] k_4_val = TableBuilder.readByteVector(bb, tableOffset, 12);
        // The bytes go back through ImageUrlCodec.fromBytes, the counterpart of the toBytes call
        // used when writing.
        out.buttonIconImageUrl = (new ImageUrlCodec()).fromBytes(k_4_val);
        out.actiontype = TableBuilder.readInt(bb, tableOffset, 14);
        out.actionurl = TableBuilder.readString(bb, tableOffset, 16);
        out.AdvIconUrl = TableBuilder.readString(bb, tableOffset, 18);
        byte[] k_8_val = TableBuilder.readByteVector(bb, tableOffset, 20);
        out.imageUrl = (new ImageUrlCodec()).fromBytes(k_8_val);
        out.summaryColor = TableBuilder.readString(bb, tableOffset, 22);
        out.buttontext = TableBuilder.readString(bb, tableOffset, 24);
        out.anonymity = TableBuilder.readInt(bb, tableOffset, 26);
        byte[] k_12_val = TableBuilder.readByteVector(bb, tableOffset, 28);
        out.joinlist = (new JoinListCodec2()).fromBytes(k_12_val);
        out.isSupportFeedback = TableBuilder.readBoolean(bb, tableOffset, 30);
        out.iReportFlag = TableBuilder.readInt(bb, tableOffset, 32);
        out.iButtonFlag = TableBuilder.readInt(bb, tableOffset, 34);
        out.weishiDownloadUrl = TableBuilder.readString(bb, tableOffset, 36);
        return out;
    }

    public static final CellBottomRecomm readAt(ByteBuffer bb, int tableOffset) {
        // Unlike readFields, an out-of-range offset yields null rather than a caller-supplied
        // object.
        if (tableOffset >= bb.capacity()) return null;
        return readFields(bb, tableOffset, new CellBottomRecomm());
    }
}
