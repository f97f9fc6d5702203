/*
 * Converts CellGuiding objects to and from a little-endian binary table built with TableBuilder.
 * The table has eleven slots: a nested picture table, six strings, one int, a string-to-string map
 * stored as a vector of pair tables, and vectors of user and button tables. Writing runs through
 * writeTable, which emits every child value and keeps its offset, then opens the table with
 * alignTo and fills the slots in index order before endTable. Reading goes through decodeAt or
 * readInto, which look up slot n at vtable offset 4 + 2n, so slot 5 (guiding_type) is read at 14
 * and slot 10 at 24.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellGuiding;
import com.syteria.proxy.feedcomponent.model.GuideButton;
import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CellGuidingCodec implements ValueCodec {

    /**
     * Casts the untyped value, so any non-null object other than a CellGuiding throws
     * ClassCastException before anything is written.
     */
    @Override
    public int write(TableBuilder builder, Object value) {
        return encodeInto(builder,(CellGuiding)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toByteArray((CellGuiding)value);
    }

/**
 * toBytes builds one table in a fresh builder and finishes with that table's offset. fromBytes
 * reverses this: it reads the little-endian int at the buffer's position as the root offset and
 * adds the position. For example, a leading value of 12 at position 0 makes decodeAt start at byte
 * 12.
 */
public static final byte[] toBytes(CellGuiding obj) {TableBuilder __builder = new TableBuilder();__builder.finish(writeTable(__builder,obj));return __builder.toByteArray(); }public static final CellGuiding fromBytes(byte[] bytes) {ByteBuffer __bytebuffer = ByteBuffer.wrap(bytes); __bytebuffer.order(ByteOrder.LITTLE_ENDIAN);return decodeAt(__bytebuffer,__bytebuffer.getInt(__bytebuffer.position())+__bytebuffer.position());}
/**
 * The argument here is typed CellGuiding, so Java picks the static toBytes(CellGuiding) overload,
 * not the instance toBytes(Object) that called this method.
 */
public  byte[] toByteArray(CellGuiding obj) {return toBytes(obj);}

    @Override
    public CellGuiding read(ByteBuffer bb, int offset) {
        return decodeAt(bb,offset);
    }

public int encodeInto(TableBuilder builder, CellGuiding o){return writeTable(builder,o);}
    /**
     * A null object writes nothing and returns 0, the same value the unset child offsets below
     * keep.
     */
    public static final int writeTable(TableBuilder builder,CellGuiding obj){if (obj == null) {return 0;}
    // Each idxN holds the offset for slot N; there is no idx5 because slot 5 is the scalar
    // guiding_type.
    int idx0 = 0;
    int idx1 = 0;
    int idx2 = 0;
    int idx3 = 0;
    int idx4 = 0;
    int idx6 = 0;
    int idx7 = 0;
    int idx8 = 0;
    int idx9 = 0;
    int idx10 = 0;

    idx0 = PictureItemCodec.writeTable(builder,obj.pic);
    idx1 = builder.createString(obj.title);
    idx2 = builder.createString(obj.summary);
    idx3 = builder.createString(obj.button_title);
    idx4 = builder.createString(obj.action_url);

    // Entries are written in entrySet iteration order, each as a pair table of key and value
    // string offsets created just before addIntPair. A null map leaves idx6 at 0; an empty map
    // yields an empty vector.
    if (obj.extendInfo!=null) {
    int[] idxx6=new int[obj.extendInfo.size()];
    int _aidx6=0;
    for(Map.Entry<String,String> item:obj.extendInfo.entrySet()){
    int ikey = IntPairTable.addIntPair(builder,builder.createString(item.getKey()),builder.createString(item.getValue()));
    idxx6[_aidx6++]=ikey;
    }idx6 = builder.createIntVector(idxx6);
    }

    // The array is filled from the last index down, so user tables are built last to first, yet
    // each offset lands at its own index and the vector keeps list order.
    if (obj.vecUsers!=null) {
    int[] idxx7 = new int[obj.vecUsers.size()];
    for (int _aidx7 = idxx7.length - 1; _aidx7 >= 0; _aidx7--){
    idxx7[_aidx7] = UserSerializer.buildUserTable(builder,obj.vecUsers.get(_aidx7));
    }
    idx7=builder.createIntVector(idxx7);
    }

    if (obj.vecButton!=null) {
    int[] idxx8 = new int[obj.vecButton.size()];
    for (int _aidx8 = idxx8.length - 1; _aidx8 >= 0; _aidx8--){
    idxx8[_aidx8] = GuideButtonCodec.writeTable(builder,obj.vecButton.get(_aidx8));
    }
    idx8=builder.createIntVector(idxx8);
    }

    idx9 = builder.createString(obj.subSummary);
    idx10 = builder.createString(obj.button_icon);
    // 11 matches slots 0 to 10 added below; every string, nested table and vector has already been
    // written, so only slot values follow until endTable.
    builder.alignTo(11);
    builder.addOffsetField(0, idx0,0);
    builder.addOffsetField(1, idx1,0);
    builder.addOffsetField(2, idx2,0);
    builder.addOffsetField(3, idx3,0);
    builder.addOffsetField(4, idx4,0);
    builder.addIntSlotDefault(5, obj.guiding_type,0);
    builder.addOffsetField(6, idx6,0);
    builder.addOffsetField(7, idx7,0);
    builder.addOffsetField(8, idx8,0);
    builder.addOffsetField(9, idx9,0);
    builder.addOffsetField(10, idx10,0);
    return builder.endTable();}
   	/**
   	 * Fills the given object, creating one only when obj is null, and returns obj untouched when
   	 * tablebase is at or past capacity. pic and the three collections are assigned only when
   	 * present, so their old values on a reused object survive; strings and guiding_type are always
   	 * overwritten.
   	 */
   	public static final CellGuiding readInto(ByteBuffer bb, int tablebase, CellGuiding obj){if (tablebase >= bb.capacity()) return obj;if (obj == null) obj = new CellGuiding();
int[] tmpO0;
    // A positive slot offset means pic is present; its table is found by adding the slot offset to
    // tablebase and following the stored offset through indirect.
    int member_offset0 = TableBuilder.fieldOffset(bb,tablebase, 4);if (member_offset0>0) obj.pic = PictureItemCodec.readTableAt(bb,TableBuilder.indirect(bb,member_offset0+tablebase));
    obj.title = TableBuilder.readString(bb,tablebase, 6);
    obj.summary = TableBuilder.readString(bb,tablebase, 8);
    obj.button_title = TableBuilder.readString(bb,tablebase, 10);
    obj.action_url = TableBuilder.readString(bb,tablebase, 12);
    obj.guiding_type = TableBuilder.readInt(bb,tablebase, 14);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,16); 
    // A fresh HashMap is filled from the pair vector, and a repeated key in the buffer keeps the
    // last value read. The single IntPairTable is re-pointed with assign for each entry, so both
    // strings are read before the next assign.
    if (tmpO0!=null) {obj.extendInfo = new HashMap<String,String>();
     IntPairTable tmpobj0 = new IntPairTable();
    for (int item:tmpO0){
     tmpobj0.assign(item,bb);
    obj.extendInfo.put(TableBuilder.readStringAt(bb,tmpobj0.getFirst()),TableBuilder.readStringAt(bb,tmpobj0.getSecond()));}
    }
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,18); 
    if (tmpO0!=null) {obj.vecUsers = new ArrayList<User>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.vecUsers.add(UserSerializer.readUserAt(bb,tmpO0[i]));}
    }
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,20); 
    if (tmpO0!=null) {obj.vecButton = new ArrayList<GuideButton>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.vecButton.add(GuideButtonCodec.readAt(bb,tmpO0[i]));}
    }
    obj.subSummary = TableBuilder.readString(bb,tablebase, 22);
    obj.button_icon = TableBuilder.readString(bb,tablebase, 24);
    return obj;}
