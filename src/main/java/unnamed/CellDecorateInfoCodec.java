/*
 * Converts a CellDecorateInfo to and from a six-slot table whose entries each refer to a nested
 * object. Three nested tables, praise, polymorphic praise and prd data, plus gift data, are
 * written by their own codecs into the same builder. Skin data and the custom track are instead
 * serialized to separate byte arrays and stored as byte vectors. Reading follows the same slots,
 * resolving each table field through an indirect offset and decoding each vector with a fresh
 * codec.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellDecorateInfoCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellDecorateInfo) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellDecorateInfo) value);
    }

    public static final byte[] serialize(CellDecorateInfo value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeDecorateInfo(builder, value));
        return builder.toByteArray();
    }

    public static final CellDecorateInfo deserialize(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }


    public byte[] toBytes(CellDecorateInfo value) {
        return serialize(value);
    }

    @Override
    public CellDecorateInfo read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellDecorateInfo value) {
        return writeDecorateInfo(builder, value);
    }

    /**
     * struct for DecorateInfo
     */
    public static final int writeDecorateInfo(TableBuilder builder, CellDecorateInfo value) {
        int retOffset = 0;
        if (value != null) {
            // Every nested object is built before the six slots are added, because each
            // addOffsetField below needs the offset returned here; a null child gives 0.
            int table_ret = CellCustomPraiseCodec.writePraise(builder, value.cellCustomPraise);
            int table_ret_2 = CellPolymorphicPraiseCodec.writeTable(builder, value.cellPolymorphicPraise);
            int table_ret_3 = CellPrdDataCodec.writeTable(builder, value.cellPrdData);
            // Skin data goes in as an opaque byte vector holding a complete serialized buffer, not
            // as a table inside this builder.
            int vector_ret = builder.createByteVector(new FeedSkinInfoCodec().toBytes(value.skinData));
            int table_ret_4 = GiftDataCodec.writeTable(builder, value.cellGiftData);
            int vector_ret_2 = builder.createByteVector(new UgcTrackCodec().toBytes(value.customTrackDeco));
            // Six is the number of slots 0 to 5 added next.
            builder.alignTo(6);
            builder.addOffsetField(0, table_ret, 0);
            builder.addOffsetField(1, table_ret_2, 0);
            builder.addOffsetField(2, table_ret_3, 0);
            builder.addOffsetField(3, vector_ret, 0);
            builder.addOffsetField(4, table_ret_4, 0);
            builder.addOffsetField(5, vector_ret_2, 0);
            retOffset = builder.endTable();
        }
        return retOffset;
    }

    public static final CellDecorateInfo readInto(ByteBuffer buffer, int position, CellDecorateInfo value) {
        if (position < buffer.capacity()) {
            if (value == null) {
                value = new CellDecorateInfo();
            }
            // Slot 0 is at vtable offset 4; a result of 0 means the field is absent, and the field
            // is left as it was.
            int offset2 = TableBuilder.fieldOffset(buffer, position, 4);
            if (offset2 > 0) {
                // The stored offset is relative to the field's own position, so indirect turns
                // offset2 + position into the absolute start of the praise table.
                value.cellCustomPraise = CellCustomPraiseCodec.readAt(buffer, TableBuilder.indirect(buffer, offset2 + position));
            }
            int offset3 = TableBuilder.fieldOffset(buffer, position, 6);
            if (offset3 > 0) {
                value.cellPolymorphicPraise = CellPolymorphicPraiseCodec.readFrom(buffer, TableBuilder.indirect(buffer, offset3 + position));
            }
            int offset4 = TableBuilder.fieldOffset(buffer, position, 8);
            if (offset4 > 0) {
                value.cellPrdData = CellPrdDataCodec.readFrom(buffer, TableBuilder.indirect(buffer, offset4 + position));
            }
            // Unlike the table fields, skin data is always assigned, whatever deserialize returns
            // for the bytes read from slot 3.
            byte[] skinBytes = TableBuilder.readByteVector(buffer, position, 10);
            value.skinData = new FeedSkinInfoCodec().deserialize(skinBytes);
            int offset6 = TableBuilder.fieldOffset(buffer, position, 12);
            if (offset6 > 0) {
                value.cellGiftData = GiftDataCodec.readAt(buffer, TableBuilder.indirect(buffer, offset6 + position));
            }
            // Slot 5 at offset 14 holds the custom track bytes, written from UgcTrackCodec.toBytes
            // in writeDecorateInfo.
            byte[] tempBytes = TableBuilder.readByteVector(buffer, position, 14);
            value.customTrackDeco = new UgcTrackCodec().deserialize(tempBytes);
        }
        return value;
    }

    public static final CellDecorateInfo readAt(ByteBuffer buffer, int position) {
        if (position >= buffer.capacity()) {
            return null;
        }
        return readInto(buffer, position, new CellDecorateInfo());
    }
}
