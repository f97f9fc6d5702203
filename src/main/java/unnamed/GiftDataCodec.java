/*
 * Converts a CellDecorateInfo.CellGiftData to and from the TableBuilder table layout. It has seven
 * slots: an int, four strings, a boolean and another int. writeTable creates the four strings
 * before alignTo opens the slot sequence, and then records every slot in numeric order. readTable
 * reads each slot back at vtable offset 4 + 2 × slot, into a fresh object or into one supplied by
 * the caller. serialize and deserialize add or read the root offset, and the ValueCodec overrides
 * cast the value and delegate.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellDecorateInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
	Codec: cellDecorateInfo.CellGiftData
*/
public class GiftDataCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return writeObject(builder, (CellDecorateInfo.CellGiftData) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        // The cast selects the typed toBytes overload rather than this method, so the call does
        // not recurse.
        return toBytes((CellDecorateInfo.CellGiftData) value);
    }

    /** Serialize a CellDecorateInfo.CellGiftData instance into a byte array. */
    public static final byte[] serialize(CellDecorateInfo.CellGiftData data) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, data));
        return builder.toByteArray();
    }

    /** Deserialize a byte array back into CellDecorateInfo.CellGiftData instance. */
    public static final CellDecorateInfo.CellGiftData deserialize(byte[] buf) {
        ByteBuffer bb = ByteBuffer.wrap(buf);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root table's position is the first little-endian int plus the buffer position, which
        // is 0 after wrap.
        return readAt(bb, bb.getInt(bb.position()) + bb.position());
    }

    public byte[] toBytes(CellDecorateInfo.CellGiftData data) {
        return serialize(data);
    }

    @Override
    public CellDecorateInfo.CellGiftData read(ByteBuffer bb, int pos) {
        return  readAt(bb, pos);
    }

    public int writeObject(TableBuilder builder, CellDecorateInfo.CellGiftData data) {
        return writeTable(builder, data);
    }

    /**  写入CellGiftData结构. */
    public static final int writeTable(
        TableBuilder builder, CellDecorateInfo.CellGiftData data) {
        if (data == null) {
            return 0;
        }
        // 0 iType: int
        // 1 strReverseUrl: string
        // 2 strPlayZipUrl: string
        // 3 actionUrl: string
        // 4 positiveUrl: string
        // 5 isFirst: boolean
        // 6 currentIndex: int
        int offset1 = builder.createString(data.strReverseUrl);
        // The four URL strings are written before the table is opened. iType, isFirst and
        // currentIndex need no separate objects and go straight into their slots.
        int offset2 = builder.createString(data.strPlayZipUrl);
        int offset3 = builder.createString(data.actionUrl);
        int offset4 = builder.createString(data.positiveUrl);

        // The value 7 is the slot count, covering slots 0 to 6.
        builder.alignTo(7);
        builder.addIntSlotDefault(0, data.iType, 0);
        builder.addOffsetField(1, offset1, 0);
        builder.addOffsetField(2, offset2, 0);
        builder.addOffsetField(3, offset3, 0);
        builder.addOffsetField(4, offset4, 0);
        // The boolean slot passes false as its default, unlike the int slots, which pass 0.
        builder.addBooleanField(5, data.isFirst, false);
        builder.addIntSlotDefault(6, data.currentIndex, 0);
        return builder.endTable();
    }

    /** 就地更新CellGiftData结构. */
    public static final CellDecorateInfo.CellGiftData readTable(ByteBuffer bb, int slotEntryOff, CellDecorateInfo.CellGiftData existingObject) {
        // An out-of-range position skips reading and returns existingObject as given, possibly
        // null.
        if (slotEntryOff >= bb.capacity()) {
            return existingObject;
        }
        CellDecorateInfo.CellGiftData data = existingObject != null ? existingObject : new CellDecorateInfo.CellGiftData();
        // Slot n is read at 4 + 2n: iType (slot 0) at 4, isFirst (slot 5) at 14 and currentIndex
        // (slot 6) at 16. These values must track the slot numbers used in writeTable.
        data.iType = TableBuilder.readInt(bb, slotEntryOff, 4);
        data.strReverseUrl = TableBuilder.readString(bb, slotEntryOff, 6);
        data.strPlayZipUrl = TableBuilder.readString(bb, slotEntryOff, 8);
        data.actionUrl = TableBuilder.readString(bb, slotEntryOff, 10);
        data.positiveUrl = TableBuilder.readString(bb, slotEntryOff, 12);
        data.isFirst = TableBuilder.readBoolean(bb, slotEntryOff, 14);
        data.currentIndex = TableBuilder.readInt(bb, slotEntryOff, 16);
        return data;
    }

    public static final CellDecorateInfo.CellGiftData readAt(ByteBuffer bb, int slotEntryOff) {
        return slotEntryOff >= bb.capacity() ? null : readTable(bb, slotEntryOff, new CellDecorateInfo.CellGiftData());
    }
}
