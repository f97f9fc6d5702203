/*
 * Converts CellInterest, an int count, a description string and a vector of user tables, to and
 * from the little-endian TableBuilder format. writeTable writes the string and each user through
 * UserSerializer before opening a three-slot table. decodeAt and readInto read the slots at vtable
 * offsets 4, 6 and 8 and rebuild the user list through UserSerializer.readUserAt.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellInterest;
import com.syteria.proxy.feedcomponent.model.User;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellInterestCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return encodeInto(builder,(CellInterest)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toByteArray((CellInterest)value);
    }

public static final byte[] toBytes(CellInterest obj) {TableBuilder __builder = new TableBuilder();__builder.finish(writeTable(__builder,obj));return __builder.toByteArray(); }public static final CellInterest fromBytes(byte[] bytes) {ByteBuffer __bytebuffer = ByteBuffer.wrap(bytes); __bytebuffer.order(ByteOrder.LITTLE_ENDIAN);return decodeAt(__bytebuffer,__bytebuffer.getInt(__bytebuffer.position())+__bytebuffer.position());}
public  byte[] toByteArray(CellInterest obj) {return toBytes(obj);}

    @Override
    public CellInterest read(ByteBuffer bb, int offset) {
        return decodeAt(bb,offset);
    }

public int encodeInto(TableBuilder builder, CellInterest o){return writeTable(builder,o);}
    public static final int writeTable(TableBuilder builder,CellInterest obj){if (obj == null) {return 0;}
    // idx1 and idx2 match slots 1 and 2; slot 0 is the scalar num, so there is no idx0.
    int idx1 = 0;
    int idx2 = 0;

    idx1 = builder.createString(obj.desc);

    // Users are serialised last to first, but each offset is stored at its list index, so the
    // vector keeps the original order. A null list leaves idx2 at 0; an empty one writes an empty
    // vector.
    if (obj.users!=null) {
    int[] idxx2 = new int[obj.users.size()];
    for (int _aidx2 = idxx2.length - 1; _aidx2 >= 0; _aidx2--){
    idxx2[_aidx2] = UserSerializer.buildUserTable(builder,obj.users.get(_aidx2));
    }
    idx2=builder.createIntVector(idxx2);
    }
    builder.alignTo(3);
    builder.addIntSlotDefault(0, obj.num,0);
    builder.addOffsetField(1, idx1,0);
    builder.addOffsetField(2, idx2,0);
    return builder.endTable();}
   	public static final CellInterest readInto(ByteBuffer bb, int tablebase, CellInterest obj){if (tablebase >= bb.capacity()) return obj;if (obj == null) obj = new CellInterest();
int[] tmpO0;
    obj.num = TableBuilder.readInt(bb,tablebase, 4);
    obj.desc = TableBuilder.readString(bb,tablebase, 6);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,8); 
    // An existing users list is replaced only when the vector is present; the new ArrayList is
    // sized to the vector length, so three offsets give three users in buffer order.
    if (tmpO0!=null) {obj.users = new ArrayList<User>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.users.add(UserSerializer.readUserAt(bb,tmpO0[i]));}
    }
    return obj;}
public static final CellInterest decodeAt(ByteBuffer bb,int tablebase) {if (tablebase>=bb.capacity()) return null;CellInterest obj = new CellInterest();
int[] tmpO0;
    obj.num = TableBuilder.readInt(bb,tablebase, 4);
    obj.desc = TableBuilder.readString(bb,tablebase, 6);
    tmpO0 = TableBuilder.readOffsetVector(bb,tablebase,8); 
    if (tmpO0!=null) {obj.users = new ArrayList<User>(tmpO0.length);for(int i=0;i<tmpO0.length;i++){ 
    obj.users.add(UserSerializer.readUserAt(bb,tmpO0[i]));}
    }
    return obj;}

}
