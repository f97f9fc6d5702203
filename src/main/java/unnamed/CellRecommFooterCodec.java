package unnamed;

import com.syteria.proxy.feedcomponent.model.CellRecommFooter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Codec for CellRecommFooter with a single string slot, text, read back at field position 4.
 */
public class CellRecommFooterCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeTo(tableBuilder, (CellRecommFooter)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return toBytes((CellRecommFooter)obj);
    }
	
	/**
     * Serialize {@code obj} to a byte array.
     *
     * @param obj table object
     * @return byte array
     * @see #fromBytes(byte[])
     */
    public static final byte[] serialize(CellRecommFooter obj) {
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
    public static final CellRecommFooter fromBytes(byte[] buff) {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buff);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is the little-endian int in the first four bytes, relative to the buffer
        // start. Bytes 08 00 00 00 put the table at 8.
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
    public byte[] toBytes(CellRecommFooter obj) {
        return serialize(obj);
    }

    /**
     * Read an object from {@code buff} at offset {@code offset}
     * @param buff byte buffer to read from
     * @param offset reading offset
     * @return object
     */
    @Override
    public CellRecommFooter read(ByteBuffer buff, int offset) {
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
    public int writeTo(TableBuilder tb, CellRecommFooter obj) {
        return writeFields(tb, obj);
    }

    /**
     * Write the obj to the builder.
     *
     * @return table offset, or 0 if {@code obj} is null
     */
    public static final int writeFields(TableBuilder tb, CellRecommFooter obj) {
        int offset = 0;
        if (obj != null) {

    		// The string is created before the table is opened, because the slot below only
    		// records its offset.
    		final int text = tb.createString(obj.text);

    		// 1 equals the single slot added below.
    		tb.alignTo(1);

    		tb.addOffsetField(0, text, 0);
        	
        	offset = tb.endTable();
        }
        return offset;
    }
    
    /**
     * Read the fields of the table at {@code tbOffset} into {@code ref}, creating it when null.
     *
     * @return {@code ref}, unchanged if {@code tbOffset} lies beyond the buffer
     */
    public static final CellRecommFooter readFields(ByteBuffer buff, int tbOffset, CellRecommFooter ref) {
        // An offset at or past capacity returns ref untouched, so a caller passing null gets null
        // back.
        if (tbOffset >= buff.capacity()) {
            return ref;
        }
        
        if (ref == null) {
            ref = new CellRecommFooter();
        }

        // text is assigned on every read that gets this far, replacing any earlier value in a
        // reused ref.
        ref.text = TableBuilder.readString(buff, tbOffset, 4);
        
        return ref;
    }
    
    /**
     * Create an object by reading a byte buffer at the specified offset.
     *
     * @return the object, or null if {@code offset} lies beyond the buffer
     */
    public static final CellRecommFooter readAt(ByteBuffer buff, int offset) {
        return offset >= buff.capacity() ? null : readFields(buff, offset, new CellRecommFooter());
    }
}
