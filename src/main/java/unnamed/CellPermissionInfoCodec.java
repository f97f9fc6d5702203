/*
 * Converts a CellPermissionInfo to and from a little-endian table buffer with three strings, two
 * ints and an Integer-to-String map. writeTable creates every string and each map entry before it
 * opens the table with alignTo, then records offsets and ints by slot number. readTable reads them
 * back using vtable byte offsets equal to 4 plus twice the slot number. Each map entry is stored
 * as an IntPairTable that points to an IntTable key and a string value, and the entries are kept
 * as a vector of offsets. encode and decode wrap these steps for a whole buffer.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellPermissionInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class CellPermissionInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object obj) {
        return this.writeRegion(builder, (CellPermissionInfo)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return this.toBytes((CellPermissionInfo)obj);
    }

    public static final byte[] encode(CellPermissionInfo info) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, info);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellPermissionInfo decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int holds the root table's offset from the current position.
        return readFrom(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] toBytes(CellPermissionInfo info) {
        return encode(info);
    }

    @Override
    public CellPermissionInfo read(ByteBuffer buffer, int offset) {
        return readFrom(buffer, offset);
    }

    public int writeRegion(TableBuilder builder, CellPermissionInfo info) {
        return writeTable(builder, info);
    }

    public static final int writeTable(TableBuilder builder, CellPermissionInfo info) {
        // Also the return value for a null info: 0 is the default that parent tables pass when
        // they record a child offset.
        int msgOffset = 0;
        if (info == null) {
            return msgOffset;
        } else {
            // The strings are created before alignTo, following the order used throughout: nested
            // data first, then the table's own fields.
            int permissionInfoOffset = builder.createString(info.permission_info);
            int statusInfoOffset = builder.createString(info.status_info);
            int tipsOffset = builder.createString(info.permission_tips);
            if (info.map_permission_msg != null) {
                int[] entryOffsets = new int[info.map_permission_msg.size()];
                int index = 0;

                // Entries are written in the map's entrySet iteration order, so the vector's order
                // follows whichever Map implementation the caller supplied.
                for (Object item : info.map_permission_msg.entrySet()) {
                    Map.Entry entry = (Map.Entry)item;
                    Integer key = (Integer)entry.getKey();
                    String value = (String)entry.getValue();
                    entryOffsets[index++] = IntPairTable.addIntPair(builder, IntTable.addInt(builder, key), builder.createString(value));
                }

                msgOffset = builder.createIntVector(entryOffsets);
            }

            // Six slots, 0 to 5, follow; the argument matches that count.
            builder.alignTo(6);
            builder.addOffsetField(0, permissionInfoOffset, 0);
            // Slot 1 takes permission_mask with a default of 0; the reader finds it at 4 + 2*1 =
            // 6.
            builder.addIntSlotDefault(1, info.permission_mask, 0);
            builder.addOffsetField(2, statusInfoOffset, 0);
            builder.addIntSlotDefault(3, info.permission_visit, 0);
            builder.addOffsetField(4, tipsOffset, 0);
            builder.addOffsetField(5, msgOffset, 0);
            return builder.endTable();
        }
    }

    /**
     * When offset is at or past the capacity, the passed info is returned as is, possibly null;
     * otherwise a null info is replaced by a new object that is then filled.
     */
    public static final CellPermissionInfo readTable(ByteBuffer buffer, int offset, CellPermissionInfo info) {
        if (offset >= buffer.capacity()) {
            return info;
        } else {
            if (info == null) {
                info = new CellPermissionInfo();
            }

            info.permission_info = TableBuilder.readString(buffer, offset, 4);
            info.permission_mask = TableBuilder.readInt(buffer, offset, 6);
            info.status_info = TableBuilder.readString(buffer, offset, 8);
            info.permission_visit = TableBuilder.readInt(buffer, offset, 10);
            info.permission_tips = TableBuilder.readString(buffer, offset, 12);
            // Slot 5 of the map vector maps to byte offset 4 + 2*5 = 14.
            int[] entryOffsets = TableBuilder.readOffsetVector(buffer, offset, 14);
            if (entryOffsets != null) {
                // A new HashMap replaces any existing map; if a key occurs twice in the buffer,
                // put keeps the later value.
                HashMap map = new HashMap();
                info.map_permission_msg = map;
                // The same pair and key objects are re-pointed at each entry with assign, so no
                // wrapper objects are created for each entry.
                IntPairTable pair = new IntPairTable();
                IntTable key = new IntTable();

                for (int entryOffset : entryOffsets) {
                    pair.assign(entryOffset, buffer);
                    map.put(key.assign(pair.getFirst(), buffer).getInt(), TableBuilder.readStringAt(buffer, pair.getSecond()));
                }
            }

            return info;
        }
    }

    public static final CellPermissionInfo readFrom(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readTable(buffer, offset, new CellPermissionInfo());
    }
}
