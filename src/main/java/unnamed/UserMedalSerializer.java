/*
 * Converts a UserMedal to and from a binary table built with TableBuilder; the instance methods
 * connect it to the ValueCodec interface. Writing creates the two strings and the imageUrl byte
 * vector first, then adds eight field slots and closes the table. Reading looks up slot n at byte
 * offset 4 + 2n. fromBytes expects a little-endian buffer whose first int gives the position of
 * the root table.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.UserMedal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class UserMedalSerializer implements ValueCodec {
  @Override
  public int write(TableBuilder builder, Object value) {
    return write(builder, (UserMedal)value);
  }

  @Override
  public byte[] toBytes(Object value) {
    return encode((UserMedal)value);
  }

  public static final byte[] toBytes(UserMedal value) {
    TableBuilder tb = new TableBuilder();
    int start = buildUserMedalTable(tb, value);
    tb.finish(start);
    return tb.toByteArray();
  }

  public static final UserMedal fromBytes(byte[] data) {
    ByteBuffer bb = ByteBuffer.wrap(data);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    // The root offset is counted from the start of the buffer; for example, a leading int of 12
    // puts the table at position 12.
    int p = bb.position() + bb.getInt(bb.position());
    return readUserMedalAt(bb, p);
  }

  public byte[] encode(UserMedal value) {
    return toBytes(value);
  }

  @Override
  public UserMedal read(ByteBuffer bb, int p) {
    return readUserMedalAt(bb, p);
  }

  public int write(TableBuilder tb, UserMedal value) {
    return buildUserMedalTable(tb, value);
  }

  /**
   * Returns 0 for a null medal, which matches the default of 0 that callers pass to
   * addOffsetField.
   */
  public static final int buildUserMedalTable(TableBuilder tb, UserMedal value) {
    if (value == null) return 0;
    int picUrl_ofs = tb.createString(value.picUrl);
    int jumpUrl_ofs = tb.createString(value.jumpUrl);
    int imageUrl_ofs = tb.createByteVector(new ImageUrlCodec().toBytes(value.imageUrl));
    // The argument equals the slot count, 0 through 7. Slot numbers must not change, because
    // readUserMedal reads at fixed offsets (slot 7 at 18).
    tb.alignTo(8);
    tb.addIntSlotDefault(0, value.medalType, 0);
    tb.addIntSlotDefault(1, value.medalState, 0);
    tb.addIntSlotDefault(2, value.level, 0);
    tb.addOffsetField(3, picUrl_ofs, 0);
    tb.addOffsetField(4, jumpUrl_ofs, 0);
    tb.addLongField(5, value.userTypeReport, 0L);
    tb.addIntSlotDefault(6, value.medalId, 0);
    tb.addOffsetField(7, imageUrl_ofs, 0);
    return tb.endTable();
  }

  /**
   * Fills and returns the object it is given, creating one when that is null; a position at or
   * past capacity returns table as passed, which may be null.
   */
  public static final UserMedal readUserMedal(ByteBuffer bb, int p, UserMedal table) {
    if (p >= bb.capacity())
      return table;
    if (table == null) table = new UserMedal();
    table.medalType = TableBuilder.readInt(bb, p, 4);
    table.medalState = TableBuilder.readInt(bb, p, 6);
    table.level = TableBuilder.readInt(bb, p, 8);
    table.picUrl = TableBuilder.readString(bb, p, 10);
    table.jumpUrl = TableBuilder.readString(bb, p, 12);
    table.userTypeReport = TableBuilder.readLong(bb, p, 14);
    table.medalId = TableBuilder.readInt(bb, p, 16);
    {
      // Slot 7, decoded by the same ImageUrlCodec that produced the bytes in buildUserMedalTable.
      byte[] data = TableBuilder.readByteVector(bb, p, 18);
      table.imageUrl = new ImageUrlCodec().fromBytes(data);
    }
    return table;
  }

  public static final UserMedal readUserMedalAt(ByteBuffer bb, int p) {
    if (p >= bb.capacity())
      return null;
    return readUserMedal(bb, p, new UserMedal());
  }
}
