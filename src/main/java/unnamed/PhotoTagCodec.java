package unnamed;

import NS_MOBILE_FEEDS.stPhotoTag;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Four slots: content at vtable offset 4, direction at 6, x_scale at 8 and y_scale at 10.
 */
public class PhotoTagCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return writeTable(builder, (stPhotoTag) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((stPhotoTag) value);
    }

    public static final byte[] toBytes(stPhotoTag value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, value));
        return builder.toByteArray();
    }

    public static final stPhotoTag fromBytes(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return readTableAt(byteBuffer, byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position());
    }

    @Override
    public stPhotoTag read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public static final int writeTable(TableBuilder builder, stPhotoTag value) {
        if (value == null) {
            return 0;
        }
        int content = builder.createString(value.content);
        builder.alignTo(4);
        builder.addOffsetField(0, content, 0);
        builder.addIntSlotDefault(1, value.direction, 0);
        builder.addFloatField(2, value.x_scale, 0.0d);
        builder.addFloatField(3, value.y_scale, 0.0d);
        return builder.endTable();
    }

    public static final stPhotoTag readTableAt(ByteBuffer buffer, int offset) {
        if (offset >= buffer.capacity()) {
            return null;
        }
        stPhotoTag value = new stPhotoTag();
        value.content = TableBuilder.readString(buffer, offset, 4);
        value.direction = TableBuilder.readInt(buffer, offset, 6);
        value.x_scale = TableBuilder.readFloat(buffer, offset, 8);
        value.y_scale = TableBuilder.readFloat(buffer, offset, 10);
        return value;
    }
}
