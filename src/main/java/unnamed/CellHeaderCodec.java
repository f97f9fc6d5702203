/*
 * Converts CellHeader, a table of two int slots, to and from the little-endian TableBuilder
 * format; static writeTable and decodeAt do the work, and the ValueCodec methods cast and
 * delegate.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellHeader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellHeaderCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return encodeInto(builder,(CellHeader)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toByteArray((CellHeader)value);
    }

public static final byte[] toBytes(CellHeader obj) {TableBuilder __builder = new TableBuilder();__builder.finish(writeTable(__builder,obj));return __builder.toByteArray(); }public static final CellHeader fromBytes(byte[] bytes) {ByteBuffer __bytebuffer = ByteBuffer.wrap(bytes); __bytebuffer.order(ByteOrder.LITTLE_ENDIAN);return decodeAt(__bytebuffer,__bytebuffer.getInt(__bytebuffer.position())+__bytebuffer.position());}
public  byte[] toByteArray(CellHeader obj) {return toBytes(obj);}

    @Override
    public CellHeader read(ByteBuffer bb, int offset) {
        return decodeAt(bb,offset);
    }

public int encodeInto(TableBuilder builder, CellHeader o){return writeTable(builder,o);}
    /**
     * With no child values to emit, the table opens at once; 2 matches the two slots, type at slot
     * 0 and tih_year at slot 1.
     */
    public static final int writeTable(TableBuilder builder,CellHeader obj){if (obj == null) {return 0;}builder.alignTo(2);
    builder.addIntSlotDefault(0, obj.type,0);
    builder.addIntSlotDefault(1, obj.tih_year,0);
    return builder.endTable();}
   	public static final CellHeader readInto(ByteBuffer bb, int tablebase, CellHeader obj){if (tablebase >= bb.capacity()) return obj;if (obj == null) obj = new CellHeader();
    // Slot n sits at vtable offset 4 + 2n, so tih_year in slot 1 is read at 6; both fields are
    // overwritten on a reused obj.
    obj.type = TableBuilder.readInt(bb,tablebase, 4);
    obj.tih_year = TableBuilder.readInt(bb,tablebase, 6);
    return obj;}
/**
 * Returns null instead of an object when tablebase is at or past capacity.
 */
public static final CellHeader decodeAt(ByteBuffer bb,int tablebase) {if (tablebase>=bb.capacity()) return null;CellHeader obj = new CellHeader();
    obj.type = TableBuilder.readInt(bb,tablebase, 4);
    obj.tih_year = TableBuilder.readInt(bb,tablebase, 6);
    return obj;}

}
