package unnamed;

import com.syteria.proxy.feedcomponent.model.CellQbossPsvAdv;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
 * Codec for CellQbossPsvAdv with thirteen slots. Slot n is read at field position 4 + 2 × n, so
 * float_picdata (slot 12) is read at 28.
 */
public class CellQbossPsvAdvCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        return writeTo(tableBuilder, (CellQbossPsvAdv)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return toBytes((CellQbossPsvAdv)obj);
    }
	
	/**
     * Serialize {@code obj} to a byte array.
     *
     * @param obj table object
     * @return byte array
     * @see #fromBytes(byte[])
     */
    public static final byte[] serialize(CellQbossPsvAdv obj) {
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
    public static final CellQbossPsvAdv fromBytes(byte[] buff) {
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
    public byte[] toBytes(CellQbossPsvAdv obj) {
        return serialize(obj);
    }

    /**
     * Read an object from {@code buff} at offset {@code offset}
     * @param buff byte buffer to read from
     * @param offset reading offset
     * @return object
     */
    @Override
    public CellQbossPsvAdv read(ByteBuffer buff, int offset) {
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
    public int writeTo(TableBuilder tb, CellQbossPsvAdv obj) {
        return writeFields(tb, obj);
    }

    /**
     * Write the obj to the builder.
     *
     * @return table offset, or 0 if {@code obj} is null
     */
    public static final int writeFields(TableBuilder tb, CellQbossPsvAdv obj) {
        int offset = 0;
        if (obj != null) {

    		// Every sub-table, string and the map vector is written before alignTo opens the
    		// table. The slot calls below only record offsets already returned.
    		final int picdata = PictureItemCodec.writeTable(tb, obj.picdata);

    		final int title = tb.createString(obj.title);

    		final int summary = tb.createString(obj.summary);

    		final int backgd_picdata = PictureItemCodec.writeTable(tb, obj.backgd_picdata);

    		final int btnText = tb.createString(obj.btnText);

    		final int actionurl = tb.createString(obj.actionurl);

    		int extendinfo = 0;
    		if (obj.extendinfo != null) {
                // Each map entry becomes a pair table of key and value string offsets. The vector
                // follows the map's iteration order. A null map leaves 0 for slot 11.
                int[] extendinfo_tmp = new int[obj.extendinfo.size()];
                int extendinfo_i = 0;
                for (Map.Entry<String, String> extendinfo_en:obj.extendinfo.entrySet()) {
                	String extendinfo_key = extendinfo_en.getKey();
                    String extendinfo_value = extendinfo_en.getValue();
                    final int extendinfo_key_ = tb.createString(extendinfo_key);
                    final int extendinfo_value_ = tb.createString(extendinfo_value);
                    extendinfo_tmp[extendinfo_i++] = IntPairTable.addIntPair(tb, extendinfo_key_, extendinfo_value_);
                }
                extendinfo = tb.createIntVector(extendinfo_tmp);
            }

    		final int float_picdata = PictureItemCodec.writeTable(tb, obj.float_picdata);

    		// 13 equals the slots 0 to 12 added below.
    		tb.alignTo(13);
    		tb.addIntSlotDefault(0, obj.mediatype, 0);

    		tb.addOffsetField(1, picdata, 0);

    		tb.addOffsetField(2, title, 0);

    		tb.addOffsetField(3, summary, 0);

    		// countDownTime is a long slot, so the reader must use readLong at 12 to match its
    		// width.
    		tb.addLongField(4, obj.countDownTime, 0);

    		tb.addOffsetField(5, backgd_picdata, 0);

    		tb.addIntSlotDefault(6, obj.psvAdvType, 0);

    		tb.addIntSlotDefault(7, obj.markType, 0);

    		tb.addOffsetField(8, btnText, 0);

    		tb.addIntSlotDefault(9, obj.actiontype, 0);

    		tb.addOffsetField(10, actionurl, 0);

    		tb.addOffsetField(11, extendinfo, 0);

    		tb.addOffsetField(12, float_picdata, 0);
        	
        	offset = tb.endTable();
        }
        return offset;
    }
    
    /**
     * Read the fields of the table at {@code tbOffset} into {@code ref}, creating it when null.
     *
     * @return {@code ref}, unchanged if {@code tbOffset} lies beyond the buffer
     */
    public static final CellQbossPsvAdv readFields(ByteBuffer buff, int tbOffset, CellQbossPsvAdv ref) {
        if (tbOffset >= buff.capacity()) {
            return ref;
        }
        
        if (ref == null) {
            ref = new CellQbossPsvAdv();
        }

        ref.mediatype = TableBuilder.readInt(buff, tbOffset, 4);
        {
        	// A positive fieldOffset means the slot is present. Adding tbOffset gives the stored
        	// field, and indirect follows it to the sub-table. When the slot is absent, picdata
        	// keeps whatever ref already held.
        	int _of = TableBuilder.fieldOffset(buff, tbOffset, 6);
            if (_of > 0) {
                _of += tbOffset; _of = TableBuilder.indirect(buff, _of);
                ref.picdata = PictureItemCodec.readTableAt(buff, _of);
            }
        }
        ref.title = TableBuilder.readString(buff, tbOffset, 8);
        ref.summary = TableBuilder.readString(buff, tbOffset, 10);
        ref.countDownTime = TableBuilder.readLong(buff, tbOffset, 12);
        {
        	int _of = TableBuilder.fieldOffset(buff, tbOffset, 14);
            if (_of > 0) {
                _of += tbOffset; _of = TableBuilder.indirect(buff, _of);
                ref.backgd_picdata = PictureItemCodec.readTableAt(buff, _of);
            }
        }
        ref.psvAdvType = TableBuilder.readInt(buff, tbOffset, 16);
        ref.markType = TableBuilder.readInt(buff, tbOffset, 18);
        ref.btnText = TableBuilder.readString(buff, tbOffset, 20);
        ref.actiontype = TableBuilder.readInt(buff, tbOffset, 22);
        ref.actionurl = TableBuilder.readString(buff, tbOffset, 24);
        {
        	// Entries go into a fresh HashMap, so pair order is not kept and a repeated key ends
        	// with the last value read. When no vector comes back, extendinfo keeps the value ref
        	// already held.
        	final int[] _t_ = TableBuilder.readOffsetVector(buff, tbOffset, 26);
            if (_t_ != null) {
            	ref.extendinfo = new HashMap<String, String>();
            	// One pair table is reused for every entry through assign. Key and value are read
            	// out before the next assign moves it.
            	final IntPairTable _tmp_extendinfo = new IntPairTable();
            	int _i = 0;
            	final int _length = _t_.length;
                for (; _i < _length; ++_i) {
                	_tmp_extendinfo.assign(_t_[_i], buff);
                	String _key_ = TableBuilder.readStringAt(buff, _tmp_extendinfo.getFirst());
                	ref.extendinfo.put(_key_, TableBuilder.readStringAt(buff, _tmp_extendinfo.getSecond()));
                }
            }
        }
        {
        	int _of = TableBuilder.fieldOffset(buff, tbOffset, 28);
            if (_of > 0) {
                _of += tbOffset; _of = TableBuilder.indirect(buff, _of);
                ref.float_picdata = PictureItemCodec.readTableAt(buff, _of);
            }
        }
        
        return ref;
    }
    
    /**
     * Create an object by reading a byte buffer at the specified offset.
     *
     * @return the object, or null if {@code offset} lies beyond the buffer
     */
    public static final CellQbossPsvAdv readAt(ByteBuffer buff, int offset) {
        return offset >= buff.capacity() ? null : readFields(buff, offset, new CellQbossPsvAdv());
    }
}
