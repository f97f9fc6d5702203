/*
 * Converts a CellDynamicAlbum, an opmask and three text strings, to and from a four-slot table.
 * The static serialize and deserialize handle a whole byte array with a root offset, and the
 * ValueCodec methods work at a position inside a buffer that another codec owns. The writer and
 * reader must keep the same slot order: opmask first, then title, text and button text.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDynamicAlbum;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellDynamicAlbumCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellDynamicAlbum) value);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return toBytes((CellDynamicAlbum) obj);
    }

    public static final byte[] serialize(CellDynamicAlbum cellDynamicAlbum) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeAlbum(builder, cellDynamicAlbum));
        return builder.toByteArray();
    }

    public static final CellDynamicAlbum deserialize(byte[] bArr) {
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int is an offset from the position, so a leading 16 starts the table read at
        // byte 16.
        return readAt(wrap, wrap.getInt(wrap.position()) + wrap.position());
    }

    public byte[] toBytes(CellDynamicAlbum cellDynamicAlbum) {
        return serialize(cellDynamicAlbum);
    }

    @Override
    public CellDynamicAlbum read(ByteBuffer byteBuffer, int i) {
        return readAt(byteBuffer, i);
    }

    public int write(TableBuilder tableBuilder, CellDynamicAlbum cellDynamicAlbum) {
        return writeAlbum(tableBuilder, cellDynamicAlbum);
    }

    public static final int writeAlbum(TableBuilder TableBuilder, CellDynamicAlbum CellDynamicAlbum) {
        int i = 0;
        if (CellDynamicAlbum != null) {
            // All three strings are created before the slots are added; a null album skips this
            // and returns 0.
            int createString = TableBuilder.createString(CellDynamicAlbum.layerTitle);
            int createString2 = TableBuilder.createString(CellDynamicAlbum.layerText);
            int createString3 = TableBuilder.createString(CellDynamicAlbum.buttonText);
            // Four is the count of slots 0 to 3 added below.
            TableBuilder.alignTo(4);
            TableBuilder.addIntSlotDefault(0, CellDynamicAlbum.opmask, 0);
            TableBuilder.addOffsetField(1, createString, 0);
            TableBuilder.addOffsetField(2, createString2, 0);
            TableBuilder.addOffsetField(3, createString3, 0);
            i = TableBuilder.endTable();
        }
        return i;
    }

    /**
     * A passed-in album is filled in place; a null one is replaced with a new instance, but only
     * while the position is inside the buffer.
     */
    public static final CellDynamicAlbum readInto(ByteBuffer byteBuffer, int i, CellDynamicAlbum CellDynamicAlbum) {
        if (i < byteBuffer.capacity()) {
            if (CellDynamicAlbum == null) {
                CellDynamicAlbum = new CellDynamicAlbum();
            }
            // Slot n sits at vtable offset 4 + 2n, so button text, slot 3, is read at 10.
            CellDynamicAlbum.opmask = TableBuilder.readInt(byteBuffer, i, 4);
            CellDynamicAlbum.layerTitle = TableBuilder.readString(byteBuffer, i, 6);
            CellDynamicAlbum.layerText = TableBuilder.readString(byteBuffer, i, 8);
            CellDynamicAlbum.buttonText = TableBuilder.readString(byteBuffer, i, 10);
        }
        return CellDynamicAlbum;
    }

    public static final CellDynamicAlbum readAt(ByteBuffer byteBuffer, int i) {
        // Out-of-range positions give null, so callers can tell an absent album from an empty one.
        return i >= byteBuffer.capacity() ? null : readInto(byteBuffer, i, new CellDynamicAlbum());
    }
}
