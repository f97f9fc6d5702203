/*
 * Serializes DetailDataOutShare objects into a TableBuilder table and reads them back, with
 * toBytes/decode as byte-array entry points and instance methods forwarding for ValueCodec. The
 * one nontrivial member is mapPhotoUrl. It is stored as a vector of pair tables whose first
 * element is an int table holding the key and whose second is a PictureUrlCodec table holding the
 * value, and readInto rebuilds it into a HashMap.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.DetailDataOutShare;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DetailDataOutShareCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object object) {
		return write(builder, (DetailDataOutShare) object);
	}

	@Override
	public byte[] toBytes(Object object) {
		return encode((DetailDataOutShare) object);
	}

	public static final byte[] toBytes(DetailDataOutShare bean) {
		TableBuilder builder = new TableBuilder();
		int root = writeTable(builder, bean);
		builder.finish(root);
		return builder.toByteArray();
	}

	public static final DetailDataOutShare decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		int rootOffset = buffer.getInt(buffer.position());
		rootOffset += buffer.position() ;
		return readAt(buffer, rootOffset);
	}

	public byte[] encode(DetailDataOutShare bean) {
		return toBytes(bean);
	}

	@Override
	public DetailDataOutShare read(ByteBuffer buffer, int offset) {
		return readAt(buffer, offset);
	}

	public int write(TableBuilder builder, DetailDataOutShare bean) {
		return writeTable(builder, bean);
	}

	public static final int writeTable(TableBuilder builder, DetailDataOutShare bean) {
		if (bean == null) {
			return 0;
		}
		
		int stringOffset0 = builder.createString(bean.sTitle);
		
		int stringOffset1 = builder.createString(bean.sSummary);
		
		// Stays 0 when mapPhotoUrl is null, matching the default passed to addOffsetField for
		// field 2. The offset array is sized from the map's size and filled in the map's iteration
		// order, so the vector's entry order follows that of the source map.
		int intOffset0 = 0;
		if (bean.mapPhotoUrl != null) {
			int[] offsetList = new int[bean.mapPhotoUrl.size()];
			Iterator<Map.Entry<Integer, PictureUrl>> i0 = bean.mapPhotoUrl.entrySet().iterator();
			int i1 = 0;
			while (i0.hasNext()) {
				Map.Entry<Integer, PictureUrl> e0 = i0.next();
				int intOffset1 = IntTable.addInt(builder,e0.getKey());
				int intOffset2 = PictureUrlCodec.writeTable(builder, e0.getValue());
				// The pair records the offsets of the key table and the value table built just
				// above.
				int structOffset0 = IntPairTable.addIntPair(builder,intOffset1,intOffset2);
				offsetList[i1] = structOffset0;
				i1++;
			}
			intOffset0 = builder.createIntVector(offsetList);
		}
		
		int stringOffset2 = builder.createString(bean.ark_id);
		
		int stringOffset3 = builder.createString(bean.view_id);
		
		int stringOffset4 = builder.createString(bean.ark_content);
		
		// Called with 6, the count of field slots added below before endTable.
		builder.alignTo(6);

		builder.addOffsetField(0, stringOffset0, 0);
		builder.addOffsetField(1, stringOffset1, 0);
		builder.addOffsetField(2, intOffset0, 0);
		builder.addOffsetField(3, stringOffset2, 0);
		builder.addOffsetField(4, stringOffset3, 0);
		builder.addOffsetField(5, stringOffset4, 0);

		int table = builder.endTable();
	
		return table;
	}

	
	/**
	 * Reads field index i at slot offset 4 + 2i, so mapPhotoUrl, field 2, comes from 8 and
	 * ark_content, field 5, from 14. If the vector is absent the map is left as dstObject had it.
	 * Otherwise a new HashMap replaces it, and a repeated key keeps the value read last.
	 */
	public static final DetailDataOutShare readInto(ByteBuffer buffer, int tablePosition, DetailDataOutShare dstObject) {
		if (tablePosition < buffer.capacity()) {
			if (dstObject == null) {
				dstObject = new DetailDataOutShare();
			}
			
			dstObject.sTitle =TableBuilder.readString(buffer, tablePosition,4);
			dstObject.sSummary =TableBuilder.readString(buffer, tablePosition,6);
			
			int[] intVec0 = TableBuilder.readOffsetVector(buffer, tablePosition,8);
			if (intVec0 != null) {
				dstObject.mapPhotoUrl = new HashMap<Integer, PictureUrl>();
				// One IntPairTable and one IntTable are reassigned for every entry rather than
				// allocated per entry; each key and value is read out before the next assign.
				IntPairTable intPair0 = new IntPairTable();
				IntTable that1 = new IntTable();
				for (int offset0: intVec0) {
					intPair0.assign(offset0,buffer);
					dstObject.mapPhotoUrl.put(	that1.assign(intPair0.getFirst(),buffer).getInt(),PictureUrlCodec.readAt(buffer,intPair0.getSecond()));
				}
			}
			dstObject.ark_id =TableBuilder.readString(buffer, tablePosition,10);
			dstObject.view_id =TableBuilder.readString(buffer, tablePosition,12);
			dstObject.ark_content =TableBuilder.readString(buffer, tablePosition,14);			
		}
		return dstObject;
	}

	public static final DetailDataOutShare readAt(ByteBuffer buffer, int tablePosition) {
		if (tablePosition >= buffer.capacity()) {
			return null;
		} else {
			return readInto(buffer, tablePosition, new DetailDataOutShare());
		}
	}

}
