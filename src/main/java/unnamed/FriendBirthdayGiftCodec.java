/*
 * Converts a FriendBirthdayGift to and from the TableBuilder table layout; this object holds nine
 * strings, two ints, a boolean and an Integer-to-String map. writeTable creates every string and
 * the map vector before opening the table, then records the twelve slots in order. Each map entry
 * is stored as a pair table that points to an int table and a string. readInto reverses this,
 * rebuilding the map by following each pair. The static toBytes and decode handle whole buffers,
 * and the instance methods cast the value and delegate to them.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.FriendBirthdayGift;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FriendBirthdayGiftCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object object) {
		// The cast makes Java pick the write(TableBuilder, FriendBirthdayGift) overload, so this
		// is not a recursive call.
		return write(builder, (FriendBirthdayGift) object);
	}

	@Override
	public byte[] toBytes(Object object) {
		// encode calls the static toBytes, which builds and finishes a complete buffer.
		return encode((FriendBirthdayGift) object);
	}

	public static final byte[] toBytes(FriendBirthdayGift bean) {
		TableBuilder builder = new TableBuilder();
		int root = writeTable(builder, bean);
		builder.finish(root);
		return builder.toByteArray();
	}

	public static final FriendBirthdayGift decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		// The root table offset is the first little-endian int at the buffer's position. An array
		// shorter than four bytes makes this throw IndexOutOfBoundsException.
		int rootOffset = buffer.getInt(buffer.position());
		rootOffset += buffer.position() ;
		return readAt(buffer, rootOffset);
	}

	public byte[] encode(FriendBirthdayGift bean) {
		return toBytes(bean);
	}

	@Override
	public FriendBirthdayGift read(ByteBuffer buffer, int offset) {
		return readAt(buffer, offset);
	}

	public int write(TableBuilder builder, FriendBirthdayGift bean) {
		return writeTable(builder, bean);
	}

	public static final int writeTable(TableBuilder builder, FriendBirthdayGift bean) {
		if (bean == null) {
			return 0;
		}
		
		int stringOffset0 = builder.createString(bean.giftname);
		
		int stringOffset1 = builder.createString(bean.giftviewname);
		
		int stringOffset2 = builder.createString(bean.gifttype);
		
		int stringOffset3 = builder.createString(bean.giftid);
		
		// This stays 0 when gifturl is null, and 0 is then what slot 4 records.
		int intOffset0 = 0;
		if (bean.gifturl != null) {
			int[] offsetList = new int[bean.gifturl.size()];
			// Each entry becomes a pair table made of the key written by IntTable.addInt and the
			// value written as a string. The pair offsets fill offsetList in the map's iteration
			// order, and the reader rebuilds them into a HashMap.
			Iterator<Map.Entry<Integer, String>> i0 = bean.gifturl.entrySet().iterator();
			int i1 = 0;
			while (i0.hasNext()) {
				Map.Entry<Integer, String> e0 = i0.next();
				int intOffset1 = IntTable.addInt(builder,e0.getKey());
				int stringOffset4 = builder.createString(e0.getValue());
				int structOffset0 = IntPairTable.addIntPair(builder,intOffset1,stringOffset4);
				offsetList[i1] = structOffset0;
				i1++;
			}
			intOffset0 = builder.createIntVector(offsetList);
		}
		
		int stringOffset5 = builder.createString(bean.giftdesc);
		
		int stringOffset6 = builder.createString(bean.giftbackid);
		
		int stringOffset7 = builder.createString(bean.actionurl);
		
		int stringOffset8 = builder.createString(bean.sendtime);
		
		// The value 12 is the slot count, covering slots 0 to 11.
		builder.alignTo(12);

		// These slot numbers must agree with the vtable offsets used in readInto, which are 4 + 2
		// × slot. For example, slot 4 (gifturl) is read at 12, slot 7 (actiontype) at 18 and slot
		// 11 (sendtime) at 26.
		builder.addOffsetField(0, stringOffset0, 0);
		builder.addOffsetField(1, stringOffset1, 0);
		builder.addOffsetField(2, stringOffset2, 0);
		builder.addOffsetField(3, stringOffset3, 0);
		builder.addOffsetField(4, intOffset0, 0);
		builder.addOffsetField(5, stringOffset5, 0);
		builder.addOffsetField(6, stringOffset6, 0);
		builder.addIntSlotDefault(7,bean.actiontype,0);
		builder.addOffsetField(8, stringOffset7, 0);
		builder.addIntSlotDefault(9,bean.moreflag,0);
		builder.addBooleanField(10,bean.istiming,false);
		builder.addOffsetField(11, stringOffset8, 0);

		int table = builder.endTable();
	
		return table;
	}

	
	public static final FriendBirthdayGift readInto(ByteBuffer buffer, int tablePosition, FriendBirthdayGift dstObject) {
		// A position at or past capacity skips every read and returns dstObject as given, which
		// may be null.
		if (tablePosition < buffer.capacity()) {
			if (dstObject == null) {
				dstObject = new FriendBirthdayGift();
			}
			
			dstObject.giftname =TableBuilder.readString(buffer, tablePosition,4);
			dstObject.giftviewname =TableBuilder.readString(buffer, tablePosition,6);
			dstObject.gifttype =TableBuilder.readString(buffer, tablePosition,8);
			dstObject.giftid =TableBuilder.readString(buffer, tablePosition,10);
			
			int[] intVec0 = TableBuilder.readOffsetVector(buffer, tablePosition,12);
			if (intVec0 != null) {
				dstObject.gifturl = new HashMap<Integer, String>();
				// One IntPairTable and one IntTable are reused for every entry. Each assign
				// repositions them, so their values must be read before the next assign.
				IntPairTable intPair0 = new IntPairTable();
				IntTable that1 = new IntTable();
				for (int offset0: intVec0) {
					intPair0.assign(offset0,buffer);
					// The key comes from the int table that the pair's first offset points to, and
					// the value is the string at its second offset. If a key repeats in the
					// vector, the last value wins.
					dstObject.gifturl.put(	that1.assign(intPair0.getFirst(),buffer).getInt(),TableBuilder.readStringAt(buffer,intPair0.getSecond()));
				}
			}
			dstObject.giftdesc =TableBuilder.readString(buffer, tablePosition,14);
			dstObject.giftbackid =TableBuilder.readString(buffer, tablePosition,16);
			dstObject.actiontype =TableBuilder.readInt(buffer, tablePosition,18);
			dstObject.actionurl =TableBuilder.readString(buffer, tablePosition,20);
			dstObject.moreflag =TableBuilder.readInt(buffer, tablePosition,22);
			dstObject.istiming =TableBuilder.readBoolean(buffer, tablePosition,24);
			dstObject.sendtime =TableBuilder.readString(buffer, tablePosition,26);			
		}
		return dstObject;
	}

	public static final FriendBirthdayGift readAt(ByteBuffer buffer, int tablePosition) {
		if (tablePosition >= buffer.capacity()) {
			return null;
		} else {
			return readInto(buffer, tablePosition, new FriendBirthdayGift());
		}
	}

}
