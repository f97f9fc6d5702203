/*
 * Converts GuideButton objects, which have three string fields, to and from a TableBuilder table.
 * toBytes and decode handle whole byte arrays, and the instance methods forward for ValueCodec.
 * writeTable creates the strings first and stores their offsets in slots 0 to 2, which readInto
 * reads back at slot offsets 4, 6 and 8.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.GuideButton;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GuideButtonCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object object) {
		return write(builder, (GuideButton) object);
	}

	@Override
	public byte[] toBytes(Object object) {
		return encode((GuideButton) object);
	}

	public static final byte[] toBytes(GuideButton bean) {
		TableBuilder builder = new TableBuilder();
		int root = writeTable(builder, bean);
		builder.finish(root);
		return builder.toByteArray();
	}

	public static final GuideButton decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		int rootOffset = buffer.getInt(buffer.position());
		rootOffset += buffer.position() ;
		return readAt(buffer, rootOffset);
	}

	public byte[] encode(GuideButton bean) {
		return toBytes(bean);
	}

	@Override
	public GuideButton read(ByteBuffer buffer, int offset) {
		return readAt(buffer, offset);
	}

	public int write(TableBuilder builder, GuideButton bean) {
		return writeTable(builder, bean);
	}

	/**
	 * A null bean gives 0, the value the addOffsetField calls here use as their default.
	 */
	public static final int writeTable(TableBuilder builder, GuideButton bean) {
		if (bean == null) {
			return 0;
		}
		
		int stringOffset0 = builder.createString(bean.buttonTitle);
		
		int stringOffset1 = builder.createString(bean.actionUrl);
		
		int stringOffset2 = builder.createString(bean.picUrl);
		
		// Called with 3, matching the three slots added below before endTable.
		builder.alignTo(3);

		builder.addOffsetField(0, stringOffset0, 0);
		builder.addOffsetField(1, stringOffset1, 0);
		builder.addOffsetField(2, stringOffset2, 0);

		int table = builder.endTable();
	
		return table;
	}

	
	/**
	 * A null dstObject is replaced with a new GuideButton, and a position at or past capacity
	 * returns dstObject as passed, possibly null.
	 */
	public static final GuideButton readInto(ByteBuffer buffer, int tablePosition, GuideButton dstObject) {
		if (tablePosition < buffer.capacity()) {
			if (dstObject == null) {
				dstObject = new GuideButton();
			}
			
			dstObject.buttonTitle =TableBuilder.readString(buffer, tablePosition,4);
			dstObject.actionUrl =TableBuilder.readString(buffer, tablePosition,6);
			dstObject.picUrl =TableBuilder.readString(buffer, tablePosition,8);			
		}
		return dstObject;
	}

	/**
	 * Returns null instead of reading when the position is outside the buffer.
	 */
	public static final GuideButton readAt(ByteBuffer buffer, int tablePosition) {
		if (tablePosition >= buffer.capacity()) {
			return null;
		} else {
			return readInto(buffer, tablePosition, new GuideButton());
		}
	}

}
