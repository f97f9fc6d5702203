/*
 * Converts BottomButton objects to and from the same TableBuilder table layout, covering int
 * fields, several strings and two maps. Each map is stored as a vector of pair tables.
 * Integer-to-Integer entries point at two single-int tables, while String-to-String entries point
 * at two strings. The static writer builds all strings, pair tables and vectors first and only
 * then opens the twelve-slot table; the static reader rebuilds each map into a new HashMap.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BottomButton;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BottomButtonCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return writeTo(builder, (BottomButton) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encode((BottomButton) value);
    }

    public static final byte[] toBytes(BottomButton value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeBottomButton(builder, value));
        return builder.toByteArray();
    }

    /**
     * The root table offset is read at the buffer's position and added to it. readBottomButtonAt
     * returns null when that sum is not below capacity.
     */
    public static final BottomButton fromBytes(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return readBottomButtonAt(byteBuffer, byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position());
    }

    public byte[] encode(BottomButton value) {
        return toBytes(value);
    }

    @Override
    public BottomButton read(ByteBuffer byteBuffer, int index) {
        return readBottomButtonAt(byteBuffer, index);
    }

    public int writeTo(TableBuilder builder, BottomButton value) {
        return writeBottomButton(builder, value);
    }

    public static final int writeBottomButton(TableBuilder builder, BottomButton value) {
        int offset = 0;
        if (value != null) {
            int buttonText = builder.createString(value.button_text);
            int actionUrl = builder.createString(value.actionUrl);
            int buttonImg = builder.createString(value.buttonImg);
            int buttonBkgImg = builder.createString(value.buttonBackgroundImg);
            int buttonIcon = builder.createString(value.buttonIcon);
            int abTest = 0;
            // A null map leaves its offset at 0, the same value passed to addOffsetField as the
            // default; an empty map still writes an empty vector.
            if (value.stMapABTest != null) {
                int[] keys = new int[value.stMapABTest.size()];
                int i = 0;
                // For each entry, the key and the value are written as separate int tables, then a
                // pair table refers to both, and the pair's offset is recorded. The vector order
                // follows the map's iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) (Set) value.stMapABTest.entrySet()) {
                    Integer key = (Integer) entry.getKey();
                    Integer value2 = (Integer) entry.getValue();
                    int keyKey = IntTable.addInt(builder, key);
                    keys[i] = IntPairTable.addIntPair(builder, keyKey, IntTable.addInt(builder, value2));
                    i++;
                }
                abTest = builder.createIntVector(keys);
            }
            int animation_url = builder.createString(value.animation_url);
            int extendInfo = 0;
            if (value.extendInfo != null) {
                int[] keys2 = new int[value.extendInfo.size()];
                int i2 = 0;
                // String keys and values go into the pair directly as string offsets, with no int
                // tables.
                for (Map.Entry entry2 : (Set<Map.Entry>) (Set) value.extendInfo.entrySet()) {
                    String key2 = (String) entry2.getKey();
                    String value3 = (String) entry2.getValue();
                    int key2Key = builder.createString(key2);
                    keys2[i2] = IntPairTable.addIntPair(builder, key2Key, builder.createString(value3));
                    i2++;
                }
                extendInfo = builder.createIntVector(keys2);
            }
            // alignTo is called with 12, the number of slots 0 to 11 filled below, and every
            // object referenced by offset already exists in the builder at this point.
            builder.alignTo(12);
            builder.addOffsetField(0, buttonText, 0);
            builder.addIntSlotDefault(1, value.actionType, 0);
            builder.addOffsetField(2, actionUrl, 0);
            builder.addOffsetField(3, buttonImg, 0);
            builder.addOffsetField(4, buttonBkgImg, 0);
            builder.addOffsetField(5, buttonIcon, 0);
            builder.addOffsetField(6, abTest, 0);
            builder.addIntSlotDefault(7, value.appearTime, 0);
            builder.addIntSlotDefault(8, value.durationTime, 0);
            builder.addOffsetField(9, animation_url, 0);
            builder.addIntSlotDefault(10, value.animation_duration, 0);
            builder.addOffsetField(11, extendInfo, 0);
            offset = builder.endTable();
        }
        return offset;
    }

    public static final BottomButton readBottomButton(ByteBuffer buffer, int start, BottomButton value) {
        if (start < buffer.capacity()) {
            if (value == null) {
                value = new BottomButton();
            }
            // Read offsets are 4 + 2 × slot index, so slot 6 (stMapABTest) is read at 16 and slot
            // 11 (extendInfo) at 26.
            value.button_text = TableBuilder.readString(buffer, start, 4);
            value.actionType = TableBuilder.readInt(buffer, start, 6);
            value.actionUrl = TableBuilder.readString(buffer, start, 8);
            value.buttonImg = TableBuilder.readString(buffer, start, 10);
            value.buttonBackgroundImg = TableBuilder.readString(buffer, start, 12);
            value.buttonIcon = TableBuilder.readString(buffer, start, 14);
            int[] vector_stMapABTest = TableBuilder.readOffsetVector(buffer, start, 16);
            // When no vector is found, the map field keeps whatever the passed object had;
            // otherwise a new HashMap replaces it.
            if (vector_stMapABTest != null) {
                value.stMapABTest = new HashMap();
                // One pair table and two int tables are re-pointed by assign for every entry, so
                // each int is extracted before the next assign. If the data holds duplicate keys,
                // the last value wins.
                IntPairTable entry = new IntPairTable();
                IntTable table_key = new IntTable();
                IntTable table_value = new IntTable();
                for (int i : vector_stMapABTest) {
                    entry.assign(i, buffer);
                    Integer key = table_key.assign(entry.getFirst(), buffer).getInt();
                    value.stMapABTest.put(key, table_value.assign(entry.getSecond(), buffer).getInt());
                }
            }
            value.appearTime = TableBuilder.readInt(buffer, start, 18);
            value.durationTime = TableBuilder.readInt(buffer, start, 20);
            value.animation_url = TableBuilder.readString(buffer, start, 22);
            value.animation_duration = TableBuilder.readInt(buffer, start, 24);
            int[] vector_extendInfo = TableBuilder.readOffsetVector(buffer, start, 26);
            if (vector_extendInfo != null) {
                value.extendInfo = new HashMap();
                IntPairTable entry2 = new IntPairTable();
                int length = vector_extendInfo.length;
                for (int i2 = 0; i2 < length; i2++) {
                    entry2.assign(vector_extendInfo[i2], buffer);
                    // Here both halves of the pair are string offsets, read with readStringAt
                    // rather than through int tables.
                    value.extendInfo.put(TableBuilder.readStringAt(buffer, entry2.getFirst()), TableBuilder.readStringAt(buffer, entry2.getSecond()));
                }
            }
        }
        return value;
    }

    public static final BottomButton readBottomButtonAt(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readBottomButton(buffer, offset, new BottomButton());
    }
}
