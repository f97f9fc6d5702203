/*
 * Converts CommFontInfo, nested in CellSummary, to and from a table with two int slots, fontSize
 * and hideFlag. With no strings or vectors, write goes straight to the slots and endTable, and
 * read takes the two ints from field offsets 4 and 6. fromBytes follows the leading root offset
 * into readAt, and the instance methods cast and forward to the statics.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellSummary;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CommFontInfoCodec
  implements ValueCodec
{
  @Override
  public int write(TableBuilder builder, Object value)
  {
    return writeTo(builder, (CellSummary.CommFontInfo)value);
  }

  @Override
  public byte[] toBytes(Object value)
  {
    return encodeInfo((CellSummary.CommFontInfo)value);
  }

  public static final byte[] toBytes(CellSummary.CommFontInfo value)
  {
    TableBuilder tb = new TableBuilder();
    tb.finish(write(tb, value));
    return tb.toByteArray();
  }

  public static final CellSummary.CommFontInfo fromBytes(byte[] values)
  {
    ByteBuffer bb = ByteBuffer.wrap(values);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    // the first int holds the offset of the root table
    return readAt(bb, bb.getInt(bb.position()) + bb.position());
  }

  public byte[] encodeInfo(CellSummary.CommFontInfo value)
  {
    return toBytes(value);
  }

  @Override
  public CellSummary.CommFontInfo read(ByteBuffer srec, int trec)
  {
    return readAt(srec, trec);
  }

  public int writeTo(TableBuilder tb, CellSummary.CommFontInfo value)
  {
    return write(tb, value);
  }

  public static final int write(TableBuilder tb, CellSummary.CommFontInfo value)
  {
    // A null value writes nothing and returns 0 as its offset; the 2 passed to alignTo matches the
    // two slots added.
    if (value != null) {
      tb.alignTo(2);
      tb.addIntSlotDefault(0, value.fontSize, 0);
      tb.addIntSlotDefault(1, value.hideFlag, 0);
      return tb.endTable(); }
    return 0;
  }

  public static final CellSummary.CommFontInfo read(ByteBuffer bb, int trf, CellSummary.CommFontInfo output)
  {
    if (trf >= bb.capacity()) {
      return output;
    }
    // Passing null creates a new object, while passing an existing one overwrites both ints in
    // place.
    if (output == null) {
      output = new CellSummary.CommFontInfo();
    }
    output.fontSize = TableBuilder.readInt(bb, trf, 4);
    output.hideFlag = TableBuilder.readInt(bb, trf, 6);
    return output;
  }

  public static final CellSummary.CommFontInfo readAt(ByteBuffer bb, int trf)
  {
    return trf >= bb.capacity() ? null : read(bb, trf, new CellSummary.CommFontInfo());
  }
}
