/*
 * Converts CellIdInfo, two string slots (cellId and subId), to and from the little-endian
 * TableBuilder format; writeTable creates both strings before opening the table, and decodeAt or
 * readInto read them from vtable offsets 4 and 6.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellIdInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellIdInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return encodeInto(builder,(CellIdInfo)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toByteArray((CellIdInfo)value);
    }

public static final byte[] toBytes(CellIdInfo obj) {TableBuilder __builder = new TableBuilder();__builder.finish(writeTable(__builder,obj));return __builder.toByteArray(); }public static final CellIdInfo fromBytes(byte[] bytes) {ByteBuffer __bytebuffer = ByteBuffer.wrap(bytes); __bytebuffer.order(ByteOrder.LITTLE_ENDIAN);return decodeAt(__bytebuffer,__bytebuffer.getInt(__bytebuffer.position())+__bytebuffer.position());}
public  byte[] toByteArray(CellIdInfo obj) {return toBytes(obj);}

    @Override
    public CellIdInfo read(ByteBuffer bb, int offset) {
        return decodeAt(bb,offset);
    }

public int encodeInto(TableBuilder builder, CellIdInfo o){return writeTable(builder,o);}
    /**
     * Both strings are created before alignTo(2) opens the two-slot table, since only their
     * offsets go into the slots; a null object returns 0 without writing anything.
     */
    public static final int writeTable(TableBuilder builder,CellIdInfo obj){if (obj == null) {return 0;}
    int idx0 = 0;
    int idx1 = 0;

    idx0 = builder.createString(obj.cellId);
    idx1 = builder.createString(obj.subId);
    builder.alignTo(2);
    builder.addOffsetField(0, idx0,0);
    builder.addOffsetField(1, idx1,0);
    return builder.endTable();}
   	/**
   	 * Returns obj unchanged, even if null, when tablebase is at or past capacity; otherwise both
   	 * strings are overwritten.
   	 */
   	public static final CellIdInfo readInto(ByteBuffer bb, int tablebase, CellIdInfo obj){if (tablebase >= bb.capacity()) return obj;if (obj == null) obj = new CellIdInfo();
    obj.cellId = TableBuilder.readString(bb,tablebase, 4);
    obj.subId = TableBuilder.readString(bb,tablebase, 6);
    return obj;}
public static final CellIdInfo decodeAt(ByteBuffer bb,int tablebase) {if (tablebase>=bb.capacity()) return null;CellIdInfo obj = new CellIdInfo();
    obj.cellId = TableBuilder.readString(bb,tablebase, 4);
    obj.subId = TableBuilder.readString(bb,tablebase, 6);
    return obj;}

}
