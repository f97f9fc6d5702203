/*
 * Converts a CellTitleInfo to and from the TableBuilder layout: two strings, a list of user
 * tables, a single user table, a relation string and three ints spread over eight slots. User
 * tables are built and read by UserSerializer on both sides, so this codec only places their
 * offsets. The list is stored as an offset vector and rebuilt in the same order.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellTitleInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class CellTitleInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellTitleInfo) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return serialize((CellTitleInfo) value);
    }

    public static final byte[] toBytes(CellTitleInfo value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeStruct(builder, value));
        return builder.toByteArray();
    }

    public static final CellTitleInfo fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] serialize(CellTitleInfo titleInfo) {
        // Resolves to the static toBytes(CellTitleInfo) overload, so no recursion occurs.
        return toBytes(titleInfo);
    }

    @Override
    public CellTitleInfo read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellTitleInfo value){
        return writeStruct(builder, value);
    }

    public static final int writeStruct(TableBuilder builder, CellTitleInfo value){
        if (value == null) {
            return 0;
        }
        int titleOffset = builder.createString(value.title);
        int titleUrlOffset = builder.createString(value.titleUrl);
        int userListOffset= 0;
        if (value.userList != null) {
            int[] offsets = new int[value.userList.size()];
            // Users are written from last to first, but each offset is kept at its own index, so
            // the vector still matches the list order that readInto restores.
            for (int i = offsets.length - 1; i >= 0; i--) {
                offsets[i] = UserSerializer.buildUserTable(builder, value.userList.get(i));
            }
            userListOffset = builder.createIntVector(offsets);
        }
        // The single user's table, like the list's, must exist before alignTo opens the outer
        // table.
        int userOffset = UserSerializer.buildUserTable(builder, value.user);
        int relation_typeOffset = builder.createString(value.relation_type);
        // Eight slots follow, numbered 0 to 7.
        builder.alignTo(8);
        builder.addOffsetField(0, titleOffset, 0);
        builder.addOffsetField(1, titleUrlOffset, 0);
        builder.addOffsetField(2, userListOffset, 0);
        // userNum is slot 3, read back at 4 + 2 * 3 = 10.
        builder.addIntSlotDefault(3, value.userNum, 0);
        builder.addIntSlotDefault(4, value.actionType, 0);
        builder.addOffsetField(5, userOffset, 0);
        builder.addOffsetField(6, relation_typeOffset, 0);
        builder.addIntSlotDefault(7, value.status, 0);
        return builder.endTable();
    }

    public static final CellTitleInfo readInto(ByteBuffer buffer, int tableOffset, CellTitleInfo value){
        // An out-of-range offset leaves the given object as it is, possibly null.
        if (tableOffset >= buffer.capacity()) {
            return value;
        }
        if (value == null) {
            value = new CellTitleInfo();
        }
        // field n is looked up at vtable position 4 + 2 * n
        value.title = TableBuilder.readString(buffer, tableOffset, 4);
        value.titleUrl = TableBuilder.readString(buffer, tableOffset, 6);
        if (true) {
            int[] offsets = TableBuilder.readOffsetVector(buffer, tableOffset, 8);
            // A null result leaves userList untouched; a zero-length array gives an empty list.
            if (offsets!=null) {
                value.userList = new ArrayList<>(offsets.length);
                for (int i=0; i<offsets.length; i++) {
                    value.userList.add(UserSerializer.readUserAt(buffer, offsets[i]));
                }
            }
        }
        value.userNum = TableBuilder.readInt(buffer, tableOffset, 10);
        value.actionType = TableBuilder.readInt(buffer, tableOffset, 12);
        // When slot 5 is absent, user keeps any previous value of a reused object.
        int offset = TableBuilder.fieldOffset(buffer,tableOffset, 14);
        if (offset > 0) {
            value.user = UserSerializer.readUserAt(buffer, TableBuilder.indirect(buffer, tableOffset + offset));
        }
        value.relation_type = TableBuilder.readString(buffer, tableOffset, 16);
        // status is slot 7, read at 4 + 2 * 7 = 18.
        value.status = TableBuilder.readInt(buffer, tableOffset, 18);
        return value;
    }

    public static final CellTitleInfo readAt(ByteBuffer buffer, int tableOffset){
        return tableOffset>=buffer.capacity()?null:readInto(buffer, tableOffset, new CellTitleInfo());
    }


}
