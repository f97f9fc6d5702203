package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;

/**
 * Base class for tables read from a FlatBuffers buffer.
 */
public class FlatBufferTable {
    public static final ThreadLocal utf8Charset = new Utf8CharsetLocal();
    private static final ThreadLocal utf8Decoder = new Utf8DecoderLocal();
    private static final ThreadLocal charBufferCache = new ThreadLocal();
    protected int tableOffset;
    protected ByteBuffer byteBuffer;

    protected static int readRelativeShort(final int vectorOffset, final int fromBufEnd, final ByteBuffer buffer) {
        final int start = buffer.capacity() - fromBufEnd;
        return start + buffer.getShort(start + vectorOffset - buffer.getInt(start));
    }

    protected static int readIndirectOffset(final int offset, final ByteBuffer buffer) {
        return buffer.getInt(offset) + offset;
    }

    /**
     * Checks whether the buffer carries the given four-character file identifier.
     */
    protected static boolean hasFileIdentifier(final ByteBuffer buffer, final String fi) {
        if (fi.length() != 4) throw new AssertionError("FlatBuffers: file identifier must be length 4");
        boolean hasFileId = true;
        for (int i = 0; hasFileId && i < 4; i++) {
            hasFileId = fi.charAt(i) == (char) buffer.get(buffer.position() + 4 + i);
        }
        return hasFileId;
    }

    /// Compare two strings in the buffer.
    protected static int compareStrings(int offset_1, int offset_2, final ByteBuffer buffer) {
        offset_1 += buffer.getInt(offset_1);
        offset_2 += buffer.getInt(offset_2);
        final int len_1 = buffer.getInt(offset_1);
        final int len_2 = buffer.getInt(offset_2);
        final int startPos_1 = offset_1 + 4;
        final int startPos_2 = offset_2 + 4;
        final int len = Math.min(len_1, len_2);
        for (int i = 0; i < len; i++) {
            if (buffer.get(i + startPos_1) != buffer.get(i + startPos_2))
                return buffer.get(i + startPos_1) - buffer.get(i + startPos_2);
        }
        return len_1 - len_2;
    }

    /// Compare a string in the buffer with a Byte Array
    protected static int compareStringToBytes(int offset, final byte[] key, final ByteBuffer buffer) {
        offset += buffer.getInt(offset);
        final int len_1 = buffer.getInt(offset);
        final int len_2 = key.length;
        final int startPos_1 = offset + 4;
        final int len = Math.min(len_1, len_2);
        for (int i = 0; i < len; i++) {
            if (buffer.get(i + startPos_1) != key[i]) return buffer.get(i + startPos_1) - key[i];
        }
        return len_1 - len_2;
    }

    /**
     * @return Get the underlying ByteBuffer.
     */
    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    /// Look up a field in the vtable.
    /**
     * @param vtableOffset An {@code int} offset to the vtable in the Table in
     *                     the ByteBuffer
     * @return Returns an {@code int} with the offset of the requested field, or
     * zero if the field is not present.
     */
    protected int getFieldOffset(final int vtableOffset) {
        final int vtable = tableOffset - byteBuffer.getInt(tableOffset);
        return vtableOffset < byteBuffer.getShort(vtable) ? byteBuffer.getShort(vtable + vtableOffset) : 0;
    }

    /**
     * @return Returns the position that the UOffset found at {@code offset} points to.
     */
    protected int getIndirectOffset(final int offset) {
        return offset + byteBuffer.getInt(offset);
    }

    protected String getString(final int offset) {
        final CharsetDecoder decoder = (CharsetDecoder) utf8Decoder.get();
        decoder.reset();

        final int base = offset + byteBuffer.getInt(offset);
        final ByteBuffer bb = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        final int vectorLength = bb.getInt(base);
        bb.position(base + 4);
        bb.limit(base + 4 + vectorLength);

        CharBuffer result = (CharBuffer) FlatBufferTable.charBufferCache.get();
        final int required = (int) (vectorLength * decoder.maxCharsPerByte());
        if (result == null || result.capacity() < required) {
            result = CharBuffer.allocate(required);
            FlatBufferTable.charBufferCache.set(result);
        }
        result.clear();

        try {
            final CoderResult coderResult = decoder.decode(bb, result, true);

            if (!coderResult.isUnderflow()) coderResult.throwException();
        } catch (final CharacterCodingException x) {
            throw new RuntimeException(x);
        }

        return result.flip().toString();
    }

    protected int getVectorLength(int offset) {
        offset += tableOffset;
        offset += byteBuffer.getInt(offset);
        return byteBuffer.getInt(offset);
    }

    protected int getVectorStart(int offset) {
        offset += tableOffset;
        return offset + byteBuffer.getInt(offset) + 4;  // data starts after the length
    }

    protected ByteBuffer getVectorAsByteBuffer(final int offset, final int bytesPerElem) {
        final int o = getFieldOffset(offset);
        if (o == 0) return null;
        final ByteBuffer bb = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        final int vectorStart = getVectorStart(o);
        bb.position(vectorStart);
        bb.limit(vectorStart + getVectorLength(o) * bytesPerElem);
        return bb;
    }

    protected ByteBuffer getVectorInto(ByteBuffer bb, final int offset, final int bytesPerElem) {
        final int o = getFieldOffset(offset);
        if (o == 0) return null;
        final int vectorStart = getVectorStart(o);
        bb.rewind();
        bb.limit(vectorStart + getVectorLength(o) * bytesPerElem);
        bb.position(vectorStart);
        return bb;
    }

    protected FlatBufferTable initTable(final FlatBufferTable obj, final int vectorOffset) {
        final int fieldOffset = tableOffset + vectorOffset;
        obj.tableOffset = fieldOffset + byteBuffer.getInt(fieldOffset);
        obj.byteBuffer = byteBuffer;
        return obj;
    }

    protected void sortIndices(final int[] mapping, final ByteBuffer buffer) {
        final Integer[] mappingBoxed = new Integer[mapping.length];
        for (int i = 0; i < mapping.length; i++) {
            mappingBoxed[i] = mapping[i];
        }

        Arrays.sort(mappingBoxed, new TableOffsetComparator(this, buffer));

        for (int i = 0; i < mapping.length; i++) {
            mapping[i] = mappingBoxed[i];
        }
    }

    /// Compare to keys at positions given by the two integers
    /**
     * Used when sorting indices; this base implementation treats all keys as equal.
     */
    protected int compareKeys(final Integer current, final Integer existing, final ByteBuffer buffer) {
        return 0;
    }
}
