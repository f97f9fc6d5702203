/*
 * Converts a CellUpperBanner to and from the TableBuilder layout: a picture item table, four
 * strings, two ints and a string-to-string extendInfo map spread over eight slots. The map becomes
 * a vector of pair tables whose halves are string offsets, and readInto turns it back into a
 * HashMap. The ValueCodec methods cast and delegate to the static writeStruct and readAt, and
 * every child is written before the outer table is opened.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellUpperBanner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class CellUpperBannerCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellUpperBanner) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return serialize((CellUpperBanner) value);
    }

    public static final byte[] toBytes(CellUpperBanner value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeStruct(builder, value));
        return builder.toByteArray();
    }

    public static final CellUpperBanner fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] serialize(CellUpperBanner cellUpperBanner) {
        // Resolves to the static toBytes(CellUpperBanner) overload rather than the Object one.
        return toBytes(cellUpperBanner);
    }

    @Override
    public CellUpperBanner read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellUpperBanner value){
        return writeStruct(builder, value);
    }

    public static final int writeStruct(TableBuilder builder, CellUpperBanner value){
        if (value == null) {
            return 0;
        }
        // PictureItemCodec writes the picture table here, and readInto reads it back through
        // readTableAt.
        int picdataOffset = PictureItemCodec.writeTable(builder, value.picdata);
        int titleOffset = builder.createString(value.title);
        int summaryOffset = builder.createString(value.summary);
        int button_titleOffset = builder.createString(value.button_title);
        int action_urlOffset = builder.createString(value.action_url);
        int extendInfoOffset = 0;
        if (value.extendInfo!=null) {
            int[] offsets = new int[value.extendInfo.size()];
            int index =0;
            // Each entry yields a key string, a value string and a pair table pointing at both;
            // the vector order follows the map's iteration order.
            for (Map.Entry<String, String> entry: value.extendInfo.entrySet()) {
                String k = entry.getKey();
                int kOffset = builder.createString(k);
                String v = entry.getValue();
                int vOffset = builder.createString(v);
                offsets[index] = IntPairTable.addIntPair(builder, kOffset, vOffset);
                index++;
            }
            extendInfoOffset = builder.createIntVector(offsets);
        }

        // Eight slots follow, numbered 0 to 7.
        builder.alignTo(8);
        builder.addOffsetField(0, picdataOffset, 0);
        builder.addOffsetField(1, titleOffset, 0);
        builder.addOffsetField(2, summaryOffset, 0);
        builder.addOffsetField(3, button_titleOffset, 0);
        builder.addIntSlotDefault(4, value.actionType, 0);
        builder.addOffsetField(5, action_urlOffset, 0);
        builder.addIntSlotDefault(6, value.banner_type, 0);
        // extendInfo is slot 7, which readInto looks up at 4 + 2 * 7 = 18.
        builder.addOffsetField(7, extendInfoOffset, 0);
        return builder.endTable();
    }

    public static final CellUpperBanner readInto(ByteBuffer buffer, int tableOffset, CellUpperBanner value){
        // An out-of-range offset returns the given object unchanged.
        if (tableOffset >= buffer.capacity()) {
            return value;
        }
        if (value == null) {
            value = new CellUpperBanner();
        }
        // field n is looked up at vtable position 4 + 2 * n
        int offset = TableBuilder.fieldOffset(buffer,tableOffset, 4);
        // Only a present slot replaces picdata; the slot holds a reference that indirect follows
        // to the nested table.
        if (offset > 0) {
            value.picdata = PictureItemCodec.readTableAt(buffer,
            TableBuilder.indirect(buffer, tableOffset + offset));
        }
        value.title= TableBuilder.readString(buffer, tableOffset, 6);
        value.summary= TableBuilder.readString(buffer, tableOffset, 8);
        value.button_title= TableBuilder.readString(buffer, tableOffset, 10);
        value.actionType= TableBuilder.readInt(buffer, tableOffset, 12);
        value.action_url= TableBuilder.readString(buffer, tableOffset, 14);
        value.banner_type= TableBuilder.readInt(buffer, tableOffset, 16);
        if (true) {
            int[] offsets = TableBuilder.readOffsetVector(buffer, tableOffset, 18);
            // Null leaves extendInfo untouched, while a zero-length array gives an empty map.
            if (offsets!=null) {
                HashMap<String, String> map = new HashMap<>();
                value.extendInfo = map;
                // The pair reader is reused for every entry, and a repeated key keeps the last
                // value read.
                IntPairTable kvEntry = new IntPairTable();
                for (int i: offsets) {
                    kvEntry.assign(i, buffer);
                    String key = TableBuilder.readStringAt(buffer,kvEntry.getFirst());
                    String entryValue = TableBuilder.readStringAt(buffer, kvEntry.getSecond());
                    map.put(key, entryValue);
                }
            }
        }
        return value;
    }

    public static final CellUpperBanner readAt(ByteBuffer buffer, int tableOffset){
        // Null for an out-of-range offset, otherwise a new object filled by readInto.
        return tableOffset>=buffer.capacity()?null:readInto(buffer, tableOffset, new CellUpperBanner());
    }


}
