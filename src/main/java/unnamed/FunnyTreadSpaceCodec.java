/*
 * Converts a CellFunnyTreadSpace to and from the TableBuilder table layout. It has three slots: a
 * string list of actions, a String-to-String map, and ugcCustomTrack, which is stored as an opaque
 * byte vector. For that third slot, UgcTrackCodec encodes the track into a separate byte array,
 * and readTable hands those bytes back to UgcTrackCodec.fromBytes. serialize and deserialize add
 * or read the root offset, and the ValueCodec overrides cast the value and delegate.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellFunnyTreadSpace;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/*
	Codec: cellFunnyTreadSpace
*/
public class FunnyTreadSpaceCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return writeObject(builder, (CellFunnyTreadSpace) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellFunnyTreadSpace) value);
    }

    /** Serialize a CellFunnyTreadSpace instance into a byte array. */
    public static final byte[] serialize(CellFunnyTreadSpace data) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, data));
        return builder.toByteArray();
    }

    /** Deserialize a byte array back into CellFunnyTreadSpace instance. */
    public static final CellFunnyTreadSpace deserialize(byte[] buf) {
        ByteBuffer bb = ByteBuffer.wrap(buf);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // Computes the root table position as the little-endian int at the buffer's position plus
        // that position (0 after wrap).
        return readAt(bb, bb.getInt(bb.position()) + bb.position());
    }

    public byte[] toBytes(CellFunnyTreadSpace data) {
        return serialize(data);
    }

    @Override
    public CellFunnyTreadSpace read(ByteBuffer bb, int pos) {
        return  readAt(bb, pos);
    }

    public int writeObject(TableBuilder builder, CellFunnyTreadSpace data) {
        return writeTable(builder, data);
    }

    /**  写入CellFunnyTreadSpace结构. */
    public static final int writeTable(
        TableBuilder builder, CellFunnyTreadSpace data) {
        if (data == null) {
            return 0;
        }
        // 0 actions: List<String>
        // 1 extendInfo: Map<String, String>
        // 2 ugcCustomTrack
        int offset0 = builder.createStringList(data.actions);
        // The actions list has already been written into offset0. extendInfo keeps offset 0 when
        // the map is null.
        int offset1 = 0;
        if (data.extendInfo != null) {
            int[] entries = new int[data.extendInfo.size()];
            int idx = 0;
            for (Map.Entry<String, String> entry : data.extendInfo.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                // Each pair holds two string offsets, with the key created before the value
                // because Java evaluates arguments left to right.
                entries[idx++] = IntPairTable.addIntPair(builder, builder.createString(k),
                    builder.createString(v));
            }
            offset1 = builder.createIntVector(entries);
        }
        // ugcCustomTrack is encoded by UgcTrackCodec into its own complete byte array and embedded
        // here as a byte vector, not as a table inside this buffer.
        byte[] ugcCustomTrack = new UgcTrackCodec().toBytes(data.ugcCustomTrack);
        int offset2 = builder.createByteVector(ugcCustomTrack);

        // The value 3 is the slot count, covering slots 0 to 2.
        builder.alignTo(3);
        builder.addOffsetField(0, offset0, 0);
        builder.addOffsetField(1, offset1, 0);
        builder.addOffsetField(2, offset2, 0);
        return builder.endTable();
    }

    /** 就地更新CellFunnyTreadSpace结构. */
    public static final CellFunnyTreadSpace readTable(ByteBuffer bb, int slotEntryOff, CellFunnyTreadSpace existingObject) {
        // A position at or past capacity returns existingObject untouched, which may be null.
        if (slotEntryOff >= bb.capacity()) {
            return existingObject;
        }
        CellFunnyTreadSpace data = existingObject != null ? existingObject : new CellFunnyTreadSpace();
        // actions is slot 0 and is read at vtable offset 4. extendInfo (slot 1) is read at 6 and
        // the track bytes (slot 2) at 8.
        data.actions = TableBuilder.readStringList(bb, slotEntryOff, 4);
        final int[] posVector1 = TableBuilder.readOffsetVector(bb, slotEntryOff, 6);
        if (posVector1 != null) {
            data.extendInfo = new HashMap<String, String>();
            IntPairTable pair = new IntPairTable();
            for (int i : posVector1) {
                // The same pair object is repositioned for each entry, and a repeated key keeps
                // its last value.
                pair.assign(i, bb);
                String k = TableBuilder.readStringAt(bb, pair.getFirst());
                String v = TableBuilder.readStringAt(bb, pair.getSecond());
                data.extendInfo.put(k, v);
            }
        }
        // The bytes from slot 2 are passed to UgcTrackCodec.fromBytes on every read, whatever
        // readByteVector returned.
        byte[] posVector2 = TableBuilder.readByteVector(bb, slotEntryOff, 8);
        data.ugcCustomTrack = new UgcTrackCodec().fromBytes(posVector2);
        return data;
    }

    public static final CellFunnyTreadSpace readAt(ByteBuffer bb, int slotEntryOff) {
        return slotEntryOff >= bb.capacity() ? null : readTable(bb, slotEntryOff, new CellFunnyTreadSpace());
    }
}
