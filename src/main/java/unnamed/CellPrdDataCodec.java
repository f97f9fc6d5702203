/*
 * Converts the nested CellDecorateInfo.CellPrdData to and from a little-endian table buffer with
 * one int and three strings. writeTable creates the three strings first, then opens a four-slot
 * table and records iType in slot 0 and the string offsets in slots 1 to 3. readTable reads slot n
 * at byte offset 4 + 2n, so slots 0 to 3 are at 4, 6, 8 and 10. encode and decode wrap this for a
 * whole buffer whose leading int gives the root table offset.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellPrdDataCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object obj) {
        return this.writeRegion(builder, (CellDecorateInfo.CellPrdData)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return this.toBytes((CellDecorateInfo.CellPrdData)obj);
    }

    public static final byte[] encode(CellDecorateInfo.CellPrdData data) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, data);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellDecorateInfo.CellPrdData decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int holds the root table's offset from the current position.
        return readFrom(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] toBytes(CellDecorateInfo.CellPrdData data) {
        return encode(data);
    }

    @Override
    public CellDecorateInfo.CellPrdData read(ByteBuffer buffer, int offset) {
        return readFrom(buffer, offset);
    }

    public int writeRegion(TableBuilder builder, CellDecorateInfo.CellPrdData data) {
        return writeTable(builder, data);
    }

    /**
     * Returns 0 for null data, which is also the default offset a parent table records for an
     * absent child.
     */
    public static final int writeTable(TableBuilder builder, CellDecorateInfo.CellPrdData data) {
        int resUrlOffset = 0;
        if (data == null) {
            return resUrlOffset;
        } else {
            // The strings are created before alignTo so that no nested data is written while the
            // table's fields are being added.
            resUrlOffset = builder.createString(data.strResUrl);
            int colorBeginOffset = builder.createString(data.strColorBegin);
            int colorEndOffset = builder.createString(data.strColorEnd);
            // Four slots follow, and the argument matches that count.
            builder.alignTo(4);
            builder.addIntSlotDefault(0, data.iType, 0);
            builder.addOffsetField(1, resUrlOffset, 0);
            builder.addOffsetField(2, colorBeginOffset, 0);
            builder.addOffsetField(3, colorEndOffset, 0);
            return builder.endTable();
        }
    }

    /**
     * When offset is at or past the capacity the passed data is returned unchanged, which may be
     * null; otherwise the fields are written into it or into a new object.
     */
    public static final CellDecorateInfo.CellPrdData readTable(ByteBuffer buffer, int offset, CellDecorateInfo.CellPrdData data) {
        if (offset >= buffer.capacity()) {
            return data;
        } else {
            CellDecorateInfo.CellPrdData result;
            if (data == null) {
                result = new CellDecorateInfo.CellPrdData();
            } else {
                result = data;
            }

            result.iType = TableBuilder.readInt(buffer, offset, 4);
            result.strResUrl = TableBuilder.readString(buffer, offset, 6);
            // Slot 2 maps to 4 + 2*2 = 8; the order here matches the slot order used in
            // writeTable.
            result.strColorBegin = TableBuilder.readString(buffer, offset, 8);
            result.strColorEnd = TableBuilder.readString(buffer, offset, 10);
            return result;
        }
    }

    /**
     * Returns null for an offset at or past the capacity; otherwise it decodes into a new
     * CellPrdData.
     */
    public static final CellDecorateInfo.CellPrdData readFrom(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readTable(buffer, offset, new CellDecorateInfo.CellPrdData());
    }
}
