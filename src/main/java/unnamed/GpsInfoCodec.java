/*
 * Converts GpsInfo objects, which have four int fields and no variable-length data, to and from a
 * TableBuilder table. toBytes and decode are the byte-array entry points, and the instance methods
 * forward for ValueCodec. Because nothing has to be built ahead of the table, writeTable goes
 * straight to alignTo and the field adds.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.GpsInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GpsInfoCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object object) {
		return write(builder, (GpsInfo) object);
	}

	@Override
	public byte[] toBytes(Object object) {
		return encode((GpsInfo) object);
	}

	public static final byte[] toBytes(GpsInfo bean) {
		TableBuilder builder = new TableBuilder();
		int root = writeTable(builder, bean);
		builder.finish(root);
		return builder.toByteArray();
	}

	/**
	 * Reads the little-endian root offset at the buffer position and returns null when it points
	 * at or past the end.
	 */
	public static final GpsInfo decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		int rootOffset = buffer.getInt(buffer.position());
		rootOffset += buffer.position() ;
		return readAt(buffer, rootOffset);
	}

	public byte[] encode(GpsInfo bean) {
		return toBytes(bean);
	}

	@Override
	public GpsInfo read(ByteBuffer buffer, int offset) {
		return readAt(buffer, offset);
	}

	public int write(TableBuilder builder, GpsInfo bean) {
		return writeTable(builder, bean);
	}

	public static final int writeTable(TableBuilder builder, GpsInfo bean) {
		if (bean == null) {
			return 0;
		}
		
		// Called with 4, the number of slots added before endTable; each field passes 0 as its
		// default.
		builder.alignTo(4);

		builder.addIntSlotDefault(0,bean.latitude,0);
		builder.addIntSlotDefault(1,bean.longtitude,0);
		builder.addIntSlotDefault(2,bean.altitude,0);
		builder.addIntSlotDefault(3,bean.gpsType,0);

		int table = builder.endTable();
	
		return table;
	}

	
	/**
	 * Slot offsets follow 4 + 2 × index, so gpsType, field 3, is read at 10. A position at or past
	 * capacity returns dstObject unchanged.
	 */
	public static final GpsInfo readInto(ByteBuffer buffer, int tablePosition, GpsInfo dstObject) {
		if (tablePosition < buffer.capacity()) {
			if (dstObject == null) {
				dstObject = new GpsInfo();
			}
			
			dstObject.latitude =TableBuilder.readInt(buffer, tablePosition,4);
			dstObject.longtitude =TableBuilder.readInt(buffer, tablePosition,6);
			dstObject.altitude =TableBuilder.readInt(buffer, tablePosition,8);
			dstObject.gpsType =TableBuilder.readInt(buffer, tablePosition,10);			
		}
		return dstObject;
	}

	public static final GpsInfo readAt(ByteBuffer buffer, int tablePosition) {
		if (tablePosition >= buffer.capacity()) {
			return null;
		} else {
			return readInto(buffer, tablePosition, new GpsInfo());
		}
	}

}
