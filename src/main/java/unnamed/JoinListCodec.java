/*
 * Converts a JoinList to and from a binary table built with TableBuilder, in little-endian byte
 * order. On the write side, writeFields first builds each user table, the vector of user offsets
 * and both strings, and only then adds six slots before closing the table. On the read side,
 * readFields pulls each slot from a fixed position: slot n is read at 4 + 2n, so num comes from 4
 * and actionType from 14. decode finds the table by adding the int stored at the buffer's start
 * position to that position.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.JoinList;
import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class JoinListCodec implements ValueCodec {

	@Override
	public int write(TableBuilder builder, Object value) {
		return writeJoinList(builder, (JoinList) value);
	}

	@Override
	public byte[] toBytes(Object value) {
		return serialize((JoinList) value);
	}

	public static final byte[] encode(JoinList joinList) {
		TableBuilder tableBuilder = new TableBuilder();
		tableBuilder.finish(writeFields(tableBuilder, joinList));
		return tableBuilder.toByteArray();
	}

	public static final JoinList decode(byte[] bytes) {
		ByteBuffer wrap = ByteBuffer.wrap(bytes);
		wrap.order(ByteOrder.LITTLE_ENDIAN);
		// The first int is the root offset relative to the position. For example, a value of 12 at
		// position 0 places the table at byte 12.
		return readJoinList(wrap, wrap.getInt(wrap.position()) + wrap.position());
	}

	public byte[] serialize(JoinList value) {
		return encode(value);
	}

	@Override
	public JoinList read(ByteBuffer byteBuffer, int offset) {
		return readJoinList(byteBuffer, offset);
	}

	public int writeJoinList(TableBuilder builder, JoinList value) {
		return writeFields(builder, value);
	}

	/**
	 * Returns 0 for a null JoinList. The users vector, desc and actionUrl must exist before the
	 * slot calls, because those calls only take their offsets.
	 */
	public static final int writeFields(TableBuilder tableBuilder, JoinList joinList) {
		if (joinList != null) {
			int usersOffset = 0;
			if (joinList.users != null) {
				int[] userOffsets = new int[joinList.users.size()];
				// The loop runs backwards but stores each result at its own index, so the vector
				// keeps the list's order.
				for (int index = userOffsets.length - 1; index >= 0; index--) {
					userOffsets[index] = UserSerializer.buildUserTable(tableBuilder, (User) joinList.users.get(index));
				}
				usersOffset = tableBuilder.createIntVector(userOffsets);
			}
			int descOffset = tableBuilder.createString(joinList.desc);
			int actionUrlOffset = tableBuilder.createString(joinList.actionUrl);
			// The argument matches the six slots (0 to 5) added next.
			tableBuilder.alignTo(6);
			tableBuilder.addIntSlotDefault(0, joinList.num, 0);
			tableBuilder.addIntSlotDefault(1, joinList.isjoined, 0);
			tableBuilder.addOffsetField(2, usersOffset, 0);
			tableBuilder.addOffsetField(3, descOffset, 0);
			tableBuilder.addOffsetField(4, actionUrlOffset, 0);
			tableBuilder.addIntSlotDefault(5, joinList.actionType, 0);
			return tableBuilder.endTable();
		}
		return 0;
	}

	/**
	 * If offset lies at or beyond capacity, the passed object comes back untouched, which may be
	 * null.
	 */
	public static final JoinList readFields(ByteBuffer byteBuffer, int offset, JoinList joinList) {
		if (offset < byteBuffer.capacity()) {
			if (joinList == null) {
				joinList = new JoinList();
			}
			joinList.num = TableBuilder.readInt(byteBuffer, offset, 4);
			joinList.isjoined = TableBuilder.readInt(byteBuffer, offset, 6);
			int[] readOffsetVector = TableBuilder.readOffsetVector(byteBuffer, offset, 8);
			// When the vector is absent, users is left as it was and is not replaced with an empty
			// list.
			if (readOffsetVector != null) {
				joinList.users = new ArrayList(readOffsetVector.length);
				for (int index = 0; index < readOffsetVector.length; index++) {
					joinList.users.add(UserSerializer.readUserAt(byteBuffer, readOffsetVector[index]));
				}
			}
			joinList.desc = TableBuilder.readString(byteBuffer, offset, 10);
			joinList.actionUrl = TableBuilder.readString(byteBuffer, offset, 12);
			joinList.actionType = TableBuilder.readInt(byteBuffer, offset, 14);
		}
		return joinList;
	}

	public static final JoinList readJoinList(ByteBuffer byteBuffer, int offset) {
		return offset >= byteBuffer.capacity() ? null : readFields(byteBuffer, offset, new JoinList());
	}
}
