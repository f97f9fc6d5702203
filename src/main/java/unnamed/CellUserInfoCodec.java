/*
 * Converts a CellUserInfo, made of an action type, a user table and a list of picture strings, to
 * and from the TableBuilder layout across three slots. The user table is delegated to
 * UserSerializer and the string list to the builder's createStringList and readStringList.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellUserInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellUserInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellUserInfo) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return serialize((CellUserInfo) value);
    }

    public static final byte[] toBytes(CellUserInfo value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeStruct(builder, value));
        return builder.toByteArray();
    }

    public static final CellUserInfo fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] serialize(CellUserInfo value) {
        // Resolves to the static toBytes(CellUserInfo) overload, so the interface method is not
        // re-entered.
        return toBytes(value);
    }

    @Override
    public CellUserInfo read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellUserInfo value){
        return writeStruct(builder, value);
    }

    public static final int writeStruct(TableBuilder builder, CellUserInfo value){
        if (value == null) {
            return 0;
        }
        int userOffset = UserSerializer.buildUserTable(builder, value.user);
        // Both children are created before the table is opened, so their offsets are ready for the
        // slot calls.
        int luckyMoneyPicsOffset = builder.createStringList(value.luckyMoneyPics);
        // Three slots follow, numbered 0 to 2.
        builder.alignTo(3);
        builder.addIntSlotDefault(0, value.actionType, 0);
        builder.addOffsetField(1, userOffset, 0);
        builder.addOffsetField(2, luckyMoneyPicsOffset, 0);
        return builder.endTable();
    }

    public static final CellUserInfo readInto(ByteBuffer buffer, int tableOffset, CellUserInfo value){
        // An out-of-range offset returns the given object untouched.
        if (tableOffset >= buffer.capacity()) {
            return value;
        }
        if (value == null) {
            value = new CellUserInfo();
        }
        // field n is looked up at vtable position 4 + 2 * n
        value.actionType = TableBuilder.readInt(buffer, tableOffset, 4);
        // When slot 1 is absent, user keeps any previous value of a reused object.
        int offset = TableBuilder.fieldOffset(buffer,tableOffset, 6);
        if (offset > 0) {
            value.user = UserSerializer.readUserAt(buffer, TableBuilder.indirect(buffer, tableOffset + offset));
        }
        // Slot 2 is read at 4 + 2 * 2 = 8.
        value.luckyMoneyPics = TableBuilder.readStringList(buffer, tableOffset, 8);
        return value;
    }

    public static final CellUserInfo readAt(ByteBuffer buffer, int tableOffset){
        // Null for an out-of-range offset, otherwise a new object filled by readInto.
        return tableOffset>=buffer.capacity()?null:readInto(buffer, tableOffset, new CellUserInfo());
    }


}
