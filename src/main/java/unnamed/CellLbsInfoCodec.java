/*
 * Converts a CellLbsInfo to and from a little-endian table buffer built with TableBuilder. The
 * ValueCodec instance methods cast and forward to the static writeFields and readAt, and toBytes
 * and fromBytes wrap these for a whole standalone buffer. writeFields first builds the children:
 * the nested gpsInfo table, the location string, the extendinfo pair vector and the gps bytes. It
 * then fills five slots, and readFields reads slot n back at vtable position 4 + 2n.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLbsInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class CellLbsInfoCodec implements ValueCodec {
    /**
     * Casts and forwards to the typed write, so a value of any other type throws
     * ClassCastException.
     */
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellLbsInfo) value);
    }

    @Override
    public byte[] toBytes(Object struct) {
        return encode((CellLbsInfo) struct);
    }

    /**
     * A null value makes writeFields return 0, so finish then receives 0 as the root.
     */
    public static final byte[] toBytes(CellLbsInfo value) {
        TableBuilder builder = new TableBuilder();
        int root = writeFields(builder, value);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellLbsInfo fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // ByteBuffer starts out big-endian, and the table data is read as little-endian, so the
        // order is set before the first getInt.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first int is the root table's offset relative to the buffer position, which is 0
        // right after wrap. A stored 12 reads the table at 12, and a result at or past capacity
        // makes readAt return null.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] encode(CellLbsInfo value) {
        return toBytes(value);
    }

    @Override
    public CellLbsInfo read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellLbsInfo value) {
        return writeFields(builder, value);
    }

    /**
     * Returns 0 for a null value, which equals the default that callers pass to addOffsetField
     * when they store this result as a child slot.
     */
    public static final int writeFields(TableBuilder builder, CellLbsInfo value) {
        if (value == null) {
            return 0;
        }
        // Every child is created before the slot calls, so each slot only records an offset that
        // is already in the builder.
        int gpsInfo = GpsInfoCodec.writeTable(builder, value.gpsInfo);
        int location = builder.createString(value.location);
        int extend = 0;
        // Each entry becomes two strings joined by an IntPairTable. The vector follows the map's
        // iteration order, which the reader does not depend on because it rebuilds a HashMap.
        if (value.extendinfo != null) {
            int[] offsets = new int[value.extendinfo.size()];
            int index = 0;
            Iterator<Entry<String, String>> iterator = value.extendinfo.entrySet().iterator();
            while (iterator.hasNext()) {
                Entry<String, String> entry = iterator.next();
                String k = entry.getKey();
                String v = entry.getValue();
                int k_ = builder.createString(k);
                int v_ = builder.createString(v);
                offsets[index] = IntPairTable.addIntPair(builder, k_, v_);
                index++;
            }
            extend = builder.createIntVector(offsets);
        }
        // gps is kept as an opaque byte vector that holds GpsCodec's own serialized buffer, unlike
        // gpsInfo, which is a table inside this buffer.
        int gps = builder.createByteVector(new GpsCodec().toBytes(value.gps));
        // The 5 matches the five slots, 0 to 4, filled below.
        builder.alignTo(5);
        builder.addOffsetField(0, gpsInfo, 0);
        builder.addOffsetField(1, location, 0);
        builder.addOffsetField(2, extend, 0);
        builder.addOffsetField(3, gps, 0);
        builder.addBooleanField(4, value.showlbs, false);
        return builder.endTable();
    }

    public static final CellLbsInfo readFields(ByteBuffer buffer, int offset, CellLbsInfo ret) {
        // An offset at or past capacity skips all reads and returns ret as given, which may be
        // null.
        if (offset < buffer.capacity()) {
            if (ret == null) {
                ret = new CellLbsInfo();
            }
            // Slot 0 sits at vtable position 4 (4 + 2 × slot). A positive result is relative to
            // the table, so adding offset and then following indirect gives the child table's
            // position.
            int field = TableBuilder.fieldOffset(buffer, offset, 4);
            if (field > 0) {
                field += offset;
                field = TableBuilder.indirect(buffer, field);
                ret.gpsInfo = GpsInfoCodec.readAt(buffer, field);
            }
            ret.location = TableBuilder.readString(buffer, offset, 6);
            int[] intVector = TableBuilder.readOffsetVector(buffer, offset, 8);
            if (intVector != null) {
                Map<String, String> hashMap = new HashMap<String, String>();
                ret.extendinfo = hashMap;
                IntPairTable intPairTable = new IntPairTable();
                for (int i = 0; i < intVector.length; i++) {
                    // One IntPairTable is re-pointed at each entry instead of being allocated per
                    // pair. A key that occurs twice keeps the later value.
                    intPairTable.assign(intVector[i], buffer);
                    hashMap.put(TableBuilder.readStringAt(buffer, intPairTable.getFirst()), TableBuilder.readStringAt(buffer, intPairTable.getSecond()));
                }
            }
            byte[] byteVector = TableBuilder.readByteVector(buffer, offset, 10);
            // The gps bytes are decoded as a standalone GpsCodec buffer rather than as a table of
            // this buffer.
            ret.gps = new GpsCodec().fromBytes(byteVector);
            ret.showlbs = TableBuilder.readBoolean(buffer, offset, 12);
        }
        return ret;
    }

    /**
     * Returns null instead of an empty object for an out-of-range offset, and otherwise always
     * fills a fresh instance.
     */
    public static final CellLbsInfo readAt(ByteBuffer buffer, int offset) {
        if (offset >= buffer.capacity()) {
            return null;
        }
        return CellLbsInfoCodec.readFields(buffer, offset, new CellLbsInfo());
    }
}
