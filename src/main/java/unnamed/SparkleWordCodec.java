/*
 * Converts a CellSummary.SparkleWord to and from a little-endian table buffer with three fields:
 * the sparkle_color int list, the span_time int and the extend_info string map, stored as a vector
 * of key-value pair tables. writeFields emits the int list and the pair vector before opening the
 * table, because the fields only record their offsets; toBytes then calls finish with the root.
 * fromBytes and read lead to readAt and readInto, whose slots 4, 6 and 8 are field indices 0, 1
 * and 2 turned into vtable offsets.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellSummary;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * Codec for SparkleWord (nested class within CellSummary).
 */
public class SparkleWordCodec implements ValueCodec {

    // --- ValueCodec Interface Implementations ---
    @Override public int write(TableBuilder builder, Object value) {
        // Cast to the nested class type
        return writeSparkleWord(builder, (CellSummary.SparkleWord) value);
    }

    @Override public byte[] toBytes(Object value) {
        // A null value passes the cast and ends with finish being called with 0; any other type
        // throws ClassCastException.
        return serialize((CellSummary.SparkleWord) value);
    }
    // ------------------------------------------

    // Serializes a SparkleWord into a finished buffer
    public static final byte[] toBytes(CellSummary.SparkleWord value) {
        TableBuilder builder = new TableBuilder();
        // Use the static helper to build the table content
        int offset = writeFields(builder, value);
        builder.finish(offset);
        return builder.toByteArray();
    }

    // Reads a SparkleWord from a buffer whose first int is the root table offset
    public static final CellSummary.SparkleWord fromBytes(byte[] bytes) {
        ByteBuffer buf = ByteBuffer.wrap(bytes);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // After wrap the position is 0, so the root int is used directly as the table's absolute
        // position.
        int tablePos = buf.getInt(buf.position());
        // Call static read helper with the calculated absolute position
        return readAt(buf, buf.position() + tablePos);
    }
    // ---------------------------------------------------

    public byte[] serialize(CellSummary.SparkleWord value) { return toBytes(value); }
    @Override public CellSummary.SparkleWord read(ByteBuffer buf, int pos) { return readAt(buf, pos); }
    // -----------------------------------------------------------------------------------------


    public int writeSparkleWord(TableBuilder builder, CellSummary.SparkleWord value) {
        return writeFields(builder, value);
    }

    public static final int writeFields(TableBuilder builder, CellSummary.SparkleWord value) {
         if (value == null) return 0; // Return 0 for null

         // 1. Pre-build offsets before the table is started
         int sparkleColorOffset = builder.createIntList(value.sparkle_color);

         // Stays 0 for a null map, matching the offset field's default of 0.
         int extendInfoOffset = 0;
         if (value.extend_info != null) {
             int[] pairOffsets = new int[value.extend_info.size()];
             int idx = 0;
             for (Map.Entry<String, String> entry : value.extend_info.entrySet()) {
                  String key = entry.getKey();
                  String val = entry.getValue();
                  int keyOffset = builder.createString(key);
                  int valueOffset = builder.createString(val);
                  // Key and value strings are written before their pair table, which holds only
                  // their offsets; pairs follow the map's iteration order.
                  pairOffsets[idx] = IntPairTable.addIntPair(builder, keyOffset, valueOffset);
                  idx++;
             }
             extendInfoOffset = builder.createIntVector(pairOffsets);
         }

         // 2. Three fields in the table
         int minAlign = 3;
         // The argument equals the three fields added below.
         builder.alignTo(minAlign);

         // 3. Add fields: 3 fields total
         builder.addOffsetField(0, sparkleColorOffset, 0);    // sparkle_color, default 0
         // span_time is read back at slot 6 in readInto, so index 1 here and slot 6 there must
         // change together.
         builder.addIntSlotDefault(1, value.span_time, 0); // span_time, default 0
         builder.addOffsetField(2, extendInfoOffset, 0);    // extend_info, default 0

         return builder.endTable();
    }


    public static final CellSummary.SparkleWord readInto(ByteBuffer buf, int tablePos, CellSummary.SparkleWord targetObj) {
        // Returns targetObj unchanged, possibly null, for a position past the buffer.
        if (tablePos >= buf.capacity()) return targetObj;
        if (targetObj == null) targetObj = new CellSummary.SparkleWord();

        // sparkle_color and span_time are assigned on every call, but extend_info keeps a reused
        // object's old map when the buffer holds no pair vector.
        targetObj.sparkle_color = TableBuilder.readIntList(buf, tablePos, 4);
        targetObj.span_time = TableBuilder.readInt(buf, tablePos, 6); // slot 6 = 4 + (1 * 2)
        int[] extendInfoOffset = TableBuilder.readOffsetVector(buf, tablePos, 8); // slot 8 = 4 + (2 * 2)
        if (extendInfoOffset != null) {
            targetObj.extend_info = new HashMap<>();
            IntPairTable pairTable = new IntPairTable();
            for (int pairOff : extendInfoOffset) {
                // The single pairTable is re-pointed at each vector element before its two string
                // offsets are read; a repeated key keeps the last value.
                pairTable.assign(pairOff, buf);
                    String key = TableBuilder.readStringAt(buf, pairTable.getFirst());
                    String val = TableBuilder.readStringAt(buf, pairTable.getSecond());
                    targetObj.extend_info.put(key, val);
            }
        }

        return targetObj;
    }

    public static final CellSummary.SparkleWord readAt(ByteBuffer buf, int tablePos) {
         // Returns null past the buffer and otherwise always fills a new SparkleWord, never a
         // caller's object.
         if (tablePos >= buf.capacity()) return null;
         return readInto(buf, tablePos, new CellSummary.SparkleWord());
    }
    // ---------------------------------------------------------------------
}
