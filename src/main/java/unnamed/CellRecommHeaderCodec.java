package unnamed;

import com.syteria.proxy.feedcomponent.model.CellRecommHeader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Codec for CellRecommHeader with ten slots mixing string, byte, int and long widths. Slot n is
 * read at field position 4 + 2 × n, so left_top_button (slot 9) is read at 22.
 */
public class CellRecommHeaderCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeTo(tableBuilder, (CellRecommHeader)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return toBytes((CellRecommHeader)obj);
    }
	
	/**
     * Serialize {@code obj} to a byte array.
     *
     * @param obj table object
     * @return byte array
     * @see #fromBytes(byte[])
     */
    public static final byte[] serialize(CellRecommHeader obj) {
        TableBuilder tb = new TableBuilder();
        int offset = writeFields(tb, obj);
        tb.finish(offset);
        return tb.toByteArray();
    }

    /**
     * Read an object from specified byte array.
     *
     * @param buff byte array
     *
     * @return object
     */
    public static final CellRecommHeader fromBytes(byte[] buff) {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buff);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is the little-endian int in the first four bytes, counted from the
        // buffer start.
        int rootOffset = byteBuffer.position() + byteBuffer.getInt(byteBuffer.position());
        return readAt(byteBuffer, rootOffset);
    }

    /**
     * Serialize {@code obj} to a byte array.
     *
     * @param obj table object
     * @return byte array
     * @see #fromBytes(byte[])
     */
    public byte[] toBytes(CellRecommHeader obj) {
        return serialize(obj);
    }

    /**
     * Read an object from {@code buff} at offset {@code offset}
     * @param buff byte buffer to read from
     * @param offset reading offset
     * @return object
     */
    @Override
    public CellRecommHeader read(ByteBuffer buff, int offset) {
        return readAt(buff, offset);
    }

    /**
     * Write {@code obj} to {@code tb}.
     *
     * @param tb  table builder
     * @param obj object
     *
     * @return object offset
     */
    public int writeTo(TableBuilder tb, CellRecommHeader obj) {
        return writeFields(tb, obj);
    }

    /**
     * Write the obj to the builder.
     *
     * @return table offset, or 0 if {@code obj} is null
     */
    public static final int writeFields(TableBuilder tb, CellRecommHeader obj) {
        int offset = 0;
        if (obj != null) {

    		// The strings and the button bytes are built before alignTo opens the table. The slot
    		// calls only record offsets taken here.
    		final int leftTitle = tb.createString(obj.leftTitle);

    		final int rightTitle = tb.createString(obj.rightTitle);

    		final int customIconUrl = tb.createString(obj.customIconUrl);

    		final int desc = tb.createString(obj.desc);

    		final int action_url = tb.createString(obj.action_url);

    		 final int left_top_button;
    		// The button is embedded as the complete byte output of ButtonCodec rather than as a
    		// nested table, so it carries its own root. It is written on every call.
    		left_top_button = tb.createByteVector(new ButtonCodec().serialize(obj.left_top_button));

    		// 10 equals the slots 0 to 9 added below.
    		tb.alignTo(10);

    		tb.addOffsetField(0, leftTitle, 0);

    		tb.addOffsetField(1, rightTitle, 0);

    		// btnType is a byte slot. The reader must use readByte at 8, or the width will not
    		// match.
    		tb.addByteField(2, obj.btnType, 0);

    		tb.addOffsetField(3, customIconUrl, 0);

    		tb.addIntSlotDefault(4, obj.icon_width, 0);

    		tb.addIntSlotDefault(5, obj.icon_height, 0);

    		tb.addOffsetField(6, desc, 0);

    		// recomm_uin is a long slot, read back with readLong at 18.
    		tb.addLongField(7, obj.recomm_uin, 0);

    		tb.addOffsetField(8, action_url, 0);

    		tb.addOffsetField(9, left_top_button, 0);
        	
        	offset = tb.endTable();
        }
        return offset;
    }
    
    /**
     * Read the fields of the table at {@code tbOffset} into {@code ref}, creating it when null.
     *
     * @return {@code ref}, unchanged if {@code tbOffset} lies beyond the buffer
     */
    public static final CellRecommHeader readFields(ByteBuffer buff, int tbOffset, CellRecommHeader ref) {
        // An offset at or past capacity returns ref unchanged, with no fields touched.
        if (tbOffset >= buff.capacity()) {
            return ref;
        }
        
        if (ref == null) {
            ref = new CellRecommHeader();
        }

        ref.leftTitle = TableBuilder.readString(buff, tbOffset, 4);
        ref.rightTitle = TableBuilder.readString(buff, tbOffset, 6);
        ref.btnType = TableBuilder.readByte(buff, tbOffset, 8);
        ref.customIconUrl = TableBuilder.readString(buff, tbOffset, 10);
        ref.icon_width = TableBuilder.readInt(buff, tbOffset, 12);
        ref.icon_height = TableBuilder.readInt(buff, tbOffset, 14);
        ref.desc = TableBuilder.readString(buff, tbOffset, 16);
        ref.recomm_uin = TableBuilder.readLong(buff, tbOffset, 18);
        ref.action_url = TableBuilder.readString(buff, tbOffset, 20);
        {
        	// The whole byte vector goes to ButtonCodec.fromBytes, which reads the root the button
        	// was serialized with.
        	final byte[] left_top_button_t_ = TableBuilder.readByteVector(buff, tbOffset, 22);
        	ref.left_top_button = new ButtonCodec().fromBytes(left_top_button_t_);
        }
        
        return ref;
    }
    
    /**
     * Create an object by reading a byte buffer at the specified offset.
     *
     * @return the object, or null if {@code offset} lies beyond the buffer
     */
    public static final CellRecommHeader readAt(ByteBuffer buff, int offset) {
        return offset >= buff.capacity() ? null : readFields(buff, offset, new CellRecommHeader());
    }
}
