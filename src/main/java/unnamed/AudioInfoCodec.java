/*
 * Converts AudioInfo objects to and from a little-endian table layout built by TableBuilder, with
 * two string fields and one int field. The ValueCodec overrides cast their argument and delegate
 * to the static writer and reader, so an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.AudioInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object value) {
        return writeTo(builder, (AudioInfo) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        return encode((AudioInfo) value);
    }

    public static final byte[] toBytes(AudioInfo value) {
        TableBuilder builder = new TableBuilder();
        builder.finish(writeAudioInfo(builder, value));
        return builder.toByteArray();
    }

    /**
     * The first int at the buffer's position is the root table offset, relative to that position;
     * with ByteBuffer.wrap the position is 0.
     */
    public static final AudioInfo fromBytes(byte[] data) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return readAudioInfoAt(byteBuffer, byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position());
    }

    public byte[] encode(AudioInfo value) {
        return toBytes(value);
    }

    @Override
    public AudioInfo read(ByteBuffer byteBuffer, int index) {
        return readAudioInfoAt(byteBuffer, index);
    }

    public int writeTo(TableBuilder builder, AudioInfo value) {
        return writeAudioInfo(builder, value);
    }

    /**
     * Strings are created before alignTo opens the table, and alignTo's argument equals the three
     * slots filled afterwards. A null value writes nothing and returns offset 0.
     */
    public static final int writeAudioInfo(TableBuilder builder, AudioInfo value) {
        int offset = 0;
        if (value != null) {
            int audio_key = builder.createString(value.audioKey);
            int errorMessage = builder.createString(value.errorMessage);
            builder.alignTo(3);
            builder.addOffsetField(0, audio_key, 0);
            builder.addIntSlotDefault(1, value.audioTime, 0);
            builder.addOffsetField(2, errorMessage, 0);
            offset = builder.endTable();
        }
        return offset;
    }

    /**
     * Read offsets follow 4 + 2 × slot index, so slot 1 is read at 6. If start is not below
     * capacity, the passed object is returned unchanged, even when it is null.
     */
    public static final AudioInfo readAudioInfo(ByteBuffer buffer, int start, AudioInfo value) {
        if (start < buffer.capacity()) {
            if (value == null) {
                value = new AudioInfo();
            }
            value.audioKey = TableBuilder.readString(buffer, start, 4);
            value.audioTime = TableBuilder.readInt(buffer, start, 6);
            value.errorMessage = TableBuilder.readString(buffer, start, 8);
        }
        return value;
    }

    public static final AudioInfo readAudioInfoAt(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readAudioInfo(buffer, offset, new AudioInfo());
    }
}
