/*
 * Wraps a FlatBuffers FlatBufferBuilder for writing buffers, and adds static helpers that read
 * fields, vectors and strings back out of a buffer. Instance methods delegate to the one builder
 * held in bytes. The create… helpers write each child object first and then a vector of the
 * children's offsets, because the builder writes back to front and a vector cannot be open while
 * its children are written. Static readers take a ByteBuffer, a table's absolute position and a
 * vtable slot offset, and resolve the slot through fieldOffset. An absent slot gives 0, false or
 * null. String decoding reuses a per-thread decoder and a per-thread scratch CharBuffer.
 */
package unnamed;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TableBuilder {
    /**
     * Byte size of the length prefix in front of each string's bytes; the string readers skip past
     * it before they decode.
     */
    public static final int INT_SIZE = 4;

    public static final ThreadLocal builderLocal = new Utf8Charset();
    /**
     * Per-thread CharsetDecoder, which every string read casts and uses. A CharsetDecoder keeps
     * state and cannot be shared between threads, so each thread resets its own copy before each
     * decode.
     */
    private static final ThreadLocal decoders = new Utf8Decoder();
    /**
     * Per-thread scratch CharBuffer reused across string reads. It is replaced only when a string
     * needs more chars than it holds, so it never shrinks. Reuse is possible because each result
     * is copied out with toString before the next read.
     */
    private static final ThreadLocal charBuffers = new ThreadLocal();


    /**
     * The wrapped builder. Every instance method delegates to it, so all of them share one write
     * position and one buffer.
     */
    private FlatBufferBuilder bytes;

    public TableBuilder() {
        // Starts with a 16384-byte buffer, which the builder enlarges when more space is needed.
        this(16384);
    }

    public TableBuilder(int i) {
        this.bytes = new FlatBufferBuilder(i);
    }

    public TableBuilder(ByteBuffer byteBuffer, FlatBufferBuilder.ByteBufferFactory bufferAllocator) {
        // Builds into the given buffer; the factory supplies a larger buffer whenever the builder
        // has to grow.
        this.bytes = new FlatBufferBuilder(byteBuffer, bufferAllocator);
    }


    // Vector entries pointing at the buffer's capacity stand for null strings.
    public static String[] readStringVector(ByteBuffer byteBuffer, int i, int i2) {
        int i3 = fieldOffset(byteBuffer, i, i2);
        // Returns null when the slot is absent (0) or its stored offset is not below the buffer's
        // capacity.
        if (i3 != 0 && i3 < byteBuffer.capacity()) {
            // readOffsetVector has already turned each self-relative entry into an absolute
            // position, so the loop reads each string at that position without calling indirect.
            int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
            String[] strArr = new String[readOffsetVector.length];
            int length = readOffsetVector.length;
            int i4 = 0;
            int i5 = 0;
            while (i4 < length) {
                int i6 = readOffsetVector[i4];
                if (i6 == byteBuffer.capacity()) {
                    // i5 advances in step with i4, so every slot of strArr is filled, with null
                    // for sentinel entries.
                    int i7 = i5 + 1;
                    strArr[i5] = null;
                    i5 = i7;
                } else {
                    String str = null;
                    try {
                        CharsetDecoder decoder = (CharsetDecoder) decoders.get();
                        decoder.reset();
                        // Decoding works on a duplicate, so the caller's position and limit stay
                        // as they were. The copy is switched to little-endian for the length
                        // prefix, whatever order the caller's buffer uses.
                        ByteBuffer stringBytes = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                        // The layout at i6 is a 4-byte length followed by that many bytes. For
                        // example, i6 = 300 with length 5 gives position 304 and limit 309, so the
                        // decoder sees only the string's bytes.
                        int i8 = stringBytes.getInt(i6);
                        stringBytes.position(i6 + INT_SIZE);
                        i6 += INT_SIZE;
                        stringBytes.limit(i6 + i8);
                        // Upper bound on the chars the bytes can decode to. With maxCharsPerByte
                        // 1.0, 5 bytes reserve 5 chars; the cast truncates the float product.
                        int i9 = (int) (((float) i8) * decoder.maxCharsPerByte());
                        CharBuffer charBuffer = (CharBuffer) charBuffers.get();
                        // The cached buffer is replaced only when it is too small, so a long
                        // string keeps a large buffer alive for later reads on the same thread.
                        if (charBuffer == null || charBuffer.capacity() < i9) {
                            charBuffer = CharBuffer.allocate(i9);
                            charBuffers.set(charBuffer);
                        }
                        charBuffer.clear();
                        // endOfInput is true because the whole string lies inside position..limit.
                        // The result is underflow when every byte decoded; otherwise it reports
                        // overflow or malformed or unmappable input.
                        CoderResult decode = decoder.decode(stringBytes, charBuffer, true);
                        str = charBuffer.flip().toString();
                        if (!decode.isUnderflow()) {
                            // For malformed or unmappable input this throws a
                            // CharacterCodingException, which the catch wraps in an unchecked
                            // RuntimeException, so one bad string aborts the whole vector read.
                            decode.throwException();
                        }
                        int i10 = i5 + 1;
                        strArr[i5] = str;
                        i5 = i10;
                    } catch (CharacterCodingException e) {
                        throw new RuntimeException(e);
                    }
                }
                i4++;
            }
            return strArr;
        } else {
            return null;
        }
    }

    public static int indirect(ByteBuffer byteBuffer, int i) {
        // Follows a self-relative 32-bit offset: the int stored at i plus i itself. For example,
        // getInt(208) = 40 gives 248. The read uses the buffer's current byte order.
        return byteBuffer.getInt(i) + i;
    }

    public static String readString(ByteBuffer byteBuffer, int i, int i2) {
        // i is the table's absolute position and i2 the vtable slot offset; an absent slot returns
        // null.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        // The slot holds a relative offset to the string rather than the string itself, so
        // indirect resolves it from the slot's absolute position fieldOffset + i.
        int stringOffset = indirect(byteBuffer, fieldOffset + i);
        try {
            CharsetDecoder decoder = (CharsetDecoder) decoders.get();
            decoder.reset();
            // Same duplicate, little-endian and limit steps as the vector reader, so the caller's
            // buffer state is untouched.
            ByteBuffer order = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            int length = order.getInt(stringOffset);
            order.position(stringOffset + INT_SIZE);
            order.limit(stringOffset + INT_SIZE + length);
            int maxChars = (int) (((float) length) * decoder.maxCharsPerByte());
            CharBuffer charBuffer = (CharBuffer) charBuffers.get();
            if (charBuffer == null || charBuffer.capacity() < maxChars) {
                charBuffer = CharBuffer.allocate(maxChars);
                charBuffers.set(charBuffer);
            }
            charBuffer.clear();
            CoderResult decode = decoder.decode(order, charBuffer, true);
            // Any result other than underflow throws before text is returned, so a partly decoded
            // string never reaches the caller.
            if (!decode.isUnderflow()) {
                decode.throwException();
            }
            return charBuffer.flip().toString();
        } catch (CharacterCodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] readByteVector(ByteBuffer byteBuffer, int i, int i2) {
        // An absent slot gives null; a present but empty vector gives a zero-length array. The
        // copy uses absolute get, so the buffer's position does not move.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        byte[] bArr = new byte[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            bArr[i3] = byteBuffer.get(vectorStart + i3);
        }
        return bArr;
    }

    public static byte[] readByteArray(ByteBuffer byteBuffer, int i) {
        // i is the absolute position of a vector's length prefix, not a table slot. With i = 500
        // and a stored count of 3, the loop copies bytes 504 to 506.
        int i2 = byteBuffer.getInt(i);
        byte[] bArr = new byte[i2];
        int i3 = i + 4;
        for (int i4 = 0; i4 < i2; i4++) {
            bArr[i4] = byteBuffer.get(i3 + i4);
        }
        return bArr;
    }

    public void addBoxedByte(int i, Byte b) {
        // A null value writes nothing, which leaves the slot absent so readBoxedByte returns null.
        // Otherwise ByteTable.addByte writes the value and its offset goes straight to
        // addStructField, which needs the struct to be the last thing written.
        if (b != null) {
            addStructField(i, ByteTable.addByte(this, b.byteValue()), 0);
        }
    }

    public static byte readByte(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        // The value sits inline at table position plus slot offset. An absent slot reads as 0, the
        // same as a stored 0; readBoxedByte tells the two apart.
        return fieldOffset == 0 ? (byte) 0 : byteBuffer.get(fieldOffset + i);
    }

    public static boolean readBoolean(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        // Any nonzero stored byte counts as true; an absent slot is false.
        return (fieldOffset == 0 || byteBuffer.get(fieldOffset + i) == 0) ? false : true;
    }

    public static short readShort(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        // Same inline lookup as readByte, read in the buffer's byte order; an absent slot gives 0.
        return fieldOffset == 0 ? (short) 0 : byteBuffer.getShort(fieldOffset + i);
    }

    public static int readInt(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        return fieldOffset == 0 ? 0 : byteBuffer.getInt(fieldOffset + i);
    }

    public static long readLong(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        // Reads 8 bytes inline at the slot; an absent slot gives 0L.
        return fieldOffset == 0 ? 0L : byteBuffer.getLong(fieldOffset + i);
    }

    public static double readDouble(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        // Reads 8 bytes inline at the slot; an absent slot gives 0.0.
        return fieldOffset == 0 ? 0.0 : byteBuffer.getDouble(fieldOffset + i);
    }

    public static short[] readShortVector(ByteBuffer byteBuffer, int i, int i2) {
        // An absent slot gives null. Elements sit 2 bytes apart from vectorStart; with vectorStart
        // 252, element 3 is at 258.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        short[] sArr = new short[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            sArr[i3] = byteBuffer.getShort((i3 * 2) + vectorStart);
        }
        return sArr;
    }

    public static int[] readIntVector(ByteBuffer byteBuffer, int i, int i2) {
        // Same as readShortVector with a 4-byte stride: element 3 of a vector starting at 252 is
        // at 264.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] iArr = new int[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            iArr[i3] = byteBuffer.getInt((i3 * 4) + vectorStart);
        }
        return iArr;
    }

    public static boolean[] readBooleanVector(ByteBuffer byteBuffer, int i, int i2) {
        // One byte per element, and any nonzero byte becomes true.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        boolean[] zArr = new boolean[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            zArr[i3] = byteBuffer.get(vectorStart + i3) != 0;
        }
        return zArr;
    }

    public static long[] readLongVector(ByteBuffer byteBuffer, int i, int i2) {
        // 8-byte stride; every read uses the buffer's byte order.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        long[] jArr = new long[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            jArr[i3] = byteBuffer.getLong((i3 * 8) + vectorStart);
        }
        return jArr;
    }

    public static double[] readDoubleVector(ByteBuffer byteBuffer, int i, int i2) {
        // 8-byte stride, the same layout as readLongVector but read as doubles.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        double[] dArr = new double[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            dArr[i3] = byteBuffer.getDouble((i3 * 8) + vectorStart);
        }
        return dArr;
    }

    public static float[] readFloatVector(ByteBuffer byteBuffer, int i, int i2) {
        // 4-byte stride, read as floats.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        float[] fArr = new float[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            fArr[i3] = byteBuffer.getFloat((i3 * 4) + vectorStart);
        }
        return fArr;
    }

    public static byte[][] readByteArrayVector(ByteBuffer byteBuffer, int i, int i2) {
        // Each entry is the absolute position of a nested byte vector's length prefix, which
        // readByteArray copies out. An absent slot gives null. This reads the layout that
        // createByteArrayVector writes.
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        if (readOffsetVector == null) {
            return null;
        }
        byte[][] bArr = new byte[readOffsetVector.length][];
        int length = readOffsetVector.length;
        int i3 = 0;
        int i4 = 0;
        while (i3 < length) {
            bArr[i4] = readByteArray(byteBuffer, readOffsetVector[i3]);
            i3++;
            i4++;
        }
        return bArr;
    }

    public static int vectorLength(ByteBuffer byteBuffer, int i, int i2) {
        // The slot's absolute position is i + fieldOffset. It holds a relative offset to the
        // vector, whose first int is the element count. Example: table at 200 with slot offset 8
        // puts the slot at 208; 208 holds 40, so the count is read at 248. An absent slot gives 0.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return 0;
        }
        int i3 = i + fieldOffset;
        return byteBuffer.getInt(i3 + byteBuffer.getInt(i3));
    }

    // Looks the field up in the table's vtable; 0 means the field is absent.
    public static int fieldOffset(ByteBuffer byteBuffer, int i, int i2) {
        // The table's first int is a signed distance back to its vtable: a table at 100 holding 12
        // puts the vtable at 88. The vtable's first short is its byte size. A slot at or beyond
        // that size belongs to a field the table was written without, so it reads as absent. With
        // size 10, slot 8 reads the short at 96 and slot 10 returns 0.
        int i3 = i - byteBuffer.getInt(i);
        return i2 < byteBuffer.getShort(i3) ? byteBuffer.getShort(i3 + i2) : 0;
    }

    public static int vectorStart(ByteBuffer byteBuffer, int i, int i2) {
        // Same path as vectorLength plus 4 to skip the count, so in that example the elements
        // start at 252. An absent slot gives 0.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return 0;
        }
        int i3 = i + fieldOffset;
        return i3 + byteBuffer.getInt(i3) + 4;
    }

    public static int[] readOffsetVector(ByteBuffer byteBuffer, int i, int i2) {
        // Returns null unless the slot offset is positive. Each element is an offset relative to
        // its own position, so that position is added: an element at 256 holding 20 points to 276.
        if (fieldOffset(byteBuffer, i, i2) <= 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] iArr = new int[vectorLength];
        int vectorStart = vectorStart(byteBuffer, i, i2);
        for (int i3 = 0; i3 < vectorLength; i3++) {
            int i4 = (i3 * 4) + vectorStart;
            iArr[i3] = byteBuffer.getInt(i4) + i4;
        }
        return iArr;
    }

    public static String readStringAt(ByteBuffer byteBuffer, int i) {
        // i is a length prefix's absolute position, such as one from readOffsetVector. Positions
        // at or past capacity, including the capacity value that string vectors use for null
        // entries, print a message to standard error and return null.
        if (i >= byteBuffer.capacity()) {
            System.err.println(String.format("offset(%d)>=ByteBuffer.capacity(%d)", new Object[]{Integer.valueOf(i), Integer.valueOf(byteBuffer.capacity())}));
            return null;
        }
        try {
            CharsetDecoder decoder = (CharsetDecoder) decoders.get();
            decoder.reset();
            ByteBuffer order = byteBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            int i2 = order.getInt(i);
            order.position(i + INT_SIZE);
            int i3 = i + INT_SIZE;
            order.limit(i3 + i2);
            int i4 = (int) (((float) i2) * decoder.maxCharsPerByte());
            CharBuffer charBuffer = (CharBuffer) charBuffers.get();
            if (charBuffer == null || charBuffer.capacity() < i4) {
                charBuffer = CharBuffer.allocate(i4);
                charBuffers.set(charBuffer);
            }
            charBuffer.clear();
            CoderResult decode = decoder.decode(order, charBuffer, true);
            String charBuffer2 = charBuffer.flip().toString();
            // The decoded text is taken before the result is checked, but it is returned only on
            // underflow; any other result throws.
            if (decode.isUnderflow()) {
                return charBuffer2;
            }
            decode.throwException();
            return charBuffer2;
        } catch (CharacterCodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static ArrayList readStringList(ByteBuffer byteBuffer, int i, int i2) {
        // Copies readStringVector's result into an ArrayList with order and null entries kept. An
        // absent slot gives null, not an empty list.
        String[] readStringVector = readStringVector(byteBuffer, i, i2);
        if (readStringVector == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(readStringVector.length);
        Collections.addAll(arrayList, readStringVector);
        return arrayList;
    }

    public static float readFloat(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        // An absent slot gives 0.0f.
        return fieldOffset == 0 ? 0.0f : byteBuffer.getFloat(fieldOffset + i);
    }

    public static Float readBoxedFloat(ByteBuffer byteBuffer, int i, int i2) {
        // Returns null when absent, so a missing value is told apart from a stored 0.0f. The value
        // is read through a FloatTable assigned at the inline position i + fieldOffset, where
        // addBoxedFloat's addStructField places it.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        FloatTable floatTable = new FloatTable();
        floatTable.assign(i + fieldOffset, byteBuffer);
        return Float.valueOf(floatTable.getFloat());
    }

    public static Double readBoxedDouble(ByteBuffer byteBuffer, int i, int i2) {
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        DoubleTable doubleTable = new DoubleTable();
        doubleTable.assign(i + fieldOffset, byteBuffer);
        return Double.valueOf(doubleTable.getDouble());
    }

    public static ArrayList readDoubleList(ByteBuffer byteBuffer, int i, int i2) {
        // Each entry is resolved to an absolute position. Entries equal to capacity become null
        // elements, and the rest are read through a single DoubleTable reassigned for each
        // element, so only one wrapper is allocated. vectorLength only presizes the list.
        if (fieldOffset(byteBuffer, i, i2) == 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        ArrayList arrayList = new ArrayList(vectorLength);
        DoubleTable doubleTable = new DoubleTable();
        for (int i3 : readOffsetVector) {
            if (i3 == byteBuffer.capacity()) {
                arrayList.add(null);
            } else {
                arrayList.add(Double.valueOf(doubleTable.assign(i3, byteBuffer).getDouble()));
            }
        }
        return arrayList;
    }

    public static ArrayList readFloatList(ByteBuffer byteBuffer, int i, int i2) {
        // Same pattern as readDoubleList, reading each element through one reassigned FloatTable.
        if (fieldOffset(byteBuffer, i, i2) == 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        ArrayList arrayList = new ArrayList(vectorLength);
        FloatTable floatTable = new FloatTable();
        for (int i3 : readOffsetVector) {
            if (i3 == byteBuffer.capacity()) {
                arrayList.add(null);
            } else {
                arrayList.add(Float.valueOf(floatTable.assign(i3, byteBuffer).getFloat()));
            }
        }
        return arrayList;
    }

    public static Long readBoxedLong(ByteBuffer byteBuffer, int i, int i2) {
        // Returns null when absent; otherwise reads the value inline at i + fieldOffset through a
        // LongTable.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        LongTable longTable = new LongTable();
        longTable.assign(i + fieldOffset, byteBuffer);
        return Long.valueOf(longTable.getLong());
    }

    public static ArrayList readLongList(ByteBuffer byteBuffer, int i, int i2) {
        // Same pattern as readDoubleList: capacity entries become null, and the others are read
        // through one LongTable.
        if (fieldOffset(byteBuffer, i, i2) == 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        ArrayList arrayList = new ArrayList(vectorLength);
        LongTable longTable = new LongTable();
        for (int i3 : readOffsetVector) {
            if (i3 == byteBuffer.capacity()) {
                arrayList.add(null);
            } else {
                arrayList.add(Long.valueOf(longTable.assign(i3, byteBuffer).getLong()));
            }
        }
        return arrayList;
    }

    public static ArrayList readIntList(ByteBuffer byteBuffer, int i, int i2) {
        // Same pattern as readDoubleList, reading each element through one IntTable.
        if (fieldOffset(byteBuffer, i, i2) == 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        ArrayList arrayList = new ArrayList(vectorLength);
        IntTable intTable = new IntTable();
        for (int i3 : readOffsetVector) {
            if (i3 == byteBuffer.capacity()) {
                arrayList.add(null);
            } else {
                arrayList.add(Integer.valueOf(intTable.assign(i3, byteBuffer).getInt()));
            }
        }
        return arrayList;
    }

    public static ArrayList readShortList(ByteBuffer byteBuffer, int i, int i2) {
        // Same pattern as readDoubleList, reading each element through one ShortTable.
        if (fieldOffset(byteBuffer, i, i2) == 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        ArrayList arrayList = new ArrayList(vectorLength);
        ShortTable shortTable = new ShortTable();
        for (int i3 : readOffsetVector) {
            if (i3 == byteBuffer.capacity()) {
                arrayList.add(null);
            } else {
                arrayList.add(Short.valueOf(shortTable.assign(i3, byteBuffer).getShort()));
            }
        }
        return arrayList;
    }

    public static Byte readBoxedByte(ByteBuffer byteBuffer, int i, int i2) {
        // Returns null when absent, otherwise the byte inline at the slot, read through a
        // ByteTable.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        ByteTable byteTable = new ByteTable();
        byteTable.assign(i + fieldOffset, byteBuffer);
        return Byte.valueOf(byteTable.getByte());
    }

    public static Byte readBoxedByteField(ByteBuffer byteBuffer, int i, int i2) {
        // Performs the same steps as readBoxedByte and returns the same result for the same
        // arguments.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        ByteTable byteTable = new ByteTable();
        byteTable.assign(i + fieldOffset, byteBuffer);
        return Byte.valueOf(byteTable.getByte());
    }

    public static ArrayList readByteList(ByteBuffer byteBuffer, int i, int i2) {
        // Same pattern as readDoubleList, reading each element through one ByteTable.
        if (fieldOffset(byteBuffer, i, i2) == 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        ArrayList arrayList = new ArrayList(vectorLength);
        ByteTable byteTable = new ByteTable();
        for (int i3 : readOffsetVector) {
            if (i3 == byteBuffer.capacity()) {
                arrayList.add(null);
            } else {
                arrayList.add(Byte.valueOf(byteTable.assign(i3, byteBuffer).getByte()));
            }
        }
        return arrayList;
    }

    public static ArrayList readBooleanList(ByteBuffer byteBuffer, int i, int i2) {
        // Same pattern as readDoubleList, reading each element through one BooleanTable.
        if (fieldOffset(byteBuffer, i, i2) == 0) {
            return null;
        }
        int vectorLength = vectorLength(byteBuffer, i, i2);
        int[] readOffsetVector = readOffsetVector(byteBuffer, i, i2);
        ArrayList arrayList = new ArrayList(vectorLength);
        BooleanTable booleanTable = new BooleanTable();
        for (int i3 : readOffsetVector) {
            if (i3 == byteBuffer.capacity()) {
                arrayList.add(null);
            } else {
                arrayList.add(Boolean.valueOf(booleanTable.assign(i3, byteBuffer).getBoolean()));
            }
        }
        return arrayList;
    }

    public static Integer readBoxedInt(ByteBuffer byteBuffer, int i, int i2) {
        // Returns null when absent, otherwise the int inline at i + fieldOffset, read through an
        // IntTable.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        IntTable intTable = new IntTable();
        intTable.assign(i + fieldOffset, byteBuffer);
        return Integer.valueOf(intTable.getInt());
    }

    public int createStringList(List list) {
        // A null list returns 0 instead of an offset. Passed to addOffsetField with default 0,
        // that leaves the slot unset unless defaults are forced. Otherwise the list is copied to
        // an array for createStringVector.
        if (list == null) {
            return 0;
        }
        return createStringVector((String[]) list.toArray(new String[list.size()]));
    }

    public int createByteArrayVector(byte[][] bArr) {
        // Every inner array is written first and the vector of their offsets last, because a
        // vector cannot be open while its children are written. A null inner array contributes
        // offset 0.
        if (bArr == null) {
            return 0;
        }
        int[] iArr = new int[bArr.length];
        int length = bArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            iArr[i2] = createByteVector(bArr[i]);
            i++;
            i2++;
        }
        return finishOffsets(iArr);
    }

    public int createShortList(List list) {
        // Each Short becomes its own object through ShortTable.addShort, and the list is stored as
        // a vector of offsets to those objects, which readShortList reads back. A null element
        // throws NullPointerException when it is unboxed.
        if (list == null) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = ShortTable.addShort(this, ((Short) it.next()).shortValue());
            i++;
        }
        return finishOffsets(iArr);
    }

    public void addBoxedInt(int i, Integer num) {
        // A null value leaves the slot absent. Otherwise the value is written and slotted at once,
        // because addStructField needs it to be the last thing written.
        if (num != null) {
            addStructField(i, IntTable.addInt(this, num.intValue()), 0);
        }
    }

    public int createIntList(List list) {
        // Same layout as createShortList, using IntTable.addInt for each element.
        if (list == null) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = IntTable.addInt(this, ((Integer) it.next()).intValue());
            i++;
        }
        return finishOffsets(iArr);
    }

    public void addBoxedLong(int i, Long l) {
        // Same as addBoxedInt for a long value.
        if (l != null) {
            addStructField(i, LongTable.addLong(this, l.longValue()), 0);
        }
    }

    public int createLongList(List list) {
        // Same layout as createShortList, using LongTable.addLong.
        if (list == null) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = LongTable.addLong(this, ((Long) it.next()).longValue());
            i++;
        }
        return finishOffsets(iArr);
    }

    public void addBoxedFloat(int i, Float f) {
        // Same as addBoxedInt for a float value.
        if (f != null) {
            addStructField(i, FloatTable.addFloat(this, f.floatValue()), 0);
        }
    }

    public int createFloatList(List list) {
        // Same layout as createShortList, using FloatTable.addFloat.
        if (list == null) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = FloatTable.addFloat(this, ((Float) it.next()).floatValue());
            i++;
        }
        return finishOffsets(iArr);
    }

    public void addBoxedDouble(int i, Double d) {
        // Same as addBoxedInt for a double value.
        if (d != null) {
            addStructField(i, DoubleTable.addDouble(this, d.doubleValue()), 0);
        }
    }

    public int createDoubleList(List list) {
        // Same layout as createShortList, using DoubleTable.addDouble.
        if (list == null) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = DoubleTable.addDouble(this, ((Double) it.next()).doubleValue());
            i++;
        }
        return finishOffsets(iArr);
    }

    public int createStringVector(String[] strArr) {
        // All strings are written before the vector that references them. Null elements get offset
        // 0 from createString, and finishOffsets keeps array order.
        if (strArr == null) {
            return 0;
        }
        int[] iArr = new int[strArr.length];
        int length = strArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            iArr[i2] = createString(strArr[i]);
            i++;
            i2++;
        }
        return finishOffsets(iArr);
    }

    public int createStringListCopy(List list) {
        // Performs the same steps as createStringList.
        if (list == null) {
            return 0;
        }
        return createStringVector((String[]) list.toArray(new String[list.size()]));
    }

    public int createByteList(List list) {
        // Same layout as createShortList, using ByteTable.addByte.
        if (list == null) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = ByteTable.addByte(this, ((Byte) it.next()).byteValue());
            i++;
        }
        return finishOffsets(iArr);
    }

    public static Boolean readBoxedBoolean(ByteBuffer byteBuffer, int i, int i2) {
        // Returns null when absent, otherwise the value inline at the slot, read through a
        // BooleanTable.
        int fieldOffset = fieldOffset(byteBuffer, i, i2);
        if (fieldOffset == 0) {
            return null;
        }
        BooleanTable booleanTable = new BooleanTable();
        booleanTable.assign(i + fieldOffset, byteBuffer);
        return Boolean.valueOf(booleanTable.getBoolean());
    }

    public void addBoxedBoolean(int i, Boolean bool) {
        // Same as addBoxedInt for a boolean value.
        if (bool != null) {
            addStructField(i, BooleanTable.addBoolean(this, bool.booleanValue()), 0);
        }
    }

    public int createBooleanList(List list) {
        // Same layout as createShortList, using BooleanTable.addBoolean.
        if (list == null) {
            return 0;
        }
        int[] iArr = new int[list.size()];
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            iArr[i] = BooleanTable.addBoolean(this, ((Boolean) it.next()).booleanValue());
            i++;
        }
        return finishOffsets(iArr);
    }

    public void addBoxedShort(int i, Short sh) {
        // Same as addBoxedInt for a short value.
        if (sh != null) {
            addStructField(i, ShortTable.addShort(this, sh.shortValue()), 0);
        }
    }

    public int size() {
        // Bytes written so far. The builder fills its buffer from the end, so this is also the
        // offset of the last object written.
        return this.bytes.offset();
    }

    public void endVector() {
        // Delegates to notNested, which throws if a table is still open.
        this.bytes.notNested();
    }

    public void finish(int i) {
        // Writes the root offset i and marks the buffer finished; dataBuffer and toByteArray read
        // the result after this.
        this.bytes.finish(i);
    }

    public void addDoubleField(int i, double d, double d2) {
        // i is the field index, d the value and d2 the default. The value is skipped when it
        // equals the default, unless getBuffer(true) turned on forced defaults.
        this.bytes.addDouble(i, d, d2);
    }

    public int createString(CharSequence charSequence) {
        // A null sequence returns 0 and writes nothing.
        if (charSequence == null) {
            return 0;
        }
        return this.bytes.createString(charSequence);
    }

    public void addString(int i, String str) {
        // Finishes the buffer with root i and str as its file identifier; the builder rejects
        // identifiers that are not four characters long.
        this.bytes.finish(i, str);
    }

    public void addFloatField(int i, float f, double d) {
        // Same default rule as addDoubleField, comparing the float value against a double default.
        this.bytes.addFloat(i, f, d);
    }

    public void addLongField(int i, long j, long j2) {
        // Same default rule as addDoubleField, for a long value.
        this.bytes.addLong(i, j, j2);
    }

    public ByteBuffer dataBuffer() {
        // The builder checks that the buffer is finished before handing it out.
        return this.bytes.dataBuffer();
    }

    public int offset() {
        // Closes the vector opened by addIntDefault and returns its offset; each create…Vector
        // method calls it last.
        return this.bytes.endVector();
    }

    public void addIntSlotDefault(int i, int i2, int i3) {
        // Same default rule as addDoubleField, for an int value.
        this.bytes.addInt(i, i2, i3);
    }

    public FlatBufferBuilder getBuffer(boolean z) {
        // Sets whether field adders also write values equal to their defaults, and returns the
        // builder itself.
        return this.bytes.forceDefaults(z);
    }

    public void startVector(int i) {
        // Delegates to Nested, which throws unless i is the current write offset, meaning the
        // object at i was the last thing written.
        this.bytes.Nested(i);
    }

    public void addStringField(int i, String str) {
        // Finishes with root i, file identifier str and a size prefix in front.
        this.bytes.finishSizePrefixed(i, str);
    }

    public void addShortField(int i, short s, int i2) {
        // Same default rule as addDoubleField, for a short value against an int default.
        this.bytes.addShort(i, s, i2);
    }

    public void addIntSlot(int i, int i2) {
        // Pads with zeros so that after i2 more bytes the next write is aligned to i bytes. The
        // prepend methods do no alignment of their own and rely on this.
        this.bytes.prep(i, i2);
    }

    public int createIntVector(int[] iArr) {
        // Opens a vector of 4-byte, 4-aligned elements and writes each value with addOffset, which
        // stores it as a distance from its own slot. The values are therefore taken as offsets of
        // objects already written. The loop runs from the last element because the builder writes
        // back to front, which leaves element 0 at the lowest address.
        if (iArr == null) {
            return 0;
        }
        addIntDefault(4, iArr.length, 4);
        for (int length = iArr.length - 1; length >= 0; length--) {
            addOffset(iArr[length]);
        }
        return offset();
    }

    public InputStream asInputStream() {
        // Returns a stream over the finished bytes.
        return this.bytes.sizedInputStream();
    }

    public int createByteBuffer(ByteBuffer byteBuffer) {
        // Writes the buffer's remaining bytes as a length-prefixed string and returns its offset.
        return this.bytes.createString(byteBuffer);
    }

    public int endTable() {
        // Closes the open table, writes its vtable and returns the table's offset, which a parent
        // can then reference.
        return this.bytes.endTable();
    }

    public void prependInt(int i) {
        // Writes without aligning or growing the buffer, so space must be reserved first, for
        // example with addIntSlot.
        this.bytes.putInt(i);
    }

    public void addVectorEntry(int i, int i2) {
        // Throws unless table i, already ended, has field i2 set.
        this.bytes.required(i, i2);
    }

    public void padTo(int i) {
        // Writes i zero bytes.
        this.bytes.pad(i);
    }

    public void finishPrefixed(int i) {
        // Like finish, but also writes a 4-byte size prefix in front of the root.
        this.bytes.finishSizePrefixed(i);
    }

    public byte[] copyBytes(int i, int i2) {
        // Copies i2 bytes starting at position i into a new array.
        return this.bytes.sizedByteArray(i, i2);
    }

    public void prependBoolean(boolean z) {
        // Same no-alignment rule as prependInt, for one byte.
        this.bytes.putBoolean(z);
    }

    public void prependByte(byte b) {
        this.bytes.putByte(b);
    }

    public void addStructField(int i, int i2, int i3) {
        // Slots the struct at offset i2 into field i unless i2 equals i3. The builder throws if
        // the struct is not the last thing written.
        this.bytes.addStruct(i, i2, i3);
    }

    public int finishTableWith(FlatBufferTable flatBufferTable, int[] iArr) {
        // flatBufferTable reorders the offsets in place, reading the tables through the builder's
        // data buffer. The reordered offsets are then written as a vector.
        flatBufferTable.sortIndices(iArr, this.bytes.dataBuffer());
        return this.bytes.createVectorOfTables(iArr);
    }

    public void prependLong(long j) {
        this.bytes.putLong(j);
    }

    public int createByteArray(byte[] bArr) {
        // Writes the array as a byte vector in one copy; unlike createByteVector it has no null
        // check.
        return this.bytes.createByteVector(bArr);
    }

    public int createByteVector(byte[] bArr) {
        // A null array returns 0. Otherwise the bytes are prepended from last to first into a
        // 1-aligned vector, so they read back in their original order.
        if (bArr == null) {
            return 0;
        }
        addIntDefault(1, bArr.length, 1);
        for (int length = bArr.length - 1; length >= 0; length--) {
            addByte(bArr[length]);
        }
        return offset();
    }

    public void addIntDefault(int i, int i2, int i3) {
        // Opens a vector of i2 elements of i bytes each, aligned to i3. Elements must then be
        // prepended before offset() closes it.
        this.bytes.startVector(i, i2, i3);
    }

    public void addBooleanField(int i, boolean z, boolean z2) {
        this.bytes.addBoolean(i, z, z2);
    }

    public void addStructOffset(int i) {
        // Prepends a relative reference to i without recording a field slot.
        this.bytes.addOffset(i);
    }

    public int createBooleanVector(boolean[] zArr) {
        // One byte per value, written back to front.
        if (zArr == null) {
            return 0;
        }
        addIntDefault(1, zArr.length, 1);
        for (int length = zArr.length - 1; length >= 0; length--) {
            addBoolean(zArr[length]);
        }
        return offset();
    }

    public void addOffsetField(int i, int i2, int i3) {
        // Stores a reference to object i2 in field i, unless i2 equals the default i3. With a
        // default of 0, an offset of 0 from a create method leaves the field absent.
        this.bytes.addOffset(i, i2, i3);
    }

    public void addBoolean(boolean z) {
        // Aligns and then prepends a single byte.
        this.bytes.addBoolean(z);
    }

    public void prependShort(short s) {
        // Same no-alignment rule as prependInt, for 2 bytes.
        this.bytes.putShort(s);
    }

    public void prependDouble(double d) {
        // Same no-alignment rule as prependInt, for 8 bytes.
        this.bytes.putDouble(d);
    }

    public void addDouble(double d) {
        // Aligns to 8 bytes and then prepends the value.
        this.bytes.addDouble(d);
    }

    public void addByteField(int i, byte b, int i2) {
        this.bytes.addByte(i, b, i2);
    }

    public void addByte(byte b) {
        this.bytes.addByte(b);
    }

    public void addLong(long j) {
        // Aligns to 8 bytes and then prepends the value.
        this.bytes.addLong(j);
    }

    public void addShort(short s) {
        // Aligns to 2 bytes and then prepends the value.
        this.bytes.addShort(s);
    }

    public int createDoubleVector(double[] dArr) {
        // 8-byte, 8-aligned elements written back to front; null returns 0.
        if (dArr == null) {
            return 0;
        }
        addIntDefault(8, dArr.length, 8);
        for (int length = dArr.length - 1; length >= 0; length--) {
            addDouble(dArr[length]);
        }
        return offset();
    }

    public void clear() {
        // Resets the builder for reuse with its current buffer; offsets obtained before the reset
        // no longer refer to anything.
        this.bytes.clear();
    }

    public int createShortVector(short[] sArr) {
        // 2-byte, 2-aligned elements written back to front; null returns 0.
        if (sArr == null) {
            return 0;
        }
        addIntDefault(2, sArr.length, 2);
        for (int length = sArr.length - 1; length >= 0; length--) {
            addShort(sArr[length]);
        }
        return offset();
    }

    public int createFloatVector(float[] fArr) {
        // 4-byte, 4-aligned elements written back to front; null returns 0.
        if (fArr == null) {
            return 0;
        }
        addIntDefault(4, fArr.length, 4);
        for (int length = fArr.length - 1; length >= 0; length--) {
            addFloat(fArr[length]);
        }
        return offset();
    }

    public int createLongVector(long[] jArr) {
        // 8-byte, 8-aligned elements written back to front; null returns 0.
        if (jArr == null) {
            return 0;
        }
        addIntDefault(8, jArr.length, 8);
        for (int length = jArr.length - 1; length >= 0; length--) {
            addLong(jArr[length]);
        }
        return offset();
    }

    public void prependFloat(float f) {
        // Same no-alignment rule as prependInt, for 4 bytes.
        this.bytes.putFloat(f);
    }

    public int finishOffsets(int[] iArr) {
        // Writes the given object offsets as a vector in array order. Every create…List method and
        // the string and byte-array vectors end here.
        return this.bytes.createVectorOfTables(iArr);
    }

    public ByteBuffer sliceBuffer(int i, int i2, int i3) {
        // Reserves space for i2 elements of i bytes, aligned to i3, and returns a buffer over that
        // space for the caller to fill.
        return this.bytes.createUnintializedVector(i, i2, i3);
    }

    public void addFloat(float f) {
        // Aligns to 4 bytes and then prepends the value.
        this.bytes.addFloat(f);
    }

    public void addOffset(int i) {
        // Prepends a reference to the object at i, stored relative to where it lands.
        this.bytes.addOffset(i);
    }

    public byte[] toByteArray() {
        // Copies the finished bytes, from the start of the data to the end of the buffer.
        return this.bytes.sizedByteArray();
    }

    public void align() {
        // Delegates to finished, which throws unless finish has been called.
        this.bytes.finished();
    }

    public void addInt(int i) {
        // Aligns to 4 bytes and then prepends the value.
        this.bytes.addInt(i);
    }

    public void alignTo(int i) {
        // Opens a table with room for i fields. Fields are then added through the add…Field
        // methods, and endTable closes it.
        this.bytes.startTable(i);
    }
}
