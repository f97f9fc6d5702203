/*
 * Converts CellVisitorInfo objects to and from the same TableBuilder table layout, using four
 * slots: viewCount, visitorCount, the visitors vector and viewCountByFriends. write builds every
 * visitor's user table through UserSerializer before starting the table, and read rebuilds the
 * list with UserSerializer.readUserAt in vector order. The statics do the work, and the instance
 * methods cast and forward.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellVisitorInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellVisitorInfoCodec
  implements ValueCodec
{
  @Override
  public int write(TableBuilder builder, Object value)
  {
    return writeTo(builder, (CellVisitorInfo)value);
  }

  @Override
  public byte[] toBytes(Object value)
  {
    return encodeInfo((CellVisitorInfo)value);
  }

  public static final byte[] toBytes(CellVisitorInfo value)
  {
    TableBuilder tb = new TableBuilder();
    tb.finish(write(tb, value));
    return tb.toByteArray();
  }

  public static final CellVisitorInfo fromBytes(byte[] values)
  {
    ByteBuffer bb = ByteBuffer.wrap(values);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    // the first int holds the offset of the root table
    return readAt(bb, bb.getInt(bb.position()) + bb.position());
  }

  public byte[] encodeInfo(CellVisitorInfo value)
  {
    return toBytes(value);
  }

  @Override
  public CellVisitorInfo read(ByteBuffer srec, int trec)
  {
    return readAt(srec, trec);
  }

  public int writeTo(TableBuilder tb, CellVisitorInfo value)
  {
    return write(tb, value);
  }

  public static final int write(TableBuilder tb, CellVisitorInfo value)
  {
    if (value != null) {
      int i2 = 0;
      if (value.visitors != null) {
        int[] a2 = new int[value.visitors.size()];
        // Tables are built from the last visitor to the first but stored at each visitor's own
        // index, so for three visitors they are created as 2, 1, 0 while the vector still reads
        // t0, t1, t2.
        for (int a2i = a2.length - 1; a2i >= 0; a2i--)
          a2[a2i] = UserSerializer.buildUserTable(tb, value.visitors.get(a2i));
        i2 = tb.createIntVector(a2);
      }
      tb.alignTo(4);
      tb.addIntSlotDefault(0, value.viewCount, 0);
      tb.addIntSlotDefault(1, value.visitorCount, 0);
      tb.addOffsetField(2, i2, 0);
      tb.addIntSlotDefault(3, value.viewCountByFriends, 0);
      return tb.endTable(); }
    return 0;
  }

  public static final CellVisitorInfo read(ByteBuffer bb, int trf, CellVisitorInfo output)
  {
    // An offset at or past the buffer's capacity returns output unchanged, which may be null when
    // a caller passes none.
    if (trf >= bb.capacity()) {
      return output;
    }
    if (output == null) {
      output = new CellVisitorInfo();
    }
    output.viewCount = TableBuilder.readInt(bb, trf, 4);
    output.visitorCount = TableBuilder.readInt(bb, trf, 6);
    int[] a2 = TableBuilder.readOffsetVector(bb, trf, 8);
    if (a2 != null) {
      output.visitors = new ArrayList(a2.length);
      for (int a2i = 0; a2i < a2.length; a2i++) {
        output.visitors.add(UserSerializer.readUserAt(bb, a2[a2i]));
      }
    }
    // Slot 3 is read at 4 + 2 × 3 = 10.
    output.viewCountByFriends = TableBuilder.readInt(bb, trf, 10);
    return output;
  }

  public static final CellVisitorInfo readAt(ByteBuffer bb, int trf)
  {
    return trf >= bb.capacity() ? null : read(bb, trf, new CellVisitorInfo());
  }
}
