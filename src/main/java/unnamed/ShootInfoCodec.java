package unnamed;

import com.syteria.proxy.feedcomponent.model.ShootInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * Codec for ShootInfo.
 */
public class ShootInfoCodec implements ValueCodec {

    // --- ValueCodec Interface Implementations ---
    @Override public int write(TableBuilder builder, Object value) {
        return writeShootInfo(builder, (ShootInfo) value);
    }

    @Override public byte[] toBytes(Object value) {
        return serialize((ShootInfo) value);
    }
    // ------------------------------------------

    // Serializes a ShootInfo into a finished buffer
    public static final byte[] toBytes(ShootInfo value) {
        TableBuilder builder = new TableBuilder();
        // Use the static helper to build the table content
        int offset = writeFields(builder, value);
        builder.finish(offset);
        return builder.toByteArray();
    }

    // Reads a ShootInfo from a buffer whose first int is the root table offset
    public static final ShootInfo fromBytes(byte[] bytes) {
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is relative to the buffer's position. It is read little-endian because
        // of the order set above.
        int tablePos = buf.getInt(buf.position());
        // Call static read helper with the calculated absolute position
        return readAt(buf, buf.position() + tablePos);
    }
    // ---------------------------------------------------

    public byte[] serialize(ShootInfo value) { return toBytes(value); }
    @Override public ShootInfo read(ByteBuffer buf, int pos) { return readAt(buf, pos); }
    // ------------------------------------------------------------------------


    public int writeShootInfo(TableBuilder builder, ShootInfo value) {
        // Call the static helper
        return writeFields(builder, value);
    }

    public static final int writeFields(TableBuilder builder, ShootInfo value) {
        // Returning 0 matches the 0 default a parent passes for an offset field.
        if (value == null) return 0; // Return 0 for null

        // 1. Pre-build strings and vectors (using values from ShootInfo)
        int shootLocationOffset = builder.createString(value.shoot_location);

        int extendInfoOffset = 0; // Default to index 5
        // A null map leaves field 5 at 0. An empty map still writes a zero-length vector.
        if (value.extendinfo != null) {
            int[] pairOffsets = new int[value.extendinfo.size()];
            int idx = 0;
            for (Map.Entry<String, String> entry : value.extendinfo.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                int keyOffset = builder.createString(key);
                int valueOffset = builder.createString(val);
                // Each pair stores the key offset first and the value offset second. readInto
                // reads them back the same way, through getFirst and getSecond.
                pairOffsets[idx] = IntPairTable.addIntPair(builder, keyOffset, valueOffset);
                idx++;
            }
            extendInfoOffset = builder.createIntVector(pairOffsets);
        }

        // 2. Six fields in the table
        int minAlign = 6;
        // The argument equals the field count, 6.
        builder.alignTo(minAlign);

        // 3. Add fields
        builder.addIntSlotDefault(0, value.latitude, 0); // Field 0 used vtable offset 4
        builder.addIntSlotDefault(1, value.longitude, 0); // Field 1 used vtable offset 6
        builder.addIntSlotDefault(2, value.altitude, 0); // Field 2 used vtable offset 8
        builder.addOffsetField(3, shootLocationOffset, 0); // Field 3 used vtable offset 10
        // shoot_time is the only long field. It must be read back with readLong at slot 12 (4 + 2
        // * 4).
        builder.addLongField(4, value.shoot_time, 0L); // Field 4 used vtable offset 12
        builder.addOffsetField(5, extendInfoOffset, 0); // Field 5 used vtable offset 14

        return builder.endTable();
    }


    public static final ShootInfo readInto(ByteBuffer buf, int tablePos, ShootInfo targetObj) {
        // A position at or past capacity returns targetObj unchanged, which may be null.
        if (tablePos >= buf.capacity()) return targetObj;
        if (targetObj == null) targetObj = new ShootInfo();

        // Read scalar and string fields
        targetObj.latitude = TableBuilder.readInt(buf, tablePos, 4);
        targetObj.longitude = TableBuilder.readInt(buf, tablePos, 6);
        targetObj.altitude = TableBuilder.readInt(buf, tablePos, 8);
        targetObj.shoot_location = TableBuilder.readString(buf, tablePos, 10);
        targetObj.shoot_time = TableBuilder.readLong(buf, tablePos, 12);

        // Read Extend Info (Index 5, offset 14)
        int[] extendInfoOffset = TableBuilder.readOffsetVector(buf, tablePos, 14);
        // A fresh map replaces any existing one, and a repeated key keeps its last value. An
        // absent vector leaves a reused object's old map in place.
        if (extendInfoOffset != null) {
            targetObj.extendinfo = new HashMap<>();
            IntPairTable pairTable = new IntPairTable();
            for (int pairOff : extendInfoOffset) {
                pairTable.assign(pairOff, buf);
                String key = TableBuilder.readStringAt(buf, pairTable.getFirst());
                String val = TableBuilder.readStringAt(buf, pairTable.getSecond());
                targetObj.extendinfo.put(key, val);
            }
        }

        return targetObj;
    }

    public static final ShootInfo readAt(ByteBuffer buf, int tablePos) {
         // Returns null past the buffer. Otherwise it always reads into a new ShootInfo.
         if (tablePos >= buf.capacity()) return null;
         return readInto(buf, tablePos, new ShootInfo());
    }
    // ---------------------------------------------------------------------
}
