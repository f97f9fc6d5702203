/*
 * Converts CustomPraiseData objects to and from a table-based binary layout built with
 * TableBuilder. Writing runs toBytes → writeTable → finish. In writeTable the variable-length
 * members (strings and ImageUrlCodec-encoded byte vectors) are created first, and their offsets
 * then go into numbered field slots beside the scalar values. Reading runs decode → readAt →
 * readInto, which reads each field at a slot offset of 4 plus twice its field index, so write
 * indices and read offsets must stay in step. The instance methods meet ValueCodec by casting and
 * forwarding to the static ones.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CustomPraiseData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CustomPraiseDataCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object object) {
		return write(builder, (CustomPraiseData) object);
	}

	@Override
	public byte[] toBytes(Object object) {
		return encode((CustomPraiseData) object);
	}

	/**
	 * The offset from writeTable is passed to finish before the bytes are taken out; a null bean
	 * gives a root offset of 0.
	 */
	public static final byte[] toBytes(CustomPraiseData bean) {
		TableBuilder builder = new TableBuilder();
		int root = writeTable(builder, bean);
		builder.finish(root);
		return builder.toByteArray();
	}

	/**
	 * Treats the first little-endian int as the root table's distance from the buffer position,
	 * which is 0 for a freshly wrapped array, so a leading value of 16 makes readAt start at byte
	 * 16. Input shorter than four bytes makes getInt throw IndexOutOfBoundsException.
	 */
	public static final CustomPraiseData decode(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		int rootOffset = buffer.getInt(buffer.position());
		rootOffset += buffer.position() ;
		return readAt(buffer, rootOffset);
	}

	public byte[] encode(CustomPraiseData bean) {
		return toBytes(bean);
	}

	@Override
	public CustomPraiseData read(ByteBuffer buffer, int offset) {
		return readAt(buffer, offset);
	}

	public int write(TableBuilder builder, CustomPraiseData bean) {
		return writeTable(builder, bean);
	}

	/**
	 * Returns 0 for a null bean, the same value the addOffsetField calls here pass as their
	 * default. Strings and byte vectors are built before alignTo and the field adds because their
	 * offsets are needed as field values.
	 */
	public static final int writeTable(TableBuilder builder, CustomPraiseData bean) {
		if (bean == null) {
			return 0;
		}
		
		int stringOffset0 = builder.createString(bean.praiseIconUrl);
		int byteOffset0 = builder.createByteVector(new ImageUrlCodec().encode(bean.praiseIconImageUrl));

		int stringOffset1 = builder.createString(bean.praiseZipUrl);
		
		int stringOffset2 = builder.createString(bean.praiseComboZipUrl);
		
		int stringOffset3 = builder.createString(bean.praiseSummery);
		
		int intOffset0 = builder.createString(bean.strPraiseListPic);
		
		int byteOffset1 = builder.createByteVector(new ImageUrlCodec().encode(bean.strPraiseListImageUrl));
		
		int intOffset1 = builder.createString(bean.strPraisePicBefore);
		
		int intOffset2 = builder.createString(bean.strPraiseZipAfter);
		
		// Called with 14, the number of field slots added below before endTable.
		builder.alignTo(14);

		builder.addLongField(0,bean.uin,0);
		builder.addIntSlotDefault(1,bean.praiseType,0);
		builder.addIntSlotDefault(2,bean.itemId,0);
		builder.addOffsetField(3, stringOffset0, 0);
		builder.addOffsetField(4, byteOffset0, 0);
		builder.addOffsetField(5, stringOffset1, 0);
		builder.addOffsetField(6, stringOffset2, 0);
		builder.addIntSlotDefault(7,bean.frameRate,0);
		builder.addOffsetField(8, stringOffset3, 0);
		builder.addOffsetField(9, intOffset0, 0);
		builder.addOffsetField(10, byteOffset1, 0);
		builder.addIntSlotDefault(11,bean.subType,0);
		builder.addOffsetField(12, intOffset1, 0);
		builder.addOffsetField(13, intOffset2, 0);

		int table = builder.endTable();
	
		return table;
	}

	
	/**
	 * Slot offsets follow 4 + 2 × the field index used in writeTable: frameRate, field 7, is read
	 * at 18, and strPraiseZipAfter, field 13, at 30. A null dstObject is replaced by a new one,
	 * while a position at or past capacity returns dstObject unchanged, possibly null.
	 */
	public static final CustomPraiseData readInto(ByteBuffer buffer, int tablePosition, CustomPraiseData dstObject) {
		if (tablePosition < buffer.capacity()) {
			if (dstObject == null) {
				dstObject = new CustomPraiseData();
			}
			
			dstObject.uin =TableBuilder.readLong(buffer, tablePosition,4);
			dstObject.praiseType =TableBuilder.readInt(buffer, tablePosition,6);
			dstObject.itemId =TableBuilder.readInt(buffer, tablePosition,8);
			dstObject.praiseIconUrl =TableBuilder.readString(buffer, tablePosition,10);
			
			byte[] byteVec0 = TableBuilder.readByteVector(buffer, tablePosition,12);
			dstObject.praiseIconImageUrl = new ImageUrlCodec().decode(byteVec0);
			dstObject.praiseZipUrl =TableBuilder.readString(buffer, tablePosition,14);
			dstObject.praiseComboZipUrl =TableBuilder.readString(buffer, tablePosition,16);
			dstObject.frameRate =TableBuilder.readInt(buffer, tablePosition,18);
			dstObject.praiseSummery =TableBuilder.readString(buffer, tablePosition,20);
			dstObject.strPraiseListPic =TableBuilder.readString(buffer, tablePosition,22);
			
			byte[] byteVec1 = TableBuilder.readByteVector(buffer, tablePosition,24);
			dstObject.strPraiseListImageUrl = new ImageUrlCodec().decode(byteVec1);
			dstObject.subType =TableBuilder.readInt(buffer, tablePosition,26);
			dstObject.strPraisePicBefore =TableBuilder.readString(buffer, tablePosition,28);
			dstObject.strPraiseZipAfter =TableBuilder.readString(buffer, tablePosition,30);			
		}
		return dstObject;
	}

	public static final CustomPraiseData readAt(ByteBuffer buffer, int tablePosition) {
		if (tablePosition >= buffer.capacity()) {
			return null;
		} else {
			return readInto(buffer, tablePosition, new CustomPraiseData());
		}
	}

}
