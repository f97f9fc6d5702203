/*
 * Converts a CellFrdlikeContainer, which holds two ints and one string, to and from the
 * TableBuilder table layout. writeTable builds the rightDesc string first, then fills slots 0 to 2
 * and closes the table. readTable reads the same three slots back at vtable offsets 4, 6 and 8.
 * serialize and deserialize wrap this with a root offset, while the ValueCodec overrides cast the
 * value and delegate.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellFrdlikeContainer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/*
	Codec: cellFrdlikeContainer
*/
public class FrdlikeContainerCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        return writeObject(builder, (CellFrdlikeContainer) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        // The cast selects the toBytes(CellFrdlikeContainer) overload, so this is not a recursive
        // call.
        return toBytes((CellFrdlikeContainer) value);
    }

    /** Serialize a CellFrdlikeContainer instance into a byte array. */
    public static final byte[] serialize(CellFrdlikeContainer data) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, data));
        return builder.toByteArray();
    }

    /** Deserialize a byte array back into CellFrdlikeContainer instance. */
    public static final CellFrdlikeContainer deserialize(byte[] buf) {
        ByteBuffer bb = ByteBuffer.wrap(buf);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // Reads the little-endian root offset stored at the start of the buffer and adds the
        // position (0 after wrap) to locate the root table.
        return readAt(bb, bb.getInt(bb.position()) + bb.position());
    }

    public byte[] toBytes(CellFrdlikeContainer data) {
        return serialize(data);
    }

    @Override
    public CellFrdlikeContainer read(ByteBuffer bb, int pos) {
        return  readAt(bb, pos);
    }

    public int writeObject(TableBuilder builder, CellFrdlikeContainer data) {
        return writeTable(builder, data);
    }

    /**  写入CellFrdlikeContainer结构. */
    public static final int writeTable(
        TableBuilder builder, CellFrdlikeContainer data) {
        if (data == null) {
            return 0;
        }
        // 0 blankActiontype: int
        // 1 rightDesc: string
        // 2 rightDescActiontype: int
        int offset1 = builder.createString(data.rightDesc);

        // The value 3 is the number of slots, 0 to 2.
        builder.alignTo(3);
        builder.addIntSlotDefault(0, data.blankActiontype, 0);
        builder.addOffsetField(1, offset1, 0);
        builder.addIntSlotDefault(2, data.rightDescActiontype, 0);
        return builder.endTable();
    }

    /** 就地更新CellFrdlikeContainer结构. */
    public static final CellFrdlikeContainer readTable(ByteBuffer bb, int slotEntryOff, CellFrdlikeContainer existingObject) {
        // An out-of-range position skips all reads and hands back existingObject as given,
        // possibly null.
        if (slotEntryOff >= bb.capacity()) {
            return existingObject;
        }
        CellFrdlikeContainer data = existingObject != null ? existingObject : new CellFrdlikeContainer();
        // Slot n is read at vtable offset 4 + 2n: blankActiontype (slot 0) at 4, rightDesc (slot
        // 1) at 6 and rightDescActiontype (slot 2) at 8. Renumbering a slot in writeTable requires
        // the matching offset change here.
        data.blankActiontype = TableBuilder.readInt(bb, slotEntryOff, 4);
        data.rightDesc = TableBuilder.readString(bb, slotEntryOff, 6);
        data.rightDescActiontype = TableBuilder.readInt(bb, slotEntryOff, 8);
        return data;
    }

    public static final CellFrdlikeContainer readAt(ByteBuffer bb, int slotEntryOff) {
        return slotEntryOff >= bb.capacity() ? null : readTable(bb, slotEntryOff, new CellFrdlikeContainer());
    }
}
