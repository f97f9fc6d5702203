/*
 * Serialises a PicText (one nested picture item, a list of users, eight strings and an action
 * type) into an eleven-field table and reads it back. The picture item goes through
 * PictureItemCodec and each user through UserSerializer. The user tables' offsets are gathered
 * into an int vector whose offset becomes field 1. Reading reverses this: the picture item and
 * user vector are followed only when present, and the strings and int are pulled from their slots.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.PicText;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class PicTextCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tableBuilder, Object object) {
        return writeTo(tableBuilder, (PicText) object);
    }

    @Override
    public byte[] toBytes(Object object) {
        return encode((PicText) object);
    }

    public static final byte[] toBytes(PicText picText) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeTable(tableBuilder, picText));
        return tableBuilder.toByteArray();
    }

    public static final PicText fromBytes(byte[] bytes) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return readTableAt(wrap, (wrap.position() + wrap.getInt(wrap.position())));
    }

    public byte[] encode(PicText picText) {
        return toBytes(picText);
    }

    @Override
    public PicText read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public int writeTo(TableBuilder builder, PicText picText) {
        return writeTable(builder, picText);
    }

    public static final int writeTable(TableBuilder tableBuilder, PicText picText) {
        int i;
        int[] userOffsets;
        int userVector;
        int tableOffset;
        if (picText != null) {
            int pictureItemOffset = PictureItemCodec.writeTable(tableBuilder, picText.pictureItem);
            if (picText.userList != null) {
                // Users are built from the last index down, but each offset lands at its own
                // index, so the vector keeps list order; only the placement of the user tables in
                // the buffer is reversed.
                int[] offsets = new int[picText.userList.size()];
                for (i = offsets.length - 1; i >= 0; i--) {
                    offsets[i] = UserSerializer.buildUserTable(tableBuilder, picText.userList.get(i));
                }
                userOffsets = offsets;
            } else {
                userOffsets = null;
            }
            // A null list stores 0 as field 1, equal to that field's default, whereas an empty
            // list still produces an empty vector.
            if (userOffsets == null) {
                userVector = 0;
            } else {
                userVector = tableBuilder.createIntVector(userOffsets);
            }
            int summaryOffset = tableBuilder.createString(picText.summary);
            int titleOffset = tableBuilder.createString(picText.title);
            int actionUrlOffset = tableBuilder.createString(picText.actionUrl);
            int postFixOffset = tableBuilder.createString(picText.postFix);
            int headerOffset = tableBuilder.createString(picText.strHeader);
            int descBeforeClickOffset = tableBuilder.createString(picText.descBeforeClick);
            int descPostClickOffset = tableBuilder.createString(picText.descPostClick);
            int playurlOffset = tableBuilder.createString(picText.playurl);
            // Eleven is the count of fields 0 to 10 added after it; every child, vector and string
            // offset must already exist by this point.
            tableBuilder.alignTo(11);
            tableBuilder.addOffsetField(0, pictureItemOffset, 0);
            tableBuilder.addOffsetField(1, userVector, 0);
            tableBuilder.addOffsetField(2, summaryOffset, 0);
            tableBuilder.addOffsetField(3, titleOffset, 0);
            tableBuilder.addIntSlotDefault(4, picText.actionType, 0);
            tableBuilder.addOffsetField(5, actionUrlOffset, 0);
            tableBuilder.addOffsetField(6, postFixOffset, 0);
            tableBuilder.addOffsetField(7, headerOffset, 0);
            tableBuilder.addOffsetField(8, descBeforeClickOffset, 0);
            tableBuilder.addOffsetField(9, descPostClickOffset, 0);
            tableBuilder.addOffsetField(10, playurlOffset, 0);
            tableOffset = tableBuilder.endTable();
        } else {
            tableOffset = 0;
        }
        return tableOffset;
    }

    public static final PicText readTable(ByteBuffer byteBuffer, int offset, PicText picText) {
        if (offset < byteBuffer.capacity()) {
            if (picText == null) {
                picText = new PicText();
            }
            int pictureItemField = TableBuilder.fieldOffset(byteBuffer, offset, 4);
            if (pictureItemField > 0) {
                picText.pictureItem = PictureItemCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + pictureItemField));
            }
            // Field 1 sits at slot 6; each vector entry goes straight to readUserAt as a table
            // position, and a null vector leaves userList untouched.
            int[] readOffsetVector = TableBuilder.readOffsetVector(byteBuffer, offset, 6);
            if (readOffsetVector != null) {
                // A new list replaces any existing one and is filled with one user per entry in
                // stored order.
                picText.userList = new ArrayList<>(readOffsetVector.length);
                for (int i = 0; i < readOffsetVector.length; i++) {
                    picText.userList.add(UserSerializer.readUserAt(byteBuffer, readOffsetVector[i]));
                }
            }
            picText.summary = TableBuilder.readString(byteBuffer, offset, 8);
            picText.title = TableBuilder.readString(byteBuffer, offset, 10);
            // actionType is field 4, read at 4 + 2 × 4 = 12.
            picText.actionType = TableBuilder.readInt(byteBuffer, offset, 12);
            picText.actionUrl = TableBuilder.readString(byteBuffer, offset, 14);
            picText.postFix = TableBuilder.readString(byteBuffer, offset, 16);
            picText.strHeader = TableBuilder.readString(byteBuffer, offset, 18);
            picText.descBeforeClick = TableBuilder.readString(byteBuffer, offset, 20);
            picText.descPostClick = TableBuilder.readString(byteBuffer, offset, 22);
            // playurl, field 10, is the last slot at 4 + 2 × 10 = 24.
            picText.playurl = TableBuilder.readString(byteBuffer, offset, 24);
        }
        return picText;
    }

    public static final PicText readTableAt(ByteBuffer byteBuffer, int i) {
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readTable(byteBuffer, i, new PicText());
    }
}
