/*
 * Encodes CellAttitude, whose only stored field is the int num, as a one-slot TableBuilder table
 * and decodes it from a little-endian buffer. toBytes builds the table and finishes it as the
 * root; fromBytes follows the leading relative root offset and reads slot 0. The instance methods
 * cast and delegate to the statics.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellAttitude;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellAttitudeCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeAttitude(tableBuilder, (CellAttitude) obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return encode((CellAttitude) obj);
    }

    public static final byte[] toBytes(CellAttitude cellAttitude) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeAttitudeTable(tableBuilder, cellAttitude));
        return tableBuilder.toByteArray();
    }

    public static final CellAttitude fromBytes(byte[] bArr) {
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // The first int is the root table's offset from the current position.
        return readAttitudeFrom(wrap, wrap.position() + wrap.getInt(wrap.position()));
    }

    public byte[] encode(CellAttitude cellAttitude) {
        return toBytes(cellAttitude);
    }

    @Override
    public CellAttitude read(ByteBuffer byteBuffer, int i) {
        return readAttitudeFrom(byteBuffer, i);
    }

    public int writeAttitude(TableBuilder tableBuilder, CellAttitude cellAttitude) {
        return writeAttitudeTable(tableBuilder, cellAttitude);
    }

    public static final int writeAttitudeTable(TableBuilder tableBuilder, CellAttitude cellAttitude) {
        int endTable;
        if (cellAttitude == null) {
            return 0;
        }
        // The argument 1 matches the single slot, 0, which holds num with a default of 0.
        tableBuilder.alignTo(1);
        tableBuilder.addIntSlotDefault(0, cellAttitude.num, 0);
        endTable = tableBuilder.endTable();
        return endTable;
    }

    public static final CellAttitude readAttitude(ByteBuffer byteBuffer, int i, CellAttitude cellAttitude) {
        // A past-capacity offset returns the given object unchanged; readAttitudeFrom returns null
        // for the same case.
        if (i >= byteBuffer.capacity()) {
            return cellAttitude;
        }
        if (cellAttitude == null) {
            cellAttitude = new CellAttitude();
        }
        // Slot 0 is read at position 4, the same slot the writer fills.
        cellAttitude.num = TableBuilder.readInt(byteBuffer, i, 4);
        return cellAttitude;
    }

    public static final CellAttitude readAttitudeFrom(ByteBuffer byteBuffer, int i) {
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readAttitude(byteBuffer, i, new CellAttitude());
    }
}
