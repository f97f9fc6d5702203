/*
 * Converts a CellLikeInfo.LikeMan to and from a little-endian offset-table layout built with
 * TableBuilder. Writing first lays down the user, custom praise and polymorphic praise child
 * tables through their own codecs. It then opens a four-field table that stores those offsets plus
 * likeType. Reading walks the same four slots, follows each child offset only when it is present,
 * and hands it to the matching child reader; the instance methods satisfy ValueCodec by casting
 * and forwarding to the static ones.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLikeInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LikeManCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tableBuilder, Object object) {
        // The cast throws ClassCastException for any object that is not a LikeMan.
        return writeTo(tableBuilder, (CellLikeInfo.LikeMan) object);
    }

    @Override
    public byte[] toBytes(Object object) {
        return encode((CellLikeInfo.LikeMan) object);
    }

    public static final byte[] toBytes(CellLikeInfo.LikeMan likeMan) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeTable(tableBuilder, likeMan));
        return tableBuilder.toByteArray();
    }

    public static final CellLikeInfo.LikeMan fromBytes(byte[] bytes) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // ByteBuffer.wrap starts big-endian, so the order is set before the first getInt; the
        // first four bytes hold the root table's offset from the buffer start, e.g. a stored 12
        // means the table begins at byte 12.
        return readTableAt(wrap, (wrap.position() + wrap.getInt(wrap.position())));
    }

    /**
     * The typed argument makes this call bind to the static toBytes overload, not the Object one,
     * so there is no recursion.
     */
    public byte[] encode(CellLikeInfo.LikeMan likeMan) {
        return toBytes(likeMan);
    }

    @Override
    public CellLikeInfo.LikeMan read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public int writeTo(TableBuilder builder, CellLikeInfo.LikeMan likeMan) {
        return writeTable(builder, likeMan);
    }

    public static final int writeTable(TableBuilder tableBuilder, CellLikeInfo.LikeMan likeMan) {
        int tableOffset = 0;
        if (likeMan != null) {
            int userOffset = UserSerializer.buildUserTable(tableBuilder, likeMan.user);
            int customPraiseOffset = CustomPraiseDataCodec.writeTable(tableBuilder, likeMan.customPraise);
            int polymorphicPraiseOffset = PolymorphicPraiseCodec.writeTable(tableBuilder, likeMan.polymorphicPraiseData);
            // The argument equals the number of fields added below; the children are written above
            // because their offsets must exist before the field calls that take them.
            tableBuilder.alignTo(4);
            tableBuilder.addOffsetField(0, userOffset, 0);
            tableBuilder.addIntSlotDefault(1, likeMan.likeType, 0);
            tableBuilder.addOffsetField(2, customPraiseOffset, 0);
            tableBuilder.addOffsetField(3, polymorphicPraiseOffset, 0);
            tableOffset = tableBuilder.endTable();
        }
        return tableOffset;
    }

    public static final CellLikeInfo.LikeMan readTable(ByteBuffer byteBuffer, int offset, CellLikeInfo.LikeMan likeMan) {
        if (offset < byteBuffer.capacity()) {
            if (likeMan == null) {
                likeMan = new CellLikeInfo.LikeMan();
            }
            // Field n written above is read at slot 4 + 2n, so user (field 0) is at 4 and
            // polymorphic praise (field 3) at 10; each child is followed only when fieldOffset is
            // positive, otherwise the member keeps its current value.
            int userField = TableBuilder.fieldOffset(byteBuffer, offset, 4);
            if (userField > 0) {
                likeMan.user = UserSerializer.readUserAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + userField));
            }
            likeMan.likeType = TableBuilder.readInt(byteBuffer, offset, 6);
            int customPraiseField = TableBuilder.fieldOffset(byteBuffer, offset, 8);
            if (customPraiseField > 0) {
                likeMan.customPraise = CustomPraiseDataCodec.readAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + customPraiseField));
            }
            int polymorphicPraiseField = TableBuilder.fieldOffset(byteBuffer, offset, 10);
            if (polymorphicPraiseField > 0) {
                likeMan.polymorphicPraiseData = PolymorphicPraiseCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + polymorphicPraiseField));
            }
        }
        return likeMan;
    }

    public static final CellLikeInfo.LikeMan readTableAt(ByteBuffer byteBuffer, int i) {
        // Offsets at or past capacity yield null instead of an empty LikeMan.
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readTable(byteBuffer, i, new CellLikeInfo.LikeMan());
    }
}