/**
 * Same field walk as readInto but always on a new object, returning null instead when tablebase is
 * at or past capacity; pic and the collections keep the constructor's values when their slots are
 * absent.
 */
public static final CellGuiding decodeAt(ByteBuffer bb,int tablebase) {if (tablebase>=bb.capacity()) return null;CellGuiding obj = new CellGuiding();
int[] tmpO0;
    int member_offset0 = TableBuilder.fieldOffset(bb,tablebase, 4);if (member_offset0>0) obj.pic = PictureItemCodec.readTableAt(bb,TableBuilder.indirect(bb,member_offset0+tablebase));
    obj.title = TableBuilder.readString(bb,tablebase, 6);
    obj.summary = TableBuilder.readString(bb,tablebase, 8);
    obj.button_title = TableBuilder.readString(bb,tablebase, 10);
    obj.action_url = TableBuilder.readString(bb,tablebase, 12);
    obj.guiding_type = TableBuilder.readInt(bb,tablebase, 14);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,16); 
    if (tmpO0!=null) {obj.extendInfo = new HashMap<String,String>();
     IntPairTable tmpobj0 = new IntPairTable();
    for (int item:tmpO0){
     tmpobj0.assign(item,bb);
    obj.extendInfo.put(TableBuilder.readStringAt(bb,tmpobj0.getFirst()),TableBuilder.readStringAt(bb,tmpobj0.getSecond()));}
    }
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,18); 
    if (tmpO0!=null) {obj.vecUsers = new ArrayList<User>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.vecUsers.add(UserSerializer.readUserAt(bb,tmpO0[i]));}
    }
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,20); 
    if (tmpO0!=null) {obj.vecButton = new ArrayList<GuideButton>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.vecButton.add(GuideButtonCodec.readAt(bb,tmpO0[i]));}
    }
    obj.subSummary = TableBuilder.readString(bb,tablebase, 22);
    obj.button_icon = TableBuilder.readString(bb,tablebase, 24);
    return obj;}

}
