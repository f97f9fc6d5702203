/*
 * Converts a CellFollowGuide to and from a 15-slot binary table built with TableBuilder.
 * writeGuide first builds the nested User tables for followed_list, eight strings and the nested
 * BusinessFeedData tables for unreadFollowFeeds. It then stores their offsets and the scalar
 * fields by slot. readInto reads slot n at offset 4 + 2 × n and hands each nested table to
 * UserSerializer or BusinessFeedCodec. serialize and deserialize wrap this for a separate buffer
 * whose first little-endian int locates the root table.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFollowGuide;
import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellFollowGuideCodec implements ValueCodec {
  @Override
  public int write(TableBuilder tableBuilder, Object object) {
    return encodeGuide(tableBuilder, (CellFollowGuide) object);
  }

  @Override
  public byte[] toBytes(Object object) {
    return encodeBytes((CellFollowGuide) object);
  }

  public static final byte[] serialize(CellFollowGuide value) {
    TableBuilder builder = new TableBuilder();
    builder.finish(writeGuide(builder, value));
    return builder.toByteArray();
  }

  public static final CellFollowGuide deserialize(byte[] data) {
    ByteBuffer bb = ByteBuffer.wrap(data);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    int pos = bb.position();
    int offset = bb.getInt(pos);
    return readAt(bb, pos + offset);
  }

  public byte[] encodeBytes(CellFollowGuide value) {
    return serialize(value);
  }

  @Override
  public CellFollowGuide read(ByteBuffer bb, int base) {
    return readAt(bb, base);
  }

  public int encodeGuide(TableBuilder builder, CellFollowGuide value) {
    return writeGuide(builder, value);
  }

  public static final int writeGuide(TableBuilder builder, CellFollowGuide value) {
    if (value == null)
      return 0;

    int vecOfs0 = 0;
    if (value.followed_list != null) {
      int[] ofsArray0 = new int[value.followed_list.size()];
      int count0 = ofsArray0.length;
      // The loop runs from the last index down to 0, but each offset is stored at its own index,
      // so the vector keeps the list's order, which readInto restores by reading from index 0
      // upward. Each element is cast to User.
      for (int i0 = (count0 - 1); i0 >= 0; --i0)
        ofsArray0[i0] = UserSerializer.buildUserTable(builder, (User) value.followed_list.get(i0));
      vecOfs0 = builder.createIntVector(ofsArray0);
    }
    int strOfs0 = builder.createString(value.title);
    int strOfs1 = builder.createString(value.summary);
    int strOfs2 = builder.createString(value.icon_url);
    int strOfs3 = builder.createString(value.action_url);
    int strOfs4 = builder.createString(value.button_text);
    int strOfs5 = builder.createString(value.attach_info);
    int strOfs6 = builder.createString(value.displaySummary);
    int strOfs7 = builder.createString(value.displayBarSummary);
    int vecOfs2 = 0;
    if (value.unreadFollowFeeds != null) {
      int[] ofsArray2 = new int[value.unreadFollowFeeds.size()];
      int count2 = ofsArray2.length;
      for (int i2 = (count2 - 1); i2 >= 0; --i2)
        ofsArray2[i2] = BusinessFeedCodec.writeTable(builder, (BusinessFeedData) value.unreadFollowFeeds.get(i2));
      vecOfs2 = builder.createIntVector(ofsArray2);
    }

    // Fifteen slots, 0 to 14. The last one, unreadFollowFeeds, is read at 4 + 2 × 14 = 32.
    builder.alignTo(15);
    builder.addOffsetField(0, vecOfs0, 0);
    // count is stored as a long, and readInto reads it with readLong at offset 6.
    builder.addLongField(1, value.count, 0);
    builder.addOffsetField(2, strOfs0, 0);
    builder.addOffsetField(3, strOfs1, 0);
    builder.addOffsetField(4, strOfs2, 0);
    builder.addIntSlotDefault(5, value.action_type, 0);
    builder.addOffsetField(6, strOfs3, 0);
    builder.addIntSlotDefault(7, value.feed_type, 0);
    builder.addOffsetField(8, strOfs4, 0);
    builder.addOffsetField(9, strOfs5, 0);
    builder.addOffsetField(10, strOfs6, 0);
    builder.addOffsetField(11, strOfs7, 0);
    builder.addIntSlotDefault(12, value.displaySummaryEllipsizeStart, 0);
    builder.addIntSlotDefault(13, value.displaySummaryEllipsizeEnd, 0);
    builder.addOffsetField(14, vecOfs2, 0);
    return builder.endTable();
  }

  /**
   * Returns obj unchanged when base is at or past the capacity, and creates a CellFollowGuide when
   * obj is null. Both lists are replaced only when their vector is present.
   */
  public static final CellFollowGuide readInto(ByteBuffer bb, int base, CellFollowGuide obj) {
    if (base >= bb.capacity())
      return obj;
    if (obj == null)
      obj = new CellFollowGuide();
    int[] ofsArray0 = TableBuilder.readOffsetVector(bb, base, 4);
    if (ofsArray0 != null) {
      // Each vector entry is an offset to a User table, decoded by UserSerializer.readUserAt, and
      // the list is presized to the vector length.
      obj.followed_list = new ArrayList(ofsArray0.length);
      for (int i = 0; i < ofsArray0.length; ++i)
        obj.followed_list.add(UserSerializer.readUserAt(bb, ofsArray0[i]));
    }
    obj.count = TableBuilder.readLong(bb, base, 6);
    obj.title = TableBuilder.readString(bb, base, 8);
    obj.summary = TableBuilder.readString(bb, base, 10);
    obj.icon_url = TableBuilder.readString(bb, base, 12);
    obj.action_type = TableBuilder.readInt(bb, base, 14);
    obj.action_url = TableBuilder.readString(bb, base, 16);
    obj.feed_type = TableBuilder.readInt(bb, base, 18);
    obj.button_text = TableBuilder.readString(bb, base, 20);
    obj.attach_info = TableBuilder.readString(bb, base, 22);
    obj.displaySummary = TableBuilder.readString(bb, base, 24);
    obj.displayBarSummary = TableBuilder.readString(bb, base, 26);
    obj.displaySummaryEllipsizeStart = TableBuilder.readInt(bb, base, 28);
    obj.displaySummaryEllipsizeEnd = TableBuilder.readInt(bb, base, 30);
    // Each offset is decoded by BusinessFeedCodec.readAt.
    int[] ofsArray2 = TableBuilder.readOffsetVector(bb, base, 32);
    if (ofsArray2 != null) {
      obj.unreadFollowFeeds = new ArrayList(ofsArray2.length);
      for (int i = 0; i < ofsArray2.length; ++i)
        obj.unreadFollowFeeds.add(BusinessFeedCodec.readAt(bb, ofsArray2[i]));
    }
    return obj;
  }

  /**
   * Returns null for an out-of-range base instead of an object, and otherwise fills a new
   * CellFollowGuide.
   */
  public static final CellFollowGuide readAt(ByteBuffer bb, int base) {
    if (base >= bb.capacity())
      return null;
    return readInto(bb, base, new CellFollowGuide());
  }
}
