/*
 * Converts CellLBSEvent to and from the little-endian TableBuilder format as a six-slot table: an
 * action type, an action URL, a vector of user tables, GPS data, a long event id and a
 * description. GpsCodec turns the GPS value into bytes stored as a byte vector, while users pass
 * through UserSerializer. decodeAt and readInto read the slots at vtable offsets 4 to 14 and
 * reverse both conversions.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLBSEvent;
import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellLBSEventCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return encodeInto(builder,(CellLBSEvent)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toByteArray((CellLBSEvent)value);
    }

public static final byte[] toBytes(CellLBSEvent obj) {TableBuilder __builder = new TableBuilder();__builder.finish(writeTable(__builder,obj));return __builder.toByteArray(); }public static final CellLBSEvent fromBytes(byte[] bytes) {ByteBuffer __bytebuffer = ByteBuffer.wrap(bytes); __bytebuffer.order(ByteOrder.LITTLE_ENDIAN);return decodeAt(__bytebuffer,__bytebuffer.getInt(__bytebuffer.position())+__bytebuffer.position());}
public  byte[] toByteArray(CellLBSEvent obj) {return toBytes(obj);}

    @Override
    public CellLBSEvent read(ByteBuffer bb, int offset) {
        return decodeAt(bb,offset);
    }

public int encodeInto(TableBuilder builder, CellLBSEvent o){return writeTable(builder,o);}
    public static final int writeTable(TableBuilder builder,CellLBSEvent obj){if (obj == null) {return 0;}
    // Names follow slot numbers: slot 0 is actiontype and slot 4 is the long eventId, so neither
    // has an idx variable.
    int idx1 = 0;
    int idx2 = 0;
    int idx3 = 0;
    int idx5 = 0;

    idx1 = builder.createString(obj.actionurl);

    if (obj.userInfoList!=null) {
    int[] idxx2 = new int[obj.userInfoList.size()];
    // Built from the last user to the first, with each offset stored at its own index, so list
    // order is kept.
    for (int _aidx2 = idxx2.length - 1; _aidx2 >= 0; _aidx2--){
    idxx2[_aidx2] = UserSerializer.buildUserTable(builder,obj.userInfoList.get(_aidx2));
    }
    idx2=builder.createIntVector(idxx2);
    }
    // A new GpsCodec encodes gpsInfo to raw bytes, which are written as a byte vector for slot 3.
    idx3 = builder.createByteVector(new GpsCodec().encode(obj.gpsInfo));
    idx5 = builder.createString(obj.desc);
    builder.alignTo(6);
    builder.addIntSlotDefault(0, obj.actiontype,0);
    builder.addOffsetField(1, idx1,0);
    builder.addOffsetField(2, idx2,0);
    builder.addOffsetField(3, idx3,0);
    // eventId is a long in slot 4, read back with readLong at offset 12.
    builder.addLongField(4, obj.eventId, 0);
    builder.addOffsetField(5, idx5,0);
    return builder.endTable();}
   	public static final CellLBSEvent readInto(ByteBuffer bb, int tablebase, CellLBSEvent obj){if (tablebase >= bb.capacity()) return obj;if (obj == null) obj = new CellLBSEvent();
int[] tmpO0;
    obj.actiontype = TableBuilder.readInt(bb,tablebase, 4);
    obj.actionurl = TableBuilder.readString(bb,tablebase, 6);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,8); 
    if (tmpO0!=null) {obj.userInfoList = new ArrayList<User>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.userInfoList.add(UserSerializer.readUserAt(bb,tmpO0[i]));}
    }
    // The byte vector at offset 10 goes to a new GpsCodec to rebuild gpsInfo; this runs whether or
    // not slot 3 was set, so gpsInfo is always reassigned.
    byte[] gpsBytes = TableBuilder.readByteVector(bb,tablebase,10);obj.gpsInfo = new GpsCodec().decode(gpsBytes);
    obj.eventId = TableBuilder.readLong(bb,tablebase, 12);
    obj.desc = TableBuilder.readString(bb,tablebase, 14);
    return obj;}
/**
 * Returns null for a tablebase at or past capacity; otherwise a new CellLBSEvent is read field by
 * field, with userInfoList left as constructed when its vector is absent.
 */
public static final CellLBSEvent decodeAt(ByteBuffer bb,int tablebase) {if (tablebase>=bb.capacity()) return null;CellLBSEvent obj = new CellLBSEvent();
int[] tmpO0;
    obj.actiontype = TableBuilder.readInt(bb,tablebase, 4);
    obj.actionurl = TableBuilder.readString(bb,tablebase, 6);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,8); 
    if (tmpO0!=null) {obj.userInfoList = new ArrayList<User>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.userInfoList.add(UserSerializer.readUserAt(bb,tmpO0[i]));}
    }
    byte[] gpsBytes = TableBuilder.readByteVector(bb,tablebase,10);obj.gpsInfo = new GpsCodec().decode(gpsBytes);
    obj.eventId = TableBuilder.readLong(bb,tablebase, 12);
    obj.desc = TableBuilder.readString(bb,tablebase, 14);
    return obj;}

}
