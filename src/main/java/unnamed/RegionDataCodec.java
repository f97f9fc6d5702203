package unnamed;

import com.syteria.proxy.feedcomponent.model.RegionData;

import java.nio.ByteBuffer;

/**
 * Table codec for {@link RegionData}, written and read by {@link CellOperationRegionCodec}. RegionData has no fields, so its
 * table has no slots.
 */
public class RegionDataCodec {

    public static final int writeTable(TableBuilder builder, RegionData value) {
        if (value == null) {
            return 0;
        }
        builder.alignTo(0);
        return builder.endTable();
    }

    public static final RegionData readTableAt(ByteBuffer buffer, int pos) {
        if (pos >= buffer.capacity()) {
            return null;
        }
        return new RegionData();
    }
}
