/*
 * Converts a CellForwardListInfo to and from a six-slot binary table built with TableBuilder.
 * writeForwardList first builds nested User tables for fwdmans, two strings and a string-to-string
 * map stored as a vector of pair tables. It then stores num, isforward and those offsets by slot.
 * readInto reads slot n at offset 4 + 2 × n, rebuilding the user list and the map. serialize and
 * deserialize wrap this for a separate buffer whose first little-endian int locates the root
 * table.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellForwardListInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CellForwardListInfoCodec implements ValueCodec {
  @Override
  public int write(TableBuilder tableBuilder, Object object) {
    return encodeForwardList(tableBuilder, (CellForwardListInfo) object);
  }

  @Override
  public byte[] toBytes(Object object) {
    return encodeBytes((CellForwardListInfo) object);
  }

  public static final byte[] serialize(CellForwardListInfo value) {
    TableBuilder builder = new TableBuilder();
    builder.finish(writeForwardList(builder, value));
    return builder.toByteArray();
  }

  public static final CellForwardListInfo deserialize(byte[] data) {
    ByteBuffer bb = ByteBuffer.wrap(data);
    bb.order(ByteOrder.LITTLE_ENDIAN);
    int pos = bb.position();
    int offset = bb.getInt(pos);
    return readAt(bb, pos + offset);
  }

  public byte[] encodeBytes(CellForwardListInfo value) {
    return serialize(value);
  }

  @Override
  public CellForwardListInfo read(ByteBuffer bb, int base) {
    return readAt(bb, base);
  }

  public int encodeForwardList(TableBuilder builder, CellForwardListInfo value) {
    return writeForwardList(builder, value);
  }

  public static final int writeForwardList(TableBuilder builder, CellForwardListInfo value) {
    if (value == null)
      return 0;

    int vecOfs0 = 0;
    if (value.fwdmans != null) {
      int[] ofsArray0 = new int[value.fwdmans.size()];
      int count0 = ofsArray0.length;
      // Filled from the last index down, but each User table's offset goes to that user's own
      // index, so the vector order matches fwdmans.
      for (int i0 = (count0 - 1); i0 >= 0; --i0)
        ofsArray0[i0] = UserSerializer.buildUserTable(builder, value.fwdmans.get(i0));
      vecOfs0 = builder.createIntVector(ofsArray0);
    }
    int strOfs0 = builder.createString(value.actionUrl);
    int strOfs1 = builder.createString(value.forwardkey);
    int vecOfs0_3 = 0;
    // Each entry becomes a pair table of two strings, collected in map iteration order. Keys and
    // values must be String for the casts to succeed.
    if (value.extendinfo != null) {
      int[] ofsArray0_3 = new int[value.extendinfo.size()];
      int index = 0;
      for (Object item : value.extendinfo.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        ofsArray0_3[index] = IntPairTable.addIntPair(builder, builder.createString((String) entry.getKey()), builder.createString((String) entry.getValue()));
        ++index;
      }
      vecOfs0_3 = builder.createIntVector(ofsArray0_3);
    }

    // Six slots, 0 to 5. extendinfo in slot 5 is read back at 4 + 2 × 5 = 14.
    builder.alignTo(6);
    builder.addIntSlotDefault(0, value.num, 0);
    builder.addBooleanField(1, value.isforward, false);
    builder.addOffsetField(2, vecOfs0, 0);
    builder.addOffsetField(3, strOfs0, 0);
    builder.addOffsetField(4, strOfs1, 0);
    builder.addOffsetField(5, vecOfs0_3, 0);
    return builder.endTable();
  }

  /**
   * Returns obj unchanged if base is at or past the capacity. fwdmans and extendinfo are replaced
   * only when their vectors are present; otherwise they keep obj's existing values.
   */
  public static final CellForwardListInfo readInto(ByteBuffer bb, int base, CellForwardListInfo obj) {
    if (base >= bb.capacity())
      return obj;
    if (obj == null)
      obj = new CellForwardListInfo();
    obj.num = TableBuilder.readInt(bb, base, 4);
    obj.isforward = TableBuilder.readBoolean(bb, base, 6);
    int[] ofsArray0 = TableBuilder.readOffsetVector(bb, base, 8);
    if (ofsArray0 != null) {
      obj.fwdmans = new ArrayList(ofsArray0.length);
      for (int i = 0; i < ofsArray0.length; ++i)
        obj.fwdmans.add(UserSerializer.readUserAt(bb, ofsArray0[i]));
    }
    obj.actionUrl = TableBuilder.readString(bb, base, 10);
    obj.forwardkey = TableBuilder.readString(bb, base, 12);
    // The pair table is reused for each entry. Its two offsets point directly at the key and value
    // strings, and a repeated key keeps the last value read.
    int[] ofsArray0_3 = TableBuilder.readOffsetVector(bb, base, 14);
    if (ofsArray0_3 != null) {
      obj.extendinfo = new HashMap();
      IntPairTable pairTable = new IntPairTable();
      for (int ofs : ofsArray0_3) {
        pairTable.assign(ofs, bb);
        obj.extendinfo.put(TableBuilder.readStringAt(bb, pairTable.getFirst()), TableBuilder.readStringAt(bb, pairTable.getSecond()));
      }
    }
    return obj;
  }

  /**
   * Returns null for an out-of-range base, otherwise a new object filled by readInto.
   */
  public static final CellForwardListInfo readAt(ByteBuffer bb, int base) {
    if (base >= bb.capacity())
      return null;
    return readInto(bb, base, new CellForwardListInfo());
  }
}
