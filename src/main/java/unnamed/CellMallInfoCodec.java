/*
 * Converts a CellMallInfo, whose single field is a nested cellQQUionVip table, to and from
 * TableBuilder bytes. writeTable has CellQQUnionVipCodec write the child first and then stores its
 * offset in slot 0; readInto finds that slot at offset 4 and hands the resolved position to
 * CellQQUnionVipCodec.readAt. toBytes and fromBytes wrap this for a whole buffer whose leading
 * little-endian int is the root offset.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellMallInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Codec for {@link CellMallInfo}, wrapping the {@link CellQQUnionVipCodec}.
 */
public class CellMallInfoCodec implements ValueCodec {

    @Override
    @SuppressWarnings("unchecked")
    public int write(TableBuilder builder, Object value) {
        return writeTyped(builder, (CellMallInfo) value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public byte[] toBytes(Object value) {
        return serializeTyped((CellMallInfo) value);
    }

    public static final byte[] toBytes(CellMallInfo data) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, data);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellMallInfo fromBytes(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int is relative to the buffer start; position() is 0 for a freshly wrapped
        // array.
        int pos = buffer.getInt(buffer.position());
        return readAt(buffer, pos + buffer.position());
    }

    public byte[] serializeTyped(CellMallInfo data) {
        return toBytes(data);
    }

    @Override
    public CellMallInfo read(ByteBuffer buffer, int pos) {
        return readAt(buffer, pos);
    }

    public int writeTyped(TableBuilder builder, CellMallInfo value) {
        return CellMallInfoCodec.writeTable(builder, value);
    }

    public static final int writeTable(TableBuilder builder, CellMallInfo data) {
        if (data == null) {
            return 0;
        }
        // === Children ===
        int cellQQUionVipOffset = CellQQUnionVipCodec.writeFields(builder, data.cellQQUionVip);
        // === Table ===
        builder.alignTo(1);
        // A null cellQQUionVip is still passed to writeFields, and whatever offset it returns,
        // including 0, is stored in this slot; the alignTo argument above matches the single slot.
        builder.addOffsetField(0, cellQQUionVipOffset, 0);
        return builder.endTable();
    }

    public static final CellMallInfo readInto(ByteBuffer buffer, int pos, CellMallInfo existing) {
        if (pos >= buffer.capacity()) {
            return existing;
        }
        CellMallInfo obj = existing != null ? existing : new CellMallInfo();
        int vo = TableBuilder.fieldOffset(buffer, pos, 4);
        // A field offset of 0 means slot 0 is absent, so cellQQUionVip stays as it was, null for a
        // new object or the old value for a reused one; otherwise the offset stored at pos + vo is
        // followed to the child table.
        if (vo > 0) {
            obj.cellQQUionVip = CellQQUnionVipCodec.readAt(buffer, TableBuilder.indirect(buffer, pos + vo));
        }
        return obj;
    }

    public static final CellMallInfo readAt(ByteBuffer buffer, int pos) {
        if (pos >= buffer.capacity()) {
            return null;
        }
        CellMallInfo obj = new CellMallInfo();
        return readInto(buffer, pos, obj);
    }
}
