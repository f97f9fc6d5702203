/*
 * Converts CellHighFiveInfo, a table with a long count, an int id and five strings, to and from
 * the little-endian TableBuilder format. writeTable creates the five strings first and then fills
 * seven slots in order. decodeAt and readInto read the slots back at vtable offsets 4 through 16.
 * The ValueCodec methods cast and delegate, and fromBytes starts decoding at the root offset held
 * in the buffer's first four bytes.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellHighFiveInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellHighFiveInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return encodeInto(builder,(CellHighFiveInfo)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toByteArray((CellHighFiveInfo)value);
    }

public static final byte[] toBytes(CellHighFiveInfo obj) {TableBuilder __builder = new TableBuilder();__builder.finish(writeTable(__builder,obj));return __builder.toByteArray(); }public static final CellHighFiveInfo fromBytes(byte[] bytes) {ByteBuffer __bytebuffer = ByteBuffer.wrap(bytes); __bytebuffer.order(ByteOrder.LITTLE_ENDIAN);return decodeAt(__bytebuffer,__bytebuffer.getInt(__bytebuffer.position())+__bytebuffer.position());}
public  byte[] toByteArray(CellHighFiveInfo obj) {return toBytes(obj);}

    @Override
    public CellHighFiveInfo read(ByteBuffer bb, int offset) {
        return decodeAt(bb,offset);
    }

public int encodeInto(TableBuilder builder, CellHighFiveInfo o){return writeTable(builder,o);}
    public static final int writeTable(TableBuilder builder,CellHighFiveInfo obj){if (obj == null) {return 0;}
    // Here the idx names do not follow slot numbers: idx0 through idx4 go into slots 2 through 6,
    // because slots 0 and 1 hold the scalars highFiveCount and itemId.
    int idx0 = 0;
    int idx1 = 0;
    int idx2 = 0;
    int idx3 = 0;
    int idx4 = 0;

    idx0 = builder.createString(obj.easterEggResUrl);
    idx1 = builder.createString(obj.leftHighFiveResUrl);
    idx2 = builder.createString(obj.rightHighFiveResUrl);
    idx3 = builder.createString(obj.textPraise);
    idx4 = builder.createString(obj.originText);
    // 7 matches slots 0 to 6; the long count goes through addLongField, while the int id uses
    // addIntSlotDefault.
    builder.alignTo(7);
    builder.addLongField(0, obj.highFiveCount, 0);
    builder.addIntSlotDefault(1, obj.itemId,0);
    builder.addOffsetField(2, idx0,0);
    builder.addOffsetField(3, idx1,0);
    builder.addOffsetField(4, idx2,0);
    builder.addOffsetField(5, idx3,0);
    builder.addOffsetField(6, idx4,0);
    return builder.endTable();}
   	public static final CellHighFiveInfo readInto(ByteBuffer bb, int tablebase, CellHighFiveInfo obj){if (tablebase >= bb.capacity()) return obj;if (obj == null) obj = new CellHighFiveInfo();
    // Slot 0 holds the long written by addLongField, so it is read back with readLong at offset 4
    // rather than readInt.
    obj.highFiveCount = TableBuilder.readLong(bb,tablebase, 4);
    obj.itemId = TableBuilder.readInt(bb,tablebase, 6);
    obj.easterEggResUrl = TableBuilder.readString(bb,tablebase, 8);
    obj.leftHighFiveResUrl = TableBuilder.readString(bb,tablebase, 10);
    obj.rightHighFiveResUrl = TableBuilder.readString(bb,tablebase, 12);
    obj.textPraise = TableBuilder.readString(bb,tablebase, 14);
    obj.originText = TableBuilder.readString(bb,tablebase, 16);
    return obj;}
/**
 * Unlike readInto, returns null for a tablebase at or past capacity rather than the object passed
 * in.
 */
public static final CellHighFiveInfo decodeAt(ByteBuffer bb,int tablebase) {if (tablebase>=bb.capacity()) return null;CellHighFiveInfo obj = new CellHighFiveInfo();
    obj.highFiveCount = TableBuilder.readLong(bb,tablebase, 4);
    obj.itemId = TableBuilder.readInt(bb,tablebase, 6);
    obj.easterEggResUrl = TableBuilder.readString(bb,tablebase, 8);
    obj.leftHighFiveResUrl = TableBuilder.readString(bb,tablebase, 10);
    obj.rightHighFiveResUrl = TableBuilder.readString(bb,tablebase, 12);
    obj.textPraise = TableBuilder.readString(bb,tablebase, 14);
    obj.originText = TableBuilder.readString(bb,tablebase, 16);
    return obj;}

}
