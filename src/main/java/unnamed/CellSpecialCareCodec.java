/*
 * Converts a CellSpecialCare object to and from a table-based binary layout built with
 * TableBuilder. Writing first emits the nested user table, the two picture-URL tables and three
 * strings, then opens a twelve-slot table and stores each field under its slot number. Reading
 * walks the same slots through their vtable positions and rebuilds the object. The instance
 * methods satisfy ValueCodec by casting and delegating to the static methods, so the encoding
 * logic sits in writeStruct and readInto.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellSpecialCare;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellSpecialCareCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        // The cast makes a value of another type fail with ClassCastException; null passes the
        // cast and reaches writeStruct, which returns 0 for it.
        return write(builder, (CellSpecialCare) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return serialize((CellSpecialCare) value);
    }

    public static final byte[] toBytes(CellSpecialCare value) {
        TableBuilder builder = new TableBuilder();
        // writeStruct returns the root table's offset, and finish is given that offset before the
        // bytes are taken from the builder.
        builder.finish(writeStruct(builder, value));
        return builder.toByteArray();
    }

    public static final CellSpecialCare fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int, read in little-endian order, is the root table's offset counted from
        // the buffer position, which is 0 for a freshly wrapped array; if those four bytes hold
        // 16, the table is read from byte 16.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] serialize(CellSpecialCare specialCare) {
        // This resolves to the static toBytes(CellSpecialCare) overload, which is more specific
        // than toBytes(Object), so the call does not loop back into the interface method.
        return toBytes(specialCare);
    }

    @Override
    public CellSpecialCare read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellSpecialCare value){
        return writeStruct(builder, value);
    }

    public static final int writeStruct(TableBuilder builder, CellSpecialCare value){
        if (value == null) {
            return 0;
        }
        // Child tables and strings are written before the table is opened at alignTo, so every
        // slot call below receives an offset that already exists in the builder.
        int userOffset = UserSerializer.buildUserTable(builder, value.userInfo);
        int iconUrlBeforeClickOffset = PictureUrlCodec.writeStruct(builder, value.iconUrlBeforeClick);
        int iconUrlAfterClickOffset = PictureUrlCodec.writeStruct(builder, value.iconUrlAfterClick);
        int descriptionBeforeClickOffset = builder.createString(value.descriptionBeforeClick);
        int descriptionAfterClickOffset = builder.createString(value.descriptionAfterClick);
        int relationContentOffset = builder.createString(value.relationContent);
        // The argument matches the number of slots that follow: twelve fields, numbered 0 to 11.
        builder.alignTo(12);
        // Slot numbers here line up with the vtable positions used in readInto: slot 0 is read at
        // 4, slot 11 at 4 + 2 * 11 = 26.
        builder.addOffsetField(0, userOffset, 0);
        builder.addIntSlotDefault(1, value.intimacy, 0);
        builder.addIntSlotDefault(2, value.rankpercent, 0);
        builder.addOffsetField(3, iconUrlBeforeClickOffset, 0);
        builder.addOffsetField(4, iconUrlAfterClickOffset, 0);
        builder.addOffsetField(5, descriptionBeforeClickOffset, 0);
        builder.addOffsetField(6, descriptionAfterClickOffset, 0);
        builder.addBooleanField(7, value.isSpecialCare, false);
        builder.addIntSlotDefault(8, value.visitCnt, 0);
        builder.addIntSlotDefault(9, value.likeCnt, 0);
        builder.addIntSlotDefault(10, value.commentCnt, 0);
        builder.addOffsetField(11, relationContentOffset, 0);
        return builder.endTable();
    }

    public static final CellSpecialCare readInto(ByteBuffer buffer, int tableOffset, CellSpecialCare value){
        // An offset at or past the buffer's end returns the caller's object unchanged, which may
        // be null, instead of reading out of bounds.
        if (tableOffset >= buffer.capacity()) {
            return value;
        }
        if (value == null) {
            value = new CellSpecialCare();
        }
        // field n is looked up at vtable position 4 + 2 * n
        int offset = TableBuilder.fieldOffset(buffer, tableOffset, 4);
        // A zero offset means the slot is absent, and the nested field is then left as it was, so
        // a reused object keeps its earlier user; the int, string and boolean fields below are
        // assigned whatever the read helpers return.
        if (offset > 0) {
            value.userInfo = UserSerializer.readUserAt(buffer, TableBuilder.indirect(buffer, tableOffset + offset));
        }
        value.intimacy = TableBuilder.readInt(buffer, tableOffset, 6);
        value.rankpercent = TableBuilder.readInt(buffer, tableOffset, 8);
        offset = TableBuilder.fieldOffset(buffer, tableOffset, 10);
        if (offset > 0) {
            value.iconUrlBeforeClick = PictureUrlCodec.readAt(buffer, TableBuilder.indirect(buffer, tableOffset + offset));
        }
        offset = TableBuilder.fieldOffset(buffer, tableOffset, 12);
        if (offset > 0) {
            value.iconUrlAfterClick = PictureUrlCodec.readAt(buffer, TableBuilder.indirect(buffer, tableOffset + offset));
        }
        value.descriptionBeforeClick = TableBuilder.readString(buffer, tableOffset, 14);
        value.descriptionAfterClick = TableBuilder.readString(buffer, tableOffset, 16);
        value.isSpecialCare = TableBuilder.readBoolean(buffer, tableOffset, 18);
        value.visitCnt = TableBuilder.readInt(buffer, tableOffset, 20);
        value.likeCnt = TableBuilder.readInt(buffer, tableOffset, 22);
        value.commentCnt = TableBuilder.readInt(buffer, tableOffset, 24);
        value.relationContent = TableBuilder.readString(buffer, tableOffset, 26);
        return value;
    }

    public static final CellSpecialCare readAt(ByteBuffer buffer, int tableOffset){
        // Unlike readInto, this returns null for an out-of-range offset and starts from a new
        // object.
        return tableOffset>=buffer.capacity()?null:readInto(buffer, tableOffset, new CellSpecialCare());
    }


}
