/*
 * Converts a CellOperationRegion to and from a little-endian table buffer whose single field is a
 * vector of nested tables, one per element of regions, each written and read by RegionDataCodec.
 * encode runs writeTable on a fresh TableBuilder and finishes it with the returned root offset.
 * decode reads that root offset from the buffer's leading int and passes it to readFrom, which
 * calls readTable. The instance methods only cast or delegate to these statics so the class can be
 * used as a ValueCodec.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellOperationRegion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellOperationRegionCodec implements ValueCodec {

    /**
     * Casts without a check, so any object that is not a CellOperationRegion throws
     * ClassCastException.
     */
    @Override
    public int write(TableBuilder builder, Object obj) {
        return this.writeRegion(builder, (CellOperationRegion)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return this.toBytes((CellOperationRegion)obj);
    }

    public static final byte[] encode(CellOperationRegion region) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, region);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellOperationRegion decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Byte order is set before the leading int is read, so the root offset and every later
        // field are read as little-endian.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int holds the root table's offset from the current position.
        return readFrom(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] toBytes(CellOperationRegion region) {
        return encode(region);
    }

    @Override
    public CellOperationRegion read(ByteBuffer buffer, int offset) {
        return readFrom(buffer, offset);
    }

    public int writeRegion(TableBuilder builder, CellOperationRegion region) {
        return writeTable(builder, region);
    }

    public static final int writeTable(TableBuilder builder, CellOperationRegion region) {
        int regionsOffset = 0;
        if (region == null) {
            return regionsOffset;
        } else {
            int index;
            if (region.regions != null) {
                index = region.regions.size();
                int[] offsets = new int[index];

                // Children are written last to first, but each offset is stored at its own index,
                // so the vector keeps the list's order.
                for(index = index - 1; index >= 0; --index) {
                    offsets[index] = RegionDataCodec.writeTable(builder, region.regions.get(index));
                }

                regionsOffset = builder.createIntVector(offsets);
            }

            // The argument matches the one slot added below, slot 0.
            builder.alignTo(1);
            builder.addOffsetField(0, regionsOffset, 0);
            return builder.endTable();
        }
    }

    /**
     * Fills the passed object in place when it is non-null; when offset lies at or past the buffer
     * capacity, that object is returned untouched, which may be null.
     */
    public static final CellOperationRegion readTable(ByteBuffer buffer, int offset, CellOperationRegion region) {
        if (offset >= buffer.capacity()) {
            return region;
        } else {
            CellOperationRegion result;
            if (region == null) {
                result = new CellOperationRegion();
            } else {
                result = region;
            }

            // Read offset 4 is the vtable entry for write slot 0; entries are 2 bytes apart
            // starting at 4.
            int[] offsets = TableBuilder.readOffsetVector(buffer, offset, 4);
            if (offsets != null) {
                result.regions = new ArrayList(offsets.length);

                for(int index = 0; index < offsets.length; ++index) {
                    result.regions.add(RegionDataCodec.readTableAt(buffer, offsets[index]));
                }
            }

            return result;
        }
    }

    /**
     * Returns null instead of an empty object when offset is at or past the capacity.
     */
    public static final CellOperationRegion readFrom(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readTable(buffer, offset, new CellOperationRegion());
    }
}
