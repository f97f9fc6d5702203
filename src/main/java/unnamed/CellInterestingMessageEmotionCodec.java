/*
 * Converts CellInterestingMessageEmotion to and from the little-endian TableBuilder format as a
 * nine-slot table: an id, two URL strings, four int sizes, a text string and a string-to-string
 * map. writeTable creates the three strings and the map's pair tables first, then opens the table
 * and fills slots 0 to 8. readInto and decodeAt read the slots at vtable offsets 4 to 20 and
 * rebuild the map into a HashMap. The ValueCodec methods only cast and delegate to these static
 * methods.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellInterestingMessageEmotion;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class CellInterestingMessageEmotionCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return encodeInto(builder,(CellInterestingMessageEmotion)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toByteArray((CellInterestingMessageEmotion)value);
    }

public static final byte[] toBytes(CellInterestingMessageEmotion obj) {TableBuilder __builder = new TableBuilder();__builder.finish(writeTable(__builder,obj));return __builder.toByteArray(); }public static final CellInterestingMessageEmotion fromBytes(byte[] bytes) {ByteBuffer __bytebuffer = ByteBuffer.wrap(bytes); __bytebuffer.order(ByteOrder.LITTLE_ENDIAN);return decodeAt(__bytebuffer,__bytebuffer.getInt(__bytebuffer.position())+__bytebuffer.position());}
public  byte[] toByteArray(CellInterestingMessageEmotion obj) {return toBytes(obj);}

    @Override
    public CellInterestingMessageEmotion read(ByteBuffer bb, int offset) {
        return decodeAt(bb,offset);
    }

public int encodeInto(TableBuilder builder, CellInterestingMessageEmotion o){return writeTable(builder,o);}
    public static final int writeTable(TableBuilder builder,CellInterestingMessageEmotion obj){if (obj == null) {return 0;}
    // Only slots 1, 2, 7 and 8 need offsets; slots 0 and 3 to 6 are ints written directly, so
    // there are no idx0 or idx3 to idx6.
    int idx1 = 0;
    int idx2 = 0;
    int idx7 = 0;
    int idx8 = 0;

    idx1 = builder.createString(obj.mRapidEmotionUrl_s);
    idx2 = builder.createString(obj.mRapidEmotionUrl_b);
    idx7 = builder.createString(obj.mEmotionText);

    // Each entry becomes a pair table of key and value string offsets, in entrySet iteration
    // order. A null map leaves idx8 at 0, while an empty map still writes an empty vector.
    if (obj.mExtendInfo!=null) {
    int[] idxx8=new int[obj.mExtendInfo.size()];
    int _aidx8=0;
    for(Map.Entry<String,String> item:obj.mExtendInfo.entrySet()){
    int ikey = IntPairTable.addIntPair(builder,builder.createString(item.getKey()),builder.createString(item.getValue()));
    idxx8[_aidx8++]=ikey;
    }idx8 = builder.createIntVector(idxx8);
    }
    // 9 matches slots 0 to 8; the table opens only once every string and pair table above exists.
    builder.alignTo(9);
    builder.addIntSlotDefault(0, obj.mEmotionID,0);
    builder.addOffsetField(1, idx1,0);
    builder.addOffsetField(2, idx2,0);
    // The four size fields fill consecutive slots 3 to 6 and come back at offsets 10, 12, 14 and
    // 16.
    builder.addIntSlotDefault(3, obj.mEmotionWidth_s,0);
    builder.addIntSlotDefault(4, obj.mEmotionHeight_s,0);
    builder.addIntSlotDefault(5, obj.mEmotionWidth_b,0);
    builder.addIntSlotDefault(6, obj.mEmotionHeight_b,0);
    builder.addOffsetField(7, idx7,0);
    builder.addOffsetField(8, idx8,0);
    return builder.endTable();}
   	public static final CellInterestingMessageEmotion readInto(ByteBuffer bb, int tablebase, CellInterestingMessageEmotion obj){if (tablebase >= bb.capacity()) return obj;if (obj == null) obj = new CellInterestingMessageEmotion();
int[] tmpO0;
    obj.mEmotionID = TableBuilder.readInt(bb,tablebase, 4);
    obj.mRapidEmotionUrl_s = TableBuilder.readString(bb,tablebase, 6);
    obj.mRapidEmotionUrl_b = TableBuilder.readString(bb,tablebase, 8);
    obj.mEmotionWidth_s = TableBuilder.readInt(bb,tablebase, 10);
    obj.mEmotionHeight_s = TableBuilder.readInt(bb,tablebase, 12);
    obj.mEmotionWidth_b = TableBuilder.readInt(bb,tablebase, 14);
    obj.mEmotionHeight_b = TableBuilder.readInt(bb,tablebase, 16);
    obj.mEmotionText = TableBuilder.readString(bb,tablebase, 18);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,20); 
    // mExtendInfo is replaced only when the vector is present. One IntPairTable is re-pointed at
    // each entry with assign, and a repeated key keeps the last value.
    if (tmpO0!=null) {obj.mExtendInfo = new HashMap<String,String>();
     IntPairTable tmpobj0 = new IntPairTable();
    for (int item:tmpO0){
     tmpobj0.assign(item,bb);
    obj.mExtendInfo.put(TableBuilder.readStringAt(bb,tmpobj0.getFirst()),TableBuilder.readStringAt(bb,tmpobj0.getSecond()));}
    }
    return obj;}
/**
 * Returns null for a tablebase at or past capacity, whereas readInto returns the object it was
 * given.
 */
public static final CellInterestingMessageEmotion decodeAt(ByteBuffer bb,int tablebase) {if (tablebase>=bb.capacity()) return null;CellInterestingMessageEmotion obj = new CellInterestingMessageEmotion();
int[] tmpO0;
    obj.mEmotionID = TableBuilder.readInt(bb,tablebase, 4);
    obj.mRapidEmotionUrl_s = TableBuilder.readString(bb,tablebase, 6);
    obj.mRapidEmotionUrl_b = TableBuilder.readString(bb,tablebase, 8);
    obj.mEmotionWidth_s = TableBuilder.readInt(bb,tablebase, 10);
    obj.mEmotionHeight_s = TableBuilder.readInt(bb,tablebase, 12);
    obj.mEmotionWidth_b = TableBuilder.readInt(bb,tablebase, 14);
    obj.mEmotionHeight_b = TableBuilder.readInt(bb,tablebase, 16);
    obj.mEmotionText = TableBuilder.readString(bb,tablebase, 18);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,20); 
    if (tmpO0!=null) {obj.mExtendInfo = new HashMap<String,String>();
     IntPairTable tmpobj0 = new IntPairTable();
    for (int item:tmpO0){
     tmpobj0.assign(item,bb);
    obj.mExtendInfo.put(TableBuilder.readStringAt(bb,tmpobj0.getFirst()),TableBuilder.readStringAt(bb,tmpobj0.getSecond()));}
    }
    return obj;}

}
