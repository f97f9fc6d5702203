package unnamed;

import NS_FASHION_FEEDS_TAG_PROTO.TagInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * TagInfo carries no fields the client reads, so its table has no slots; each tag still comes
 * back as one TagInfo, keeping the list's length.
 */
public class TagInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return writeTable(builder, (TagInfo) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return toBytes((TagInfo) value);
    }

    public static final byte[] toBytes(TagInfo value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeTable(builder, value));
        return builder.toByteArray();
    }

    public static final TagInfo fromBytes(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return readTableAt(byteBuffer, byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position());
    }

    @Override
    public TagInfo read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public static final int writeTable(TableBuilder builder, TagInfo value) {
        if (value == null) {
            return 0;
        }
        builder.alignTo(0);
        return builder.endTable();
    }

    public static final TagInfo readTableAt(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : new TagInfo();
    }
}
