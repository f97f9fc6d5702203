/*
 * Encodes EventTag objects as a TableBuilder table of 17 field slots and decodes them back, with
 * toBytes/decode as byte-array entry points and ValueCodec forwarding. Besides strings, longs,
 * ints and booleans, it nests a joinList written by JoinListCodec.writeFields and read by
 * JoinListCodec.readJoinList. It also stores extendInfo as a vector of pairs of string offsets.
 * Write indices and read slot offsets are linked by offset = 4 + 2 × index.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.EventTag;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventTagCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object object) {
		return write(builder, (EventTag) object);
	}

	@Override
	public byte[] toBytes(Object object) {
		return encode((EventTag) object);
	}

	public static final byte[] toBytes(EventTag bean) {
		TableBuilder builder = new TableBuilder();
		int root = writeTable(builder, bean);
		builder.finish(root);
		return builder.toByteArray();
	}

	/**
	 * The leading little-endian int gives the root table position relative to the buffer position,
	 * which is 0 for a freshly wrapped array; readAt returns null if that lands at or past
	 * capacity.
	 */
	public static final EventTag decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		int rootOffset = buffer.getInt(buffer.position());
		rootOffset += buffer.position() ;
		return readAt(buffer, rootOffset);
	}

	public byte[] encode(EventTag bean) {
		return toBytes(bean);
	}

	@Override
	public EventTag read(ByteBuffer buffer, int offset) {
		return readAt(buffer, offset);
	}

	public int write(TableBuilder builder, EventTag bean) {
		return writeTable(builder, bean);
	}

	public static final int writeTable(TableBuilder builder, EventTag bean) {
		if (bean == null) {
			return 0;
		}
		
		int stringOffset0 = builder.createString(bean.id);
		
		int stringOffset1 = builder.createString(bean.title);
		
		int stringOffset2 = builder.createString(bean.showTxt);
		
		int stringOffset3 = builder.createString(bean.showDesc);
		
		int stringOffset4 = builder.createString(bean.picUrl);
		
		int stringOffset5 = builder.createString(bean.count_desc);
		
		// Its offset fills field 10, and the reader follows that field through
		// TableBuilder.indirect before handing it to JoinListCodec.readJoinList.
		int structOffset0 = JoinListCodec.writeFields(builder,bean.joinList);
		
		// Remains 0 for a null extendInfo, which is the default given for field 12. Each entry
		// becomes a pair of key and value string offsets, collected in the map's iteration order.
		int intOffset0 = 0;
		if (bean.extendInfo != null) {
			int[] offsetList = new int[bean.extendInfo.size()];
			Iterator<Map.Entry<String, String>> i0 = bean.extendInfo.entrySet().iterator();
			int i1 = 0;
			while (i0.hasNext()) {
				Map.Entry<String, String> e0 = i0.next();
				int stringOffset6 = builder.createString(e0.getKey());
				int stringOffset7 = builder.createString(e0.getValue());
				int structOffset1 = IntPairTable.addIntPair(builder,stringOffset6,stringOffset7);
				offsetList[i1] = structOffset1;
				i1++;
			}
			intOffset0 = builder.createIntVector(offsetList);
		}
		
		int stringOffset8 = builder.createString(bean.joinDesc);
		
		int stringOffset9 = builder.createString(bean.backgd_picurl);
		
		// The argument 17 matches the number of slots, indices 0 to 16, added below before
		// endTable.
		builder.alignTo(17);

		builder.addLongField(0,bean.uin,0);
		builder.addLongField(1,bean.time,0);
		builder.addOffsetField(2, stringOffset0, 0);
		builder.addOffsetField(3, stringOffset1, 0);
		builder.addOffsetField(4, stringOffset2, 0);
		builder.addOffsetField(5, stringOffset3, 0);
		builder.addOffsetField(6, stringOffset4, 0);
		builder.addIntSlotDefault(7,bean.picWidth,0);
		builder.addIntSlotDefault(8,bean.picHeight,0);
		builder.addOffsetField(9, stringOffset5, 0);
		builder.addOffsetField(10, structOffset0, 0);
		builder.addBooleanField(11,bean.isDefault,false);
		builder.addOffsetField(12, intOffset0, 0);
		builder.addOffsetField(13, stringOffset8, 0);
		builder.addIntSlotDefault(14,bean.joinTruncateNum,0);
		builder.addOffsetField(15, stringOffset9, 0);
		builder.addBooleanField(16,bean.updateFlag,false);

		int table = builder.endTable();
	
		return table;
	}

	
	/**
	 * Each field index i is read at slot offset 4 + 2i, for example picWidth, field 7, at 18 and
	 * updateFlag, field 16, at 36. A null dstObject is replaced by a new EventTag, and a position
	 * at or past capacity returns dstObject as given.
	 */
	public static final EventTag readInto(ByteBuffer buffer, int tablePosition, EventTag dstObject) {
		if (tablePosition < buffer.capacity()) {
			if (dstObject == null) {
				dstObject = new EventTag();
			}
			
			dstObject.uin =TableBuilder.readLong(buffer, tablePosition,4);
			dstObject.time =TableBuilder.readLong(buffer, tablePosition,6);
			dstObject.id =TableBuilder.readString(buffer, tablePosition,8);
			dstObject.title =TableBuilder.readString(buffer, tablePosition,10);
			dstObject.showTxt =TableBuilder.readString(buffer, tablePosition,12);
			dstObject.showDesc =TableBuilder.readString(buffer, tablePosition,14);
			dstObject.picUrl =TableBuilder.readString(buffer, tablePosition,16);
			dstObject.picWidth =TableBuilder.readInt(buffer, tablePosition,18);
			dstObject.picHeight =TableBuilder.readInt(buffer, tablePosition,20);
			dstObject.count_desc =TableBuilder.readString(buffer, tablePosition,22);
			
			// fieldOffset gives the field's offset relative to the table. A result of 0 or less
			// leaves joinList untouched; otherwise the offset is made absolute by adding
			// tablePosition and then resolved through indirect.
			int data0 = TableBuilder.fieldOffset(buffer, tablePosition,24);
			if (data0 > 0) {
				dstObject.joinList = JoinListCodec.readJoinList(buffer,TableBuilder.indirect(buffer,data0+tablePosition));
			}
			dstObject.isDefault =TableBuilder.readBoolean(buffer, tablePosition,26);
			
			int[] intVec0 = TableBuilder.readOffsetVector(buffer, tablePosition,28);
			if (intVec0 != null) {
				// A fresh HashMap replaces any existing extendInfo. One IntPairTable is reassigned
				// for each entry, and a repeated key keeps the last value read.
				dstObject.extendInfo = new HashMap<String, String>();
				IntPairTable intPair0 = new IntPairTable();
				for (int offset0: intVec0) {
					intPair0.assign(offset0,buffer);
					dstObject.extendInfo.put(	TableBuilder.readStringAt(buffer,intPair0.getFirst()),TableBuilder.readStringAt(buffer,intPair0.getSecond()));
				}
			}
			dstObject.joinDesc =TableBuilder.readString(buffer, tablePosition,30);
			dstObject.joinTruncateNum =TableBuilder.readInt(buffer, tablePosition,32);
			dstObject.backgd_picurl =TableBuilder.readString(buffer, tablePosition,34);
			dstObject.updateFlag =TableBuilder.readBoolean(buffer, tablePosition,36);			
		}
		return dstObject;
	}

	public static final EventTag readAt(ByteBuffer buffer, int tablePosition) {
		if (tablePosition >= buffer.capacity()) {
			return null;
		} else {
			return readInto(buffer, tablePosition, new EventTag());
		}
	}

}
