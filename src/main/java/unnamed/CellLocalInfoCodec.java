/*
 * Converts a CellLocalInfo, a table of two ints and sixteen booleans, to and from a little-endian
 * table buffer. With no strings, vectors or nested tables there is nothing to build first, so
 * writeFields goes straight to the 18 slots. readFields reads each slot back at vtable position 4
 * + 2n, where n is the slot. The ValueCodec instance methods cast and forward to the static pair,
 * and toBytes and fromBytes wrap them for a whole buffer.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellLocalInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CellLocalInfoCodec implements ValueCodec {
    /**
     * Casts and forwards to the typed write, so any other type throws ClassCastException.
     */
    @Override
    public int write(TableBuilder builder, Object value) {
        return write(builder, (CellLocalInfo) value);
    }

    @Override
    public byte[] toBytes(Object struct) {
        return encode((CellLocalInfo) struct);
    }

    /**
     * A null value makes writeFields return 0, which finish then receives as the root.
     */
    public static final byte[] toBytes(CellLocalInfo value) {
        TableBuilder builder = new TableBuilder();
        int root = writeFields(builder, value);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellLocalInfo fromBytes(byte[] data) {
        // The table data is little-endian while ByteBuffer defaults to big-endian, so the order is
        // set before getInt.
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first int plus position 0 gives the root table. A result at or past capacity makes
        // readAt return null.
        return readAt(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] encode(CellLocalInfo value) {
        return toBytes(value);
    }

    @Override
    public CellLocalInfo read(ByteBuffer buffer, int offset) {
        return readAt(buffer, offset);
    }

    public int write(TableBuilder builder, CellLocalInfo value) {
        return writeFields(builder, value);
    }

    /**
     * Returns 0 for null without starting a table.
     */
    public static final int writeFields(TableBuilder builder, CellLocalInfo value) {
        if (value == null) {
            return 0;
        }
        // The 18 matches slots 0 to 17, filled below, and no children need building beforehand.
        builder.alignTo(18);
        builder.addIntSlotDefault(0, value.fakeType, 0);
        builder.addBooleanField(1, value.canComment, false);
        builder.addBooleanField(2, value.canReply, false);
        builder.addBooleanField(3, value.canReferReply, false);
        builder.addBooleanField(4, value.canLike, false);
        builder.addBooleanField(5, value.canForward, false);
        builder.addBooleanField(6, value.canShare, false);
        builder.addBooleanField(7, value.canReferComment, false);
        builder.addBooleanField(8, value.canReturnGift, false);
        builder.addBooleanField(9, value.canQuote, false);
        // dbPriority is an int slot placed among the booleans. Slot 10 is read back at 4 + 2 × 10
        // = 24.
        builder.addIntSlotDefault(10, value.dbPriority, 0);
        builder.addBooleanField(11, value.canLookUp, false);
        builder.addBooleanField(12, value.canJoinAlbum, false);
        builder.addBooleanField(13, value.joinedAlbum, false);
        builder.addBooleanField(14, value.canDel, false);
        builder.addBooleanField(15, value.canDelComment, false);
        builder.addBooleanField(16, value.canDelReply, false);
        // The last slot, 17, is read back at 4 + 2 × 17 = 38.
        builder.addBooleanField(17, value.canDownloadOrCallApp, false);
        return builder.endTable();
    }

    public static final CellLocalInfo readFields(ByteBuffer buffer, int offset, CellLocalInfo ret) {
        // An offset at or past capacity skips every read and returns ret as passed, which may be
        // null.
        if (offset < buffer.capacity()) {
            if (ret == null) {
                ret = new CellLocalInfo();
            }
            // Each read takes the vtable position, not the slot number: fakeType in slot 0 is at
            // 4, and canComment in slot 1 at 6. Shifting any slot in writeFields therefore means
            // shifting its position here by 2 per slot.
            ret.fakeType = TableBuilder.readInt(buffer, offset, 4);
            ret.canComment = TableBuilder.readBoolean(buffer, offset, 6);
            ret.canReply = TableBuilder.readBoolean(buffer, offset, 8);
            ret.canReferReply = TableBuilder.readBoolean(buffer, offset, 10);
            ret.canLike = TableBuilder.readBoolean(buffer, offset, 12);
            ret.canForward = TableBuilder.readBoolean(buffer, offset, 14);
            ret.canShare = TableBuilder.readBoolean(buffer, offset, 16);
            ret.canReferComment = TableBuilder.readBoolean(buffer, offset, 18);
            ret.canReturnGift = TableBuilder.readBoolean(buffer, offset, 20);
            ret.canQuote = TableBuilder.readBoolean(buffer, offset, 22);
            // The int slot sits between the booleans at 22 and 26, so the two methods must keep
            // the same sequence.
            ret.dbPriority = TableBuilder.readInt(buffer, offset, 24);
            ret.canLookUp = TableBuilder.readBoolean(buffer, offset, 26);
            ret.canJoinAlbum = TableBuilder.readBoolean(buffer, offset, 28);
            ret.joinedAlbum = TableBuilder.readBoolean(buffer, offset, 30);
            ret.canDel = TableBuilder.readBoolean(buffer, offset, 32);
            ret.canDelComment = TableBuilder.readBoolean(buffer, offset, 34);
            ret.canDelReply = TableBuilder.readBoolean(buffer, offset, 36);
            ret.canDownloadOrCallApp = TableBuilder.readBoolean(buffer, offset, 38);
        }
        return ret;
    }

    /**
     * Returns null for an out-of-range offset, and otherwise always fills a new instance.
     */
    public static final CellLocalInfo readAt(ByteBuffer buffer, int offset) {
        if (offset >= buffer.capacity()) {
            return null;
        }
        return CellLocalInfoCodec.readFields(buffer, offset, new CellLocalInfo());
    }
}
