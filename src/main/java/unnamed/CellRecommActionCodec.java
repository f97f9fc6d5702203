/*
 * Converts CellRecommAction objects to and from a little-endian table layout built with
 * TableBuilder. The ValueCodec methods, the byte-array entry points and the buffer readers all
 * delegate to the static writeFields and readFields/readAt pair. Writing first creates every
 * string, user table, map vector and embedded button buffer, then fills 32 slots and closes the
 * table. Reading visits the same slots in order, at position 4 + 2 × slot. User lists go through
 * UserSerializer, the extendInfo map through IntPairTable entries with IntTable keys, and the
 * button through ButtonCodec, so slot numbers in writeFields and positions in readFields must
 * change together.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellRecommAction;
import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CellRecommActionCodec implements ValueCodec {
    @Override
    public int write(TableBuilder tableBuilder, Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // CellRecommAction; null passes the cast and writeFields returns 0 for it.
        return writeTo(tableBuilder, (CellRecommAction)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        // Same cast rule as write; a null argument reaches serialize unchanged.
        return toBytes((CellRecommAction)obj);
    }
	
	/**
     * Serialize {@code obj} to a byte array.
     *
     * @param obj table object
     * @return byte array
     * @see #fromBytes(byte[])
     */
    public static final byte[] serialize(CellRecommAction obj) {
        TableBuilder tb = new TableBuilder();
        int offset = writeFields(tb, obj);
        // The table must be finished with its root offset before toByteArray, so that fromBytes
        // can find the root through the leading int.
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
    public static final CellRecommAction fromBytes(byte[] buff) {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(buff);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading little-endian int is the root table's offset from the buffer start, and
        // position is 0 on a freshly wrapped array. For example, a leading value of 12 makes
        // readAt parse the table at byte 12.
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
    public byte[] toBytes(CellRecommAction obj) {
        return serialize(obj);
    }

    /**
     * Read an object from {@code buff} at offset {@code offset}
     * @param buff byte buffer to read from
     * @param offset reading offset
     * @return object
     */
    @Override
    public CellRecommAction read(ByteBuffer buff, int offset) {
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
    public int writeTo(TableBuilder tb, CellRecommAction obj) {
        return writeFields(tb, obj);
    }

    /**
     * Write the obj to the builder.
     *
     * @return table offset, or 0 if {@code obj} is null
     */
    public static final int writeFields(TableBuilder tb, CellRecommAction obj) {
        int offset = 0;
        if (obj != null) {

    		// Every child value (strings, user vectors, the map vector and the button bytes) is
    		// created before alignTo opens the table, so its offset exists when a slot refers to
    		// it.
    		final int remark = tb.createString(obj.remark);

    		int userList = 0;
    		if (obj.userList != null) {
                int[] userList_tmp = new int[obj.userList.size()];
                // The loop runs from the last index down, so user tables are written last to
                // first. Each offset is still stored at its own index, so the vector keeps the
                // list's order.
                for (int userList_i=userList_tmp.length - 1;userList_i >= 0; userList_i--) {
                    userList_tmp[userList_i] = UserSerializer.buildUserTable(tb, obj.userList.get(userList_i));
                }
                userList = tb.createIntVector(userList_tmp);
            }

    		final int reportUrl = tb.createString(obj.reportUrl);

    		final int buttonText = tb.createString(obj.buttonText);

    		final int buttonUrl = tb.createString(obj.buttonUrl);

    		final int detailText = tb.createString(obj.detailText);

    		final int detailUrl = tb.createString(obj.detailUrl);

    		final int tipsIconUrl = tb.createString(obj.tipsIconUrl);

    		final int interact_left_text = tb.createString(obj.interact_left_text);

    		final int installed_buttontxt = tb.createString(obj.installed_buttontxt);

    		final int alternate_ad_identification = tb.createString(obj.alternate_ad_identification);

    		int relation_chain = 0;
    		if (obj.relation_chain != null) {
                int[] relation_chain_tmp = new int[obj.relation_chain.size()];
                // Same reverse-write, same-index pattern as userList, so relation_chain keeps its
                // list order.
                for (int relation_chain_i=relation_chain_tmp.length - 1;relation_chain_i >= 0; relation_chain_i--) {
                    relation_chain_tmp[relation_chain_i] = UserSerializer.buildUserTable(tb, obj.relation_chain.get(relation_chain_i));
                }
                relation_chain = tb.createIntVector(relation_chain_tmp);
            }

    		int extendInfo = 0;
    		if (obj.extendInfo != null) {
                int[] extendInfo_tmp = new int[obj.extendInfo.size()];
                int extendInfo_i = 0;
                // Each map entry becomes one pair table, in the map's iteration order. The key
                // goes in its own IntTable and the value is a string, and the vector holds only
                // the pair offsets.
                for (Map.Entry<Integer, String> extendInfo_en:obj.extendInfo.entrySet()) {
                	Integer extendInfo_key = extendInfo_en.getKey();
                    String extendInfo_value = extendInfo_en.getValue();
                    final int extendInfo_key_ = IntTable.addInt(tb, extendInfo_key);
                    final int extendInfo_value_ = tb.createString(extendInfo_value);
                    extendInfo_tmp[extendInfo_i++] = IntPairTable.addIntPair(tb, extendInfo_key_, extendInfo_value_);
                }
                extendInfo = tb.createIntVector(extendInfo_tmp);
            }

    		 final int left_bottom_button;
    		// The button is serialized into a standalone buffer by ButtonCodec and embedded as raw
    		// bytes rather than as a nested table, which is why readFields decodes it with
    		// ButtonCodec.fromBytes.
    		left_bottom_button = tb.createByteVector(new ButtonCodec().serialize(obj.left_bottom_button));

    		final int currency_pass_field = tb.createString(obj.currency_pass_field);

    		final int via = tb.createString(obj.via);

    		final int channel = tb.createString(obj.channel);

    		// 32 is the slot count, one for each field added below (slots 0 to 31). A new field
    		// needs this raised and a matching read at 4 + 2 × slot.
    		tb.alignTo(32);
    		tb.addIntSlotDefault(0, obj.rankMax, 0);

    		tb.addIntSlotDefault(1, obj.rankCurrentWithHalfStar, 0);

    		tb.addOffsetField(2, remark, 0);

    		tb.addOffsetField(3, userList, 0);

    		tb.addIntSlotDefault(4, obj.actionType, 0);

    		tb.addIntSlotDefault(5, obj.btnType, 0);

    		tb.addIntSlotDefault(6, obj.isReport, 0);

    		tb.addOffsetField(7, reportUrl, 0);

    		tb.addIntSlotDefault(8, obj.allcount, 0);

    		tb.addOffsetField(9, buttonText, 0);

    		tb.addIntSlotDefault(10, obj.buttonActionType, 0);

    		tb.addIntSlotDefault(11, obj.isHideActionArea, 0);

    		tb.addIntSlotDefault(12, obj.hasFollowed, 0);

    		tb.addOffsetField(13, buttonUrl, 0);

    		tb.addIntSlotDefault(14, obj.buttonStyle, 0);

    		tb.addOffsetField(15, detailText, 0);

    		tb.addIntSlotDefault(16, obj.detailActionType, 0);

    		tb.addOffsetField(17, detailUrl, 0);

    		tb.addOffsetField(18, tipsIconUrl, 0);

    		tb.addIntSlotDefault(19, obj.advPos, 0);

    		tb.addIntSlotDefault(20, obj.multiAdvOffset, 0);

    		tb.addOffsetField(21, interact_left_text, 0);

    		tb.addOffsetField(22, installed_buttontxt, 0);

    		tb.addOffsetField(23, alternate_ad_identification, 0);

    		// Slot 24 is read back at position 4 + 2 × 24 = 52 in readFields.
    		tb.addOffsetField(24, relation_chain, 0);

    		tb.addIntSlotDefault(25, obj.relation_total_number, 0);

    		tb.addIntSlotDefault(26, obj.countDownTimer, 0);

    		tb.addOffsetField(27, extendInfo, 0);

    		// Slot 28 maps to position 60, where readFields takes the byte vector.
    		tb.addOffsetField(28, left_bottom_button, 0);

    		tb.addOffsetField(29, currency_pass_field, 0);

    		tb.addOffsetField(30, via, 0);

    		tb.addOffsetField(31, channel, 0);
        	
        	offset = tb.endTable();
        }
        return offset;
    }
    
    /**
     * Read the fields of the table at {@code tbOffset} into {@code ref}, creating it when null.
     *
     * @return {@code ref}, unchanged if {@code tbOffset} lies beyond the buffer
     */
    public static final CellRecommAction readFields(ByteBuffer buff, int tbOffset, CellRecommAction ref) {
        // An offset at or past capacity cannot hold a table, so ref is returned untouched, even
        // when it is null.
        if (tbOffset >= buff.capacity()) {
            return ref;
        }
        
        if (ref == null) {
            ref = new CellRecommAction();
        }

        // Each position is 4 + 2 × slot: rankMax in slot 0 is read at 4, and channel in slot 31 at
        // 66.
        ref.rankMax = TableBuilder.readInt(buff, tbOffset, 4);
        ref.rankCurrentWithHalfStar = TableBuilder.readInt(buff, tbOffset, 6);
        ref.remark = TableBuilder.readString(buff, tbOffset, 8);
        {
        	final int[] _t_ = TableBuilder.readOffsetVector(buff, tbOffset, 10);
            // When the vector is absent, userList keeps whatever value ref already had. Otherwise
            // a new list is presized to the element count.
            if (_t_ != null) {
            	ref.userList = new ArrayList<User>(_t_.length);
            	int _i = 0;
            	final int _length = _t_.length;
                for (; _i < _length; ++_i) {
                	 // Each vector element is already a table offset and is handed straight to
                	 // UserSerializer.
                	 ref.userList.add(UserSerializer.readUserAt(buff, _t_[_i]));
                }
            }
        }
        ref.actionType = TableBuilder.readInt(buff, tbOffset, 12);
        ref.btnType = TableBuilder.readInt(buff, tbOffset, 14);
        ref.isReport = TableBuilder.readInt(buff, tbOffset, 16);
        ref.reportUrl = TableBuilder.readString(buff, tbOffset, 18);
        ref.allcount = TableBuilder.readInt(buff, tbOffset, 20);
        ref.buttonText = TableBuilder.readString(buff, tbOffset, 22);
        ref.buttonActionType = TableBuilder.readInt(buff, tbOffset, 24);
        ref.isHideActionArea = TableBuilder.readInt(buff, tbOffset, 26);
        ref.hasFollowed = TableBuilder.readInt(buff, tbOffset, 28);
        ref.buttonUrl = TableBuilder.readString(buff, tbOffset, 30);
        ref.buttonStyle = TableBuilder.readInt(buff, tbOffset, 32);
        ref.detailText = TableBuilder.readString(buff, tbOffset, 34);
        ref.detailActionType = TableBuilder.readInt(buff, tbOffset, 36);
        ref.detailUrl = TableBuilder.readString(buff, tbOffset, 38);
        ref.tipsIconUrl = TableBuilder.readString(buff, tbOffset, 40);
        ref.advPos = TableBuilder.readInt(buff, tbOffset, 42);
        ref.multiAdvOffset = TableBuilder.readInt(buff, tbOffset, 44);
        ref.interact_left_text = TableBuilder.readString(buff, tbOffset, 46);
        ref.installed_buttontxt = TableBuilder.readString(buff, tbOffset, 48);
        ref.alternate_ad_identification = TableBuilder.readString(buff, tbOffset, 50);
        {
        	final int[] _t_ = TableBuilder.readOffsetVector(buff, tbOffset, 52);
            if (_t_ != null) {
            	ref.relation_chain = new ArrayList<User>(_t_.length);
            	int _i = 0;
            	final int _length = _t_.length;
                for (; _i < _length; ++_i) {
                	 ref.relation_chain.add(UserSerializer.readUserAt(buff, _t_[_i]));
                }
            }
        }
        ref.relation_total_number = TableBuilder.readInt(buff, tbOffset, 54);
        ref.countDownTimer = TableBuilder.readInt(buff, tbOffset, 56);
        {
        	final int[] _t_ = TableBuilder.readOffsetVector(buff, tbOffset, 58);
            if (_t_ != null) {
            	// Entries go into a HashMap, so the write order is not kept, and a later pair with
            	// an equal key replaces an earlier one.
            	ref.extendInfo = new HashMap<Integer, String>();
            	final IntPairTable _tmp_extendInfo = new IntPairTable();
            	// Both holders are reused across iterations; assign repositions them on each pair
            	// and key table instead of allocating new objects.
            	final IntTable _tmp_table_extendInfo = new IntTable();
            	int _i = 0;
            	final int _length = _t_.length;
                for (; _i < _length; ++_i) {
                	_tmp_extendInfo.assign(_t_[_i], buff);
                	// The pair's first offset leads to an IntTable whose int becomes the boxed
                	// key. The second leads to the string value.
                	Integer _key_ = _tmp_table_extendInfo.assign(_tmp_extendInfo.getFirst(), buff).getInt();
                	ref.extendInfo.put(_key_, TableBuilder.readStringAt(buff, _tmp_extendInfo.getSecond()));
                }
            }
        }
        {
        	final byte[] left_bottom_button_t_ = TableBuilder.readByteVector(buff, tbOffset, 60);
        	// Unlike the vector fields, left_bottom_button is assigned unconditionally, with
        	// whatever ButtonCodec.fromBytes returns for the bytes read.
        	ref.left_bottom_button = new ButtonCodec().fromBytes(left_bottom_button_t_);
        }
        ref.currency_pass_field = TableBuilder.readString(buff, tbOffset, 62);
        ref.via = TableBuilder.readString(buff, tbOffset, 64);
        ref.channel = TableBuilder.readString(buff, tbOffset, 66);
        
        return ref;
    }
    
    /**
     * Create an object by reading a byte buffer at the specified offset.
     *
     * @return the object, or null if {@code offset} lies beyond the buffer
     */
    public static final CellRecommAction readAt(ByteBuffer buff, int offset) {
        // readAt always fills a new object, so absent vector fields stay at CellRecommAction's own
        // defaults.
        return offset >= buff.capacity() ? null : readFields(buff, offset, new CellRecommAction());
    }
}
