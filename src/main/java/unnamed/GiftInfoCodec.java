/*
 * Converts a CellGiftInfo, which holds ten strings and one int, to and from the TableBuilder table
 * layout. writeTable creates all ten strings first, then fills slots 0 to 10 in order and closes
 * the table. readTable reads the same slots back at vtable offsets 4 to 24. serialize and
 * deserialize add or read the root offset, and the ValueCodec overrides cast the value and
 * delegate.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellGiftInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
	Codec: cellGiftInfo
*/
public class GiftInfoCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return writeObject(builder, (CellGiftInfo) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        // The cast makes Java choose toBytes(CellGiftInfo), which calls serialize, instead of
        // calling this method again.
        return toBytes((CellGiftInfo) value);
    }

    /** Serialize a CellGiftInfo instance into a byte array. */
    public static final byte[] serialize(CellGiftInfo data) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, data));
        return builder.toByteArray();
    }

    /** Deserialize a byte array back into CellGiftInfo instance. */
    public static final CellGiftInfo deserialize(byte[] buf) {
        ByteBuffer bb = ByteBuffer.wrap(buf);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root table position is the leading little-endian int plus the buffer position, which
        // is 0 for a freshly wrapped array.
        return readAt(bb, bb.getInt(bb.position()) + bb.position());
    }

    public byte[] toBytes(CellGiftInfo data) {
        return serialize(data);
    }

    @Override
    public CellGiftInfo read(ByteBuffer bb, int pos) {
        return  readAt(bb, pos);
    }

    public int writeObject(TableBuilder builder, CellGiftInfo data) {
        return writeTable(builder, data);
    }

    /**  写入CellGiftInfo结构. */
    public static final int writeTable(
        TableBuilder builder, CellGiftInfo data) {
        if (data == null) {
            return 0;
        }
        // 0 giftName: String
        // 1 giftType: String
        // 2 giftId: String
        // 3 giftDesc: String
        // 4 giftBackId: String
        // 5 smallGiftUrl: String
        // 6 bigGitUrl: String
        // 7 audioUrl: String
        // 8 audioBgUrl: String
        // 9 actionUrl: String
        // 10 actionType: int
        int offset0 = builder.createString(data.giftName);
        // The strings are created before alignTo in slot order 0 to 9, and each offsetN variable
        // holds the string for slot N.
        int offset1 = builder.createString(data.giftType);
        int offset2 = builder.createString(data.giftId);
        int offset3 = builder.createString(data.giftDesc);
        int offset4 = builder.createString(data.giftBackId);
        int offset5 = builder.createString(data.smallGiftUrl);
        int offset6 = builder.createString(data.bigGitUrl);
        int offset7 = builder.createString(data.audioUrl);
        int offset8 = builder.createString(data.audioBgUrl);
        int offset9 = builder.createString(data.actionUrl);

        // The value 11 is the slot count, covering slots 0 to 10.
        builder.alignTo(11);
        builder.addOffsetField(0, offset0, 0);
        builder.addOffsetField(1, offset1, 0);
        builder.addOffsetField(2, offset2, 0);
        builder.addOffsetField(3, offset3, 0);
        builder.addOffsetField(4, offset4, 0);
        builder.addOffsetField(5, offset5, 0);
        builder.addOffsetField(6, offset6, 0);
        builder.addOffsetField(7, offset7, 0);
        builder.addOffsetField(8, offset8, 0);
        builder.addOffsetField(9, offset9, 0);
        // actionType is the only non-string slot. It is slot 10, so readTable reads it at 4 + 2 ×
        // 10 = 24.
        builder.addIntSlotDefault(10, data.actionType, 0);
        return builder.endTable();
    }

    /** 就地更新CellGiftInfo结构. */
    public static final CellGiftInfo readTable(ByteBuffer bb, int slotEntryOff, CellGiftInfo existingObject) {
        // A position at or past capacity returns existingObject unchanged, possibly null.
        if (slotEntryOff >= bb.capacity()) {
            return existingObject;
        }
        CellGiftInfo data = existingObject != null ? existingObject : new CellGiftInfo();
        // The vtable offsets advance by 2 per slot starting at 4, so giftName (slot 0) is read at
        // 4 and actionUrl (slot 9) at 22. Adding a field means appending a slot in writeTable and
        // reading it at the next even offset.
        data.giftName = TableBuilder.readString(bb, slotEntryOff, 4);
        data.giftType = TableBuilder.readString(bb, slotEntryOff, 6);
        data.giftId = TableBuilder.readString(bb, slotEntryOff, 8);
        data.giftDesc = TableBuilder.readString(bb, slotEntryOff, 10);
        data.giftBackId = TableBuilder.readString(bb, slotEntryOff, 12);
        data.smallGiftUrl = TableBuilder.readString(bb, slotEntryOff, 14);
        data.bigGitUrl = TableBuilder.readString(bb, slotEntryOff, 16);
        data.audioUrl = TableBuilder.readString(bb, slotEntryOff, 18);
        data.audioBgUrl = TableBuilder.readString(bb, slotEntryOff, 20);
        data.actionUrl = TableBuilder.readString(bb, slotEntryOff, 22);
        data.actionType = TableBuilder.readInt(bb, slotEntryOff, 24);
        return data;
    }

    public static final CellGiftInfo readAt(ByteBuffer bb, int slotEntryOff) {
        return slotEntryOff >= bb.capacity() ? null : readTable(bb, slotEntryOff, new CellGiftInfo());
    }
}
