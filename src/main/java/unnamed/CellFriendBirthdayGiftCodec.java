/*
 * Converts a CellFriendBirthdayGift, whose only content is a list of FriendBirthdayGift, to and
 * from a table-based binary layout built with TableBuilder. On the write path, serialize calls
 * writeTable. writeTable writes each gift through FriendBirthdayGiftCodec.writeTable, gathers the
 * resulting offsets into one vector and records that vector in slot 0. On the read path,
 * deserialize calls readAt and then readTable, which turns each vector entry back into a gift
 * through FriendBirthdayGiftCodec.readAt. The ValueCodec overrides cast the Object argument and
 * delegate to the typed methods.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellFriendBirthdayGift;
import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/*
	Codec: cellFriendBirthdayGift
*/
public class CellFriendBirthdayGiftCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        // The cast makes Java choose the typed writeObject overload. A value of any other type
        // fails here with ClassCastException.
        return writeObject(builder, (CellFriendBirthdayGift) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((CellFriendBirthdayGift) value);
    }

    /** Serialize a CellFriendBirthdayGift instance into a byte array. */
    public static final byte[] serialize(CellFriendBirthdayGift data) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, data));
        return builder.toByteArray();
    }

    /** Deserialize a byte array back into CellFriendBirthdayGift instance. */
    public static final CellFriendBirthdayGift deserialize(byte[] buf) {
        ByteBuffer bb = ByteBuffer.wrap(buf);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The first little-endian int at the wrapped buffer's position (0) is the root table's
        // offset, and adding the position gives the absolute table position. A buffer shorter than
        // four bytes makes getInt throw IndexOutOfBoundsException.
        return readAt(bb, bb.getInt(bb.position()) + bb.position());
    }

    public byte[] toBytes(CellFriendBirthdayGift data) {
        return serialize(data);
    }

    @Override
    public CellFriendBirthdayGift read(ByteBuffer bb, int pos) {
        return  readAt(bb, pos);
    }

    public int writeObject(TableBuilder builder, CellFriendBirthdayGift data) {
        return writeTable(builder, data);
    }

    /**  写入CellFriendBirthdayGift结构. */
    public static final int writeTable(
        TableBuilder builder, CellFriendBirthdayGift data) {
        if (data == null) {
            // Returns 0 instead of a table offset. As a result, a null element of gifts leaves 0
            // in the vector passed to createIntVector.
            return 0;
        }
        // 0 gifts: List<com.syteria.proxy.feedcomponent.model.FriendBirthdayGift>
        int offset0 = 0;
        if (data.gifts != null) {
            int[] gifts = new int[data.gifts.size()];
            // elements are written back to front
            for (int i = gifts.length - 1; i >= 0; i--) {
                // Each offset is stored at the same index as its gift, so the vector keeps list
                // order even though the gifts are written last to first. For example, the list [a,
                // b] gives the vector {offset(a), offset(b)}.
                gifts[i] = FriendBirthdayGiftCodec.writeTable(builder, data.gifts.get(i));
            }
            offset0 = builder.createIntVector(gifts);
        }

        // The argument equals the table's slot count, here one slot (slot 0) for gifts.
        builder.alignTo(1);
        // When gifts is null, offset0 stays 0 and that value goes into slot 0.
        builder.addOffsetField(0, offset0, 0);
        return builder.endTable();
    }

    /** 就地更新CellFriendBirthdayGift结构. */
    public static final CellFriendBirthdayGift readTable(ByteBuffer bb, int slotEntryOff, CellFriendBirthdayGift existingObject) {
        // A position at or past capacity returns existingObject untouched, and that object may be
        // null.
        if (slotEntryOff >= bb.capacity()) {
            return existingObject;
        }
        CellFriendBirthdayGift data = existingObject != null ? existingObject : new CellFriendBirthdayGift();
        // Vtable offset 4 corresponds to slot 0, following the pattern 4 + 2 × slot used by every
        // reader here.
        final int[] pos0 = TableBuilder.readOffsetVector(bb, slotEntryOff, 4);
        // When the vector is absent, gifts keeps whatever value the target object already held.
        if (pos0 != null) {
            data.gifts = new ArrayList<FriendBirthdayGift>(pos0.length);
            for (int i = 0; i < pos0.length; ++i) {
                data.gifts.add(FriendBirthdayGiftCodec.readAt(bb, pos0[i]));
            }
        }
        return data;
    }

    public static final CellFriendBirthdayGift readAt(ByteBuffer bb, int slotEntryOff) {
        return slotEntryOff >= bb.capacity() ? null : readTable(bb, slotEntryOff, new CellFriendBirthdayGift());
    }
}
