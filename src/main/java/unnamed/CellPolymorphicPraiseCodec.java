/*
 * Converts the nested CellDecorateInfo.CellPolymorphicPraise to and from a little-endian table
 * buffer with five slots: three ints and two strings. writeTable creates the two strings before it
 * opens the table, then records iItemId, the picture string, the text string, itype and resourceId
 * in slots 0 to 4. readTable reads those slots back at byte offsets 4, 6, 8, 10 and 12, which is 4
 * plus twice the slot number. encode and decode wrap these steps for a whole buffer whose leading
 * int gives the root offset.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellPolymorphicPraiseCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object obj) {
        // The cast is to the nested class CellDecorateInfo.CellPolymorphicPraise; any other object
        // throws ClassCastException.
        return this.writeRegion(builder, (CellDecorateInfo.CellPolymorphicPraise)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return this.toBytes((CellDecorateInfo.CellPolymorphicPraise)obj);
    }

    public static final byte[] encode(CellDecorateInfo.CellPolymorphicPraise praise) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, praise);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellDecorateInfo.CellPolymorphicPraise decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int holds the root table's offset from the current position.
        return readFrom(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] toBytes(CellDecorateInfo.CellPolymorphicPraise praise) {
        return encode(praise);
    }

    @Override
    public CellDecorateInfo.CellPolymorphicPraise read(ByteBuffer buffer, int offset) {
        return readFrom(buffer, offset);
    }

    public int writeRegion(TableBuilder builder, CellDecorateInfo.CellPolymorphicPraise praise) {
        return writeTable(builder, praise);
    }

    /**
     * A null praise returns 0 without touching the builder.
     */
    public static final int writeTable(TableBuilder builder, CellDecorateInfo.CellPolymorphicPraise praise) {
        int praisePicOffset = 0;
        if (praise == null) {
            return praisePicOffset;
        } else {
            // The string offset is created before alignTo, together with the text string, because
            // the table's fields are only added after all nested data exists.
            praisePicOffset = builder.createString(praise.strPraisePic);
            int textOffset = builder.createString(praise.strText);
            // Five slots follow, and the argument matches that count.
            builder.alignTo(5);
            // An int slot with default 0; for example resourceId in slot 4 is read back at 4 + 2*4
            // = 12.
            builder.addIntSlotDefault(0, praise.iItemId, 0);
            builder.addOffsetField(1, praisePicOffset, 0);
            builder.addOffsetField(2, textOffset, 0);
            builder.addIntSlotDefault(3, praise.itype, 0);
            builder.addIntSlotDefault(4, praise.resourceId, 0);
            return builder.endTable();
        }
    }

    /**
     * Returns the passed praise untouched, possibly null, when offset is at or past the capacity;
     * otherwise it fills the passed object or a new one.
     */
    public static final CellDecorateInfo.CellPolymorphicPraise readTable(ByteBuffer buffer, int offset, CellDecorateInfo.CellPolymorphicPraise praise) {
        if (offset >= buffer.capacity()) {
            return praise;
        } else {
            CellDecorateInfo.CellPolymorphicPraise result;
            if (praise == null) {
                result = new CellDecorateInfo.CellPolymorphicPraise();
            } else {
                result = praise;
            }

            result.iItemId = TableBuilder.readInt(buffer, offset, 4);
            // Slot 1 at byte offset 6 holds the offset of the praise picture string that
            // writeTable created.
            result.strPraisePic = TableBuilder.readString(buffer, offset, 6);
            result.strText = TableBuilder.readString(buffer, offset, 8);
            result.itype = TableBuilder.readInt(buffer, offset, 10);
            result.resourceId = TableBuilder.readInt(buffer, offset, 12);
            return result;
        }
    }

    /**
     * Returns null instead of an empty object when offset is at or past the capacity.
     */
    public static final CellDecorateInfo.CellPolymorphicPraise readFrom(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readTable(buffer, offset, new CellDecorateInfo.CellPolymorphicPraise());
    }
}
