/*
 * Converts a CellFunctionGuide to and from the TableBuilder table layout. The object holds a
 * nested picture table, four strings, an int and a String-to-String map. writeTable first writes
 * the picture through PictureItemCodec, then the strings and the map, and then records the seven
 * slots. readTable follows the picture slot indirectly, reads the scalar and string slots, and
 * rebuilds the map from pair tables. The ValueCodec overrides and the serialize and deserialize
 * methods only cast the value or add the root offset before delegating to these two methods.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellFunctionGuide;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/*
	Codec: cellFunctionGuide
*/
public class FunctionGuideCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return writeObject(builder, (CellFunctionGuide) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellFunctionGuide) value);
    }

    /** Serialize a CellFunctionGuide instance into a byte array. */
    public static final byte[] serialize(CellFunctionGuide data) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, data));
        return builder.toByteArray();
    }

    /** Deserialize a byte array back into CellFunctionGuide instance. */
    public static final CellFunctionGuide deserialize(byte[] buf) {
        ByteBuffer bb = ByteBuffer.wrap(buf);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // Adds the position (0 after wrap) to the little-endian root offset read from the start of
        // the buffer.
        return readAt(bb, bb.getInt(bb.position()) + bb.position());
    }

    public byte[] toBytes(CellFunctionGuide data) {
        return serialize(data);
    }

    @Override
    public CellFunctionGuide read(ByteBuffer bb, int pos) {
        return  readAt(bb, pos);
    }

    public int writeObject(TableBuilder builder, CellFunctionGuide data) {
        return writeTable(builder, data);
    }

    /**  写入CellFunctionGuide结构. */
    public static final int writeTable(
        TableBuilder builder, CellFunctionGuide data) {
        if (data == null) {
            return 0;
        }
        // 0 pic
        // 1 title: string
        // 2 summary: string
        // 3 button_title: string
        // 4 action_url: string
        // 5 guiding_type: int
        // 6 extendInfo: Map<String, String>
        int offset0 = PictureItemCodec.writeTable(builder, data.pic);
        // The pic table was already written through PictureItemCodec into offset0. The strings
        // follow here, one offset per slot from 1 to 4.
        int offset1 = builder.createString(data.title);
        int offset2 = builder.createString(data.summary);
        int offset3 = builder.createString(data.button_title);
        int offset4 = builder.createString(data.action_url);
        // extendInfo reuses IntPairTable to hold two string offsets rather than ints. Because Java
        // evaluates arguments left to right, each key string is created before its value string.
        int offset6 = 0;
        if (data.extendInfo != null) {
            int[] entries = new int[data.extendInfo.size()];
            int idx = 0;
            for (Map.Entry<String, String> entry : data.extendInfo.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                entries[idx++] = IntPairTable.addIntPair(builder, builder.createString(k),
                    builder.createString(v));
            }
            // When extendInfo is null, offset6 stays 0 and that value is what slot 6 records.
            offset6 = builder.createIntVector(entries);
        }

        // The value 7 is the slot count, covering slots 0 to 6.
        builder.alignTo(7);
        builder.addOffsetField(0, offset0, 0);
        builder.addOffsetField(1, offset1, 0);
        builder.addOffsetField(2, offset2, 0);
        builder.addOffsetField(3, offset3, 0);
        builder.addOffsetField(4, offset4, 0);
        // guiding_type is slot 5, so readTable reads it at vtable offset 4 + 2 × 5 = 14.
        builder.addIntSlotDefault(5, data.guiding_type, 0);
        builder.addOffsetField(6, offset6, 0);
        return builder.endTable();
    }

    /** 就地更新CellFunctionGuide结构. */
    public static final CellFunctionGuide readTable(ByteBuffer bb, int slotEntryOff, CellFunctionGuide existingObject) {
        // An out-of-range position returns existingObject unchanged, possibly null.
        if (slotEntryOff >= bb.capacity()) {
            return existingObject;
        }
        CellFunctionGuide data = existingObject != null ? existingObject : new CellFunctionGuide();
        // fieldOffset returns the position of the slot-0 field relative to the table. A result of
        // 0 or less is treated as absent, and pic then keeps its prior value.
        int pos0 = TableBuilder.fieldOffset(bb, slotEntryOff, 4);
        if (pos0 > 0) {
            // The field stores a further offset, so indirect follows it from the absolute position
            // pos0 + slotEntryOff to reach the pic table.
            data.pic = PictureItemCodec.readTableAt(bb, TableBuilder.indirect(bb, pos0 + slotEntryOff));
        }
        data.title = TableBuilder.readString(bb, slotEntryOff, 6);
        data.summary = TableBuilder.readString(bb, slotEntryOff, 8);
        data.button_title = TableBuilder.readString(bb, slotEntryOff, 10);
        data.action_url = TableBuilder.readString(bb, slotEntryOff, 12);
        data.guiding_type = TableBuilder.readInt(bb, slotEntryOff, 14);
        final int[] posVector6 = TableBuilder.readOffsetVector(bb, slotEntryOff, 16);
        if (posVector6 != null) {
            data.extendInfo = new HashMap<String, String>();
            // A single pair object is reused for every entry, and assign moves it to each vector
            // element in turn.
            IntPairTable pair = new IntPairTable();
            for (int i : posVector6) {
                pair.assign(i, bb);
                // Both halves are read as strings, matching the string offsets that writeTable put
                // into each pair. If a key repeats, the later value replaces the earlier one.
                String k = TableBuilder.readStringAt(bb, pair.getFirst());
                String v = TableBuilder.readStringAt(bb, pair.getSecond());
                data.extendInfo.put(k, v);
            }
        }
        return data;
    }

    public static final CellFunctionGuide readAt(ByteBuffer bb, int slotEntryOff) {
        return slotEntryOff >= bb.capacity() ? null : readTable(bb, slotEntryOff, new CellFunctionGuide());
    }
}
