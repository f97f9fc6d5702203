/*
 * Converts a CellTheme, made of two color ints, two flags and an integer-keyed map of picture
 * URLs, to and from the TableBuilder layout. The map is written as a vector of pair tables, where
 * each key is wrapped in its own IntTable and each value is a PictureUrl table. readInto unpacks
 * those pairs with reusable readers into a HashMap, while the other four fields are scalars stored
 * directly in their slots.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class CellThemeCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellTheme) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return serialize((CellTheme) value);
    }

    public static final byte[] toBytes(CellTheme value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeStruct(builder, value));
        return builder.toByteArray();
    }

    public static final CellTheme fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] serialize(CellTheme theme) {
        // Resolves to the static toBytes(CellTheme) overload rather than the Object one.
        return toBytes(theme);
    }

    @Override
    public CellTheme read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellTheme value){
        return writeStruct(builder, value);
    }

    public static final int writeStruct(TableBuilder builder, CellTheme value){
        if (value == null) {
            return 0;
        }
        int mapPhotoUrlOffset = 0;
        if (value.mapPhotoUrl!=null) {
            int[] offsets = new int[value.mapPhotoUrl.size()];
            int index =0;
            // For each entry the key table, the value table and then the pair referencing both are
            // written, all before the vector and before the outer table is opened.
            for (Map.Entry<Integer, PictureUrl> entry: value.mapPhotoUrl.entrySet()) {
                Integer k = entry.getKey();
                int kOffset = IntTable.addInt(builder, k);
                PictureUrl v = entry.getValue();
                int vOffset = PictureUrlCodec.writeStruct(builder, v);
                offsets[index] = IntPairTable.addIntPair(builder, kOffset, vOffset);
                index++;
            }
            // The vector order follows the map's iteration order; readers rebuild a HashMap, so
            // that order is not kept.
            mapPhotoUrlOffset = builder.createIntVector(offsets);
        }
        // Five slots follow, numbered 0 to 4.
        builder.alignTo(5);
        builder.addIntSlotDefault(0, value.majorForeColor, 0);
        builder.addIntSlotDefault(1, value.minorForeColor, 0);
        builder.addBooleanField(2, value.isDeepColor, false);
        // The map vector sits in slot 3 between the two boolean slots, so readInto finds it at
        // position 10 and the second flag at 12.
        builder.addOffsetField(3, mapPhotoUrlOffset, 0);
        builder.addBooleanField(4, value.isOptPalette, false);
        return builder.endTable();
    }

    public static final CellTheme readInto(ByteBuffer buffer, int tableOffset, CellTheme value){
        // An out-of-range offset returns the given object untouched.
        if (tableOffset >= buffer.capacity()) {
            return value;
        }

        if (value == null) {
            value = new CellTheme();
        }
        // field n is looked up at vtable position 4 + 2 * n
        value.majorForeColor = TableBuilder.readInt(buffer, tableOffset, 4);
        value.minorForeColor = TableBuilder.readInt(buffer, tableOffset, 6);
        value.isDeepColor = TableBuilder.readBoolean(buffer, tableOffset, 8);
        if (true) {
            int[] offsets = TableBuilder.readOffsetVector(buffer, tableOffset, 10);
            if (offsets!=null) {
                HashMap<Integer, PictureUrl> map = new HashMap<>();
                value.mapPhotoUrl = map;
                // Both readers are reassigned for each entry; getInt on the key reader yields the
                // int stored by IntTable.addInt, autoboxed as the map key, and a repeated key
                // keeps the last value.
                IntPairTable kvEntry = new IntPairTable();
                IntTable k = new IntTable();
                for (int i: offsets) {
                    kvEntry.assign(i, buffer);
                    int key = k.assign(kvEntry.getFirst(), buffer).getInt();
                    PictureUrl entryValue = PictureUrlCodec.readAt(buffer, kvEntry.getSecond());
                    map.put(key, entryValue);
                }
            }
        }
        value.isOptPalette = TableBuilder.readBoolean(buffer, tableOffset, 12);
        return value;
    }

    public static final CellTheme readAt(ByteBuffer buffer, int tableOffset){
        // Null for an out-of-range offset, otherwise a new object filled by readInto.
        return tableOffset>=buffer.capacity()?null:readInto(buffer, tableOffset, new CellTheme());
    }


}
