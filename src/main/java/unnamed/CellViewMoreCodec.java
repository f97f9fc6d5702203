/*
 * Converts CellViewMore objects to and from a binary table built by TableBuilder and read from a
 * little-endian ByteBuffer. The static write creates the strings and the busi_param entry vector,
 * then fills slots 0 to 3 and ends the table; toBytes finishes that table into bytes. fromBytes
 * follows the root offset into readAt, which fills a new object through read, and the instance
 * methods just cast and forward to these statics.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellViewMore;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CellViewMoreCodec
  implements ValueCodec
{
  @Override
  public int write(TableBuilder builder, Object value)
  {
    return writeTo(builder, (CellViewMore)value);
  }

  @Override
  public byte[] toBytes(Object value)
  {
    return encodeMore((CellViewMore)value);
  }

  public static final byte[] toBytes(CellViewMore value)
  {
    TableBuilder tb = new TableBuilder();
    tb.finish(write(tb, value));
    return tb.toByteArray();
  }

  public static final CellViewMore fromBytes(byte[] values)
  {
    ByteBuffer bb = ByteBuffer.wrap(values);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    // the first int holds the offset of the root table
    int i = bb.getInt(bb.position());
    // For a wrapped array the position is 0, so a leading int of 12 makes readAt start at byte 12;
    // arrays shorter than four bytes make getInt throw IndexOutOfBoundsException.
    return readAt(bb, i + bb.position());
  }

  public byte[] encodeMore(CellViewMore value)
  {
    return toBytes(value);
  }

  @Override
  public CellViewMore read(ByteBuffer srec, int trec)
  {
    return readAt(srec, trec);
  }

  public int writeTo(TableBuilder tb, CellViewMore value)
  {
    return write(tb, value);
  }

  public static final int write(TableBuilder tb, CellViewMore value)
  {
    if (value != null) {
      int i0 = tb.createString(value.guide_content);
      int i1 = 0;
      if (value.busi_param != null) {
        int[] a1 = new int[value.busi_param.size()];
        int a1i = 0;
        Map.Entry e1e;
        // Each entry, in map iteration order, becomes a pair of an int table for the key and a
        // string for the value.
        for (Iterator i = value.busi_param.entrySet().iterator(); i.hasNext(); a1i++) {
          e1e = (Map.Entry)i.next();
          Integer e0 = (Integer)e1e.getKey();
          String e1 = (String)e1e.getValue();
          a1[a1i] = IntPairTable.addIntPair(tb, IntTable.addInt(tb, e0), tb.createString(e1));
        }

        i1 = tb.createIntVector(a1);
      }
      int i2 = tb.createString(value.jump_url);
      // The strings and the vector were created above so their offsets exist before the slots are
      // added; the argument 4 matches the four slots added below.
      tb.alignTo(4);
      tb.addOffsetField(0, i0, 0);
      tb.addOffsetField(1, i1, 0);
      tb.addIntSlotDefault(2, value.actiontype, 0);
      tb.addOffsetField(3, i2, 0);
      return tb.endTable(); }
    return 0;
  }

  public static final CellViewMore read(ByteBuffer bb, int trf, CellViewMore output)
  {
    if (trf >= bb.capacity()) {
      return output;
    }
    if (output == null) {
      output = new CellViewMore();
    }
    // field slots are at 4 + 2 * field index
    output.guide_content = TableBuilder.readString(bb, trf, 4);
    // A null result leaves busi_param untouched, so a reused output object keeps its previous map.
    int[] a1 = TableBuilder.readOffsetVector(bb, trf, 6);
    if (a1 != null) {
      output.busi_param = new HashMap();
      IntPairTable a1m = new IntPairTable();
      IntTable a1k = new IntTable();
      int[] arr$ = a1; int le$ = arr$.length; for (int i$ = 0; i$ < le$; i$++) { int a1i = arr$[i$];
        a1m.assign(a1i, bb);
        Integer a1m0 = Integer.valueOf(a1k.assign(a1m.getFirst(), bb).getInt());
        output.busi_param.put(a1m0, TableBuilder.readStringAt(bb, a1m.getSecond()));
      }
    }
    output.actiontype = TableBuilder.readInt(bb, trf, 8);
    output.jump_url = TableBuilder.readString(bb, trf, 10);
    return output;
  }

  public static final CellViewMore readAt(ByteBuffer bb, int trf)
  {
    return trf >= bb.capacity() ? null : read(bb, trf, new CellViewMore());
  }
}
