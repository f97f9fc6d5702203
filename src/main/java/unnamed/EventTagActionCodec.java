package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Codec for EventTagAction that stores only eventTag, in slot 0. actionType and actionUrl are
 * never written, so a decoded object keeps their initial values 0 and "".
 */
public class EventTagActionCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeTo(tableBuilder, (EventTagAction)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return toBytes((EventTagAction)obj);
    }
	
	/**
     * Serialize {@code obj} to a byte array.
     *
     * @param obj table object
     * @return byte array
     * @see #fromBytes(byte[])
     */
    public static final byte[] serialize(EventTagAction obj) {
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
    public static final EventTagAction fromBytes(byte[] buff) {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buff);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Root offset: a little-endian int at the buffer start, relative to position 0 of the
        // fresh wrap.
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
    public byte[] toBytes(EventTagAction obj) {
        return serialize(obj);
    }

    /**
     * Read an object from {@code buff} at offset {@code offset}
     * @param buff byte buffer to read from
     * @param offset reading offset
     * @return object
     */
    @Override
    public EventTagAction read(ByteBuffer buff, int offset) {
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
    public int writeTo(TableBuilder tb, EventTagAction obj) {
        return writeFields(tb, obj);
    }

    /**
     * Write the obj to the builder.
     *
     * @return table offset, or 0 if {@code obj} is null
     */
    public static final int writeFields(TableBuilder tb, EventTagAction obj) {
        int offset = 0;
        if (obj != null) {

    		// The EventTag sub-table is written before the table is opened, because slot 0 only
    		// records its offset.
    		final int eventTag = EventTagCodec.writeTable(tb, obj.eventTag);

    		// 1 equals the single slot added below.
    		tb.alignTo(1);

    		tb.addOffsetField(0, eventTag, 0);
        	
        	offset = tb.endTable();
        }
        return offset;
    }
    
    /**
     * Read the fields of the table at {@code tbOffset} into {@code ref}, creating it when null.
     *
     * @return {@code ref}, unchanged if {@code tbOffset} lies beyond the buffer
     */
    public static final EventTagAction readFields(ByteBuffer buff, int tbOffset, EventTagAction ref) {
        // An offset at or past capacity returns ref untouched, so a null ref stays null.
        if (tbOffset >= buff.capacity()) {
            return ref;
        }
        
        if (ref == null) {
            ref = new EventTagAction();
        }

        {
        	// Slot 0 is read at field position 4. A positive value means present; tbOffset plus it
        	// locates the stored offset, which indirect follows to the EventTag table. Otherwise
        	// eventTag keeps its prior value.
        	int _of = TableBuilder.fieldOffset(buff, tbOffset, 4);
            if (_of > 0) {
                _of += tbOffset; _of = TableBuilder.indirect(buff, _of);
                ref.eventTag = EventTagCodec.readAt(buff, _of);
            }
        }
        
        return ref;
    }
    
    /**
     * Create an object by reading a byte buffer at the specified offset.
     *
     * @return the object, or null if {@code offset} lies beyond the buffer
     */
    public static final EventTagAction readAt(ByteBuffer buff, int offset) {
        return offset >= buff.capacity() ? null : readFields(buff, offset, new EventTagAction());
    }
}
