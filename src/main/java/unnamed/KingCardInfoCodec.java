package unnamed;

import com.syteria.proxy.feedcomponent.model.KingCardInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes and reads a KingCardInfo as a three-slot TableBuilder table in little-endian order,
 * following the same pattern as the other codecs. writeFields creates the two strings before
 * adding slots 0 to 2, and readFields reads those slots at positions 4, 6 and 8. decode takes the
 * root offset from the first int, adding it to the buffer's current position. A null object
 * encodes as 0, and an offset at or beyond capacity reads as null.
 */
public class KingCardInfoCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object value) {
		return writeKingCardInfo(builder, (KingCardInfo) value);
	}

	@Override
	public byte[] toBytes(Object value) {
		return serialize((KingCardInfo) value);
	}

	public static final byte[] encode(KingCardInfo kingCardInfo) {
		TableBuilder tableBuilder = new TableBuilder();
		tableBuilder.finish(writeFields(tableBuilder, kingCardInfo));
		return tableBuilder.toByteArray();
	}

	public static final KingCardInfo decode(byte[] bytes) {
		ByteBuffer wrap = ByteBuffer.wrap(bytes);
		wrap.order(ByteOrder.LITTLE_ENDIAN);
		return readKingCardInfo(wrap, wrap.getInt(wrap.position()) + wrap.position());
	}

	public byte[] serialize(KingCardInfo value) {
		return encode(value);
	}

	@Override
	public KingCardInfo read(ByteBuffer byteBuffer, int offset) {
		return readKingCardInfo(byteBuffer, offset);
	}

	public int writeKingCardInfo(TableBuilder builder, KingCardInfo value) {
		return writeFields(builder, value);
	}

	public static final int writeFields(TableBuilder tableBuilder, KingCardInfo kingCardInfo) {
		if (kingCardInfo != null) {
			int buttonTitleOffset = tableBuilder.createString(kingCardInfo.buttonTitle);
			int jumpUrlOffset = tableBuilder.createString(kingCardInfo.jumpUrl);
			// The argument 3 matches the three slots that follow.
			tableBuilder.alignTo(3);
			// showGuide is passed with a default of false. buttonTitleOffset and jumpUrlOffset,
			// created just above, fill slots 1 and 2.
			tableBuilder.addBooleanField(0, kingCardInfo.showGuide, false);
			tableBuilder.addOffsetField(1, buttonTitleOffset, 0);
			tableBuilder.addOffsetField(2, jumpUrlOffset, 0);
			return tableBuilder.endTable();
		}
		return 0;
	}

	public static final KingCardInfo readFields(ByteBuffer byteBuffer, int offset, KingCardInfo kingCardInfo) {
		if (offset < byteBuffer.capacity()) {
			if (kingCardInfo == null) {
				kingCardInfo = new KingCardInfo();
			}
			// Slot 0 is read at position 4, and each later slot sits 2 further along.
			kingCardInfo.showGuide = TableBuilder.readBoolean(byteBuffer, offset, 4);
			kingCardInfo.buttonTitle = TableBuilder.readString(byteBuffer, offset, 6);
			kingCardInfo.jumpUrl = TableBuilder.readString(byteBuffer, offset, 8);
		}
		return kingCardInfo;
	}

	public static final KingCardInfo readKingCardInfo(ByteBuffer byteBuffer, int offset) {
		return offset >= byteBuffer.capacity() ? null : readFields(byteBuffer, offset, new KingCardInfo());
	}
}
