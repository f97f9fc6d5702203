/*
 * Converts a CellLeftThumb to and from a little-endian table buffer with 17 slots. writeFields
 * first builds the children: a PictureItem table, eight strings, a user table from UserSerializer
 * and the extendInfo pair vector. It then fills the slots in order. readFields reads slot n at
 * vtable position 4 + 2n, follows an indirect offset for the two nested tables and rebuilds
 * extendInfo as a HashMap. The ValueCodec instance methods cast and forward to the static pair.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLeftThumb;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class CellLeftThumbCodec implements ValueCodec {
	/**
	 * Casts and forwards to the typed write, so any other type throws ClassCastException.
	 */
	@Override
	public int write(TableBuilder builder, Object value) {
		return write(builder, (CellLeftThumb) value);
	}

	@Override
	public byte[] toBytes(Object struct) {
		return encode((CellLeftThumb) struct);
	}
	/**
	 * A null value yields a root of 0 from writeFields, and that 0 is what finish receives.
	 */
	public static final byte[] toBytes(CellLeftThumb value) {
		TableBuilder builder = new TableBuilder();
		int root = writeFields(builder, value);
		builder.finish(root);
		return builder.toByteArray();
	}
	public static final CellLeftThumb fromBytes(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		// The buffer must be little-endian before getInt, because ByteBuffer defaults to
		// big-endian.
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		// The first int plus the position (0 after wrap) locates the root table, and readAt
		// returns null if that lands at or past capacity.
		return readAt(buffer, buffer.getInt(buffer.position()) +
		buffer.position());
	}

	public byte[] encode(CellLeftThumb value) {
		return toBytes(value);
	}
	@Override
	public CellLeftThumb read(ByteBuffer buffer, int offset) {
		return readAt(buffer, offset);
	}

	public int write(TableBuilder builder, CellLeftThumb value) {
		return writeFields(builder, value);

	}

	/**
	 * Returns 0 for null, which matches the default used when this result is stored as a child
	 * offset slot.
	 */
	public static final int writeFields(TableBuilder builder, CellLeftThumb value) {
		if (value == null) {
			return 0;
		}
		// All strings, nested tables and the vector are built before alignTo, so the slot calls
		// only record offsets that already exist.
		int item = PictureItemCodec.writeTable(builder, value.pictureItem);
		int summary = builder.createString(value.summary);
		int title = builder.createString(value.title);
		int actionUrl = builder.createString(value.actionUrl);
		int postDatas = builder.createString(value.postDatas);
		int user = UserSerializer.buildUserTable(builder, value.user);
		int parsedTitle = builder.createString(value.parsedTitle);
		int parsedSummary = builder.createString(value.parsedSummary);
		int remark = builder.createString(value.remark);
		int picActionUrl = builder.createString(value.picActionUrl);
		int extend = 0;
		// Each map entry becomes a key string and a value string joined by an IntPairTable, and
		// the pairs are collected in the map's iteration order.
		if (value.extendInfo != null) {
			int[] offsets = new int[value.extendInfo.size()];
			int index = 0;
			Iterator<Entry<String, String>> iterator = value.extendInfo.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, String> entry = iterator.next();
				String k = entry.getKey();
				String v = entry.getValue();
				int k_ = builder.createString(k);
				int v_ = builder.createString(v);
				offsets[index] = IntPairTable.addIntPair(builder, k_, v_);
				index++;
			}
			extend = builder.createIntVector(offsets);
		}
		// The 17 matches slots 0 to 16, filled below.
		builder.alignTo(17);
		// Scalars, booleans and offsets share one slot numbering: mediaType in slot 0 is read back
		// at 4, and extendInfo in slot 16 at 4 + 2 × 16 = 36.
		builder.addIntSlotDefault(0, value.mediaType, 0);
		builder.addIntSlotDefault(1, value.actionType, 0);
		builder.addOffsetField(2, item, 0);
		builder.addOffsetField(3, summary, 0);
		builder.addOffsetField(4, title, 0);
		builder.addOffsetField(5, actionUrl, 0);
		builder.addOffsetField(6, postDatas, 0);
		builder.addBooleanField(7, value.usePost, false);
		builder.addOffsetField(8, user, 0);
		builder.addOffsetField(9, parsedTitle, 0);
		builder.addOffsetField(10, parsedSummary, 0);
		builder.addOffsetField(11, remark, 0);
		builder.addIntSlotDefault(12, value.picActionType, 0);
		builder.addOffsetField(13, picActionUrl, 0);
		builder.addIntSlotDefault(14, value.userActionType, 0);
		builder.addBooleanField(15, value.isPassive, false);
		builder.addOffsetField(16, extend, 0);
		return builder.endTable();
	}

	public static final CellLeftThumb readFields(ByteBuffer buffer, int offset, CellLeftThumb ret) {
		// An offset at or past capacity returns ret untouched, which may be null.
		if (offset < buffer.capacity()) {
			if (ret == null) {
				ret = new CellLeftThumb();
			}
			ret.mediaType = TableBuilder.readInt(buffer, offset, 4);
			ret.actionType = TableBuilder.readInt(buffer, offset, 6);
			// v is reused, first for the pictureItem slot at 8 and later for the user slot at 20.
			// A positive value is relative to the table, so offset is added before indirect
			// resolves the child.
			int v = TableBuilder.fieldOffset(buffer, offset, 8);
			if (v > 0) {
				v += offset;
				v = TableBuilder.indirect(buffer, v);
				ret.pictureItem = PictureItemCodec.readTableAt(buffer, v);
			}
			ret.summary = TableBuilder.readString(buffer, offset, 10);
			ret.title = TableBuilder.readString(buffer, offset, 12);
			ret.actionUrl = TableBuilder.readString(buffer, offset, 14);
			ret.postDatas = TableBuilder.readString(buffer, offset, 16);
			ret.usePost = TableBuilder.readBoolean(buffer, offset, 18);
			v = TableBuilder.fieldOffset(buffer, offset, 20);
			if (v > 0) {
				v += offset;
				v = TableBuilder.indirect(buffer, v);
				ret.user = UserSerializer.readUserAt(buffer, v);
			}
			ret.parsedTitle = TableBuilder.readString(buffer, offset, 22);
			ret.parsedSummary = TableBuilder.readString(buffer, offset, 24);
			ret.remark = TableBuilder.readString(buffer, offset, 26);
			ret.picActionType = TableBuilder.readInt(buffer, offset, 28);
			ret.picActionUrl = TableBuilder.readString(buffer, offset, 30);
			ret.userActionType = TableBuilder.readInt(buffer, offset, 32);
			ret.isPassive = TableBuilder.readBoolean(buffer, offset, 34);
			// Vector entries go to IntPairTable.assign as returned, with no indirect step.
			int[] intVector = TableBuilder.readOffsetVector(buffer, offset, 36);
			if (intVector != null) {
				Map<String, String> hashMap = new HashMap<String, String>();
				ret.extendInfo = hashMap;
				IntPairTable intPairTable = new IntPairTable();
				for (int i = 0; i < intVector.length; i++) {
					// A single pair view is re-pointed per entry, and a repeated key keeps the
					// later value.
					intPairTable.assign(intVector[i], buffer);
					hashMap.put(TableBuilder.readStringAt(buffer, intPairTable.getFirst()), TableBuilder.readStringAt(buffer, intPairTable.getSecond()));
				}
			}
		}
		return ret;
	}

	/**
	 * Returns null for an out-of-range offset, and otherwise fills a new instance.
	 */
	public static final CellLeftThumb readAt(ByteBuffer buffer, int offset) {
		if (offset >= buffer.capacity()) {
			return null;
		}
		return CellLeftThumbCodec.readFields(buffer, offset, new CellLeftThumb());
	}

}
