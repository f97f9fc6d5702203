package unnamed;

import com.syteria.proxy.feedcomponent.model.CellMallInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Codec for CellMallInfo.CellQQUionVip with three slots: iVip, strUid and iLevel. Slot n is read
 * back at field position 4 + 2 × n.
 */
public class CellQQUnionVipCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeTo(tableBuilder, (CellMallInfo.CellQQUionVip)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        // The cast selects the typed overload. Without it, this call would resolve to
        // toBytes(Object) itself and recurse without end.
        return toBytes((CellMallInfo.CellQQUionVip)obj);
    }
	
	/**
     * Serialize {@code obj} to a byte array.
     *
     * @param obj table object
     * @return byte array
     * @see #fromBytes(byte[])
     */
    public static final byte[] serialize(CellMallInfo.CellQQUionVip obj) {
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
    public static final CellMallInfo.CellQQUionVip fromBytes(byte[] buff) {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buff);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first four bytes hold the root table offset, little-endian and relative to the
        // buffer start. For example, bytes 0C 00 00 00 put the root at 12.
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
    public byte[] toBytes(CellMallInfo.CellQQUionVip obj) {
        return serialize(obj);
    }

    /**
     * Read an object from {@code buff} at offset {@code offset}
     * @param buff byte buffer to read from
     * @param offset reading offset
     * @return object
     */
    @Override
    public CellMallInfo.CellQQUionVip read(ByteBuffer buff, int offset) {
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
    public int writeTo(TableBuilder tb, CellMallInfo.CellQQUionVip obj) {
        return writeFields(tb, obj);
    }

    /**
     * Write the obj to the builder.
     *
     * @return table offset, or 0 if {@code obj} is null
     */
    public static final int writeFields(TableBuilder tb, CellMallInfo.CellQQUionVip obj) {
        int offset = 0;
        if (obj != null) {

    		// The string is built before the table is opened, because the slot below only records
    		// the offset returned here.
    		final int strUid = tb.createString(obj.strUid);

    		// The argument equals the number of slots added below, 0 to 2.
    		tb.alignTo(3);
    		tb.addIntSlotDefault(0, obj.iVip, 0);

    		tb.addOffsetField(1, strUid, 0);

    		tb.addIntSlotDefault(2, obj.iLevel, 0);
        	
        	offset = tb.endTable();
        }
        return offset;
    }
    
    /**
     * Read the fields of the table at {@code tbOffset} into {@code ref}, creating it when null.
     *
     * @return {@code ref}, unchanged if {@code tbOffset} lies beyond the buffer
     */
    public static final CellMallInfo.CellQQUionVip readFields(ByteBuffer buff, int tbOffset, CellMallInfo.CellQQUionVip ref) {
        if (tbOffset >= buff.capacity()) {
            return ref;
        }
        
        if (ref == null) {
            ref = new CellMallInfo.CellQQUionVip();
        }

        // Positions follow 4 + 2 × slot: iVip (slot 0) at 4, strUid (slot 1) at 6, iLevel (slot 2)
        // at 8.
        ref.iVip = TableBuilder.readInt(buff, tbOffset, 4);
        ref.strUid = TableBuilder.readString(buff, tbOffset, 6);
        ref.iLevel = TableBuilder.readInt(buff, tbOffset, 8);
        
        return ref;
    }
    
    /**
     * Create an object by reading a byte buffer at the specified offset.
     *
     * @return the object, or null if {@code offset} lies beyond the buffer
     */
    public static final CellMallInfo.CellQQUionVip readAt(ByteBuffer buff, int offset) {
        return offset >= buff.capacity() ? null : readFields(buff, offset, new CellMallInfo.CellQQUionVip());
    }
}
