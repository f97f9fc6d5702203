/*
 * Converts a Reply to and from a little-endian table buffer built by TableBuilder and read back
 * through its static readers. Writing goes through writeFields, which first emits every string,
 * nested user and audio table, key-value pair vector and like-man vector, then adds sixteen fields
 * and closes the table; toBytes wraps that with finish. Reading starts at fromBytes or read, which
 * hand an absolute table position to readAt and readInto. Nested objects are delegated to
 * UserSerializer, AudioInfoCodec, IntPairTable and LikeManCodec, and write-side field indices must
 * stay in step with read-side slot numbers.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.Reply;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReplyCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        // A non-Reply value makes the cast throw ClassCastException; a null passes the cast and
        // writeFields returns 0 for it.
        return writeReply(builder, (Reply) value);
    }

    @Override
    public byte[] toBytes(Object value) {
        // serialize routes the Object overload to the static toBytes(Reply), which uses a fresh
        // builder on each call.
        return serialize((Reply) value);
    }

    // Serializes a Reply into a finished buffer
    public static final byte[] toBytes(Reply value) {
        TableBuilder builder = new TableBuilder();
        // finish receives the root table offset, which fromBytes expects to find as the buffer's
        // first int.
        builder.finish(writeFields(builder, value));
        return builder.toByteArray();
    }

    // Reads a Reply from a buffer whose first int is the root table offset
    public static final Reply fromBytes(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root int is relative to the buffer's position, which is 0 after wrap, so a root
        // value of 12 puts the table at absolute position 12.
        int rootOffset = buffer.getInt(buffer.position());
        return readAt(buffer, rootOffset + buffer.position());
    }

    public byte[] serialize(Reply value) {
        return toBytes(value);
    }

    @Override
    public Reply read(ByteBuffer buffer, int position) {
        return readAt(buffer, position);
    }

    public int writeReply(TableBuilder builder, Reply value) {
        return writeFields(builder, value);
    }

    // Static write helper; returns 0 for a null reply
    public static final int writeFields(TableBuilder builder, Reply value) {
        if (value == null) return 0;

        // --- Pre-build Strings and Offsets in Correct Order ---
        int replyIdOffset = builder.createString(value.replyId);

        // Like every offset computed here, the user table is built before the field adds start;
        // addOffsetField(1) only records the offset returned now.
        int userOffset = UserSerializer.buildUserTable(builder, value.user);

        int contentOffset = builder.createString(value.content);

        int audioInfoOffset = AudioInfoCodec.writeAudioInfo(builder, value.audioInfo); // Index 4

        int referOffset = builder.createString(value.refer); // Index 5

        int targetUserOffset = UserSerializer.buildUserTable(builder, value.targetUser); // Index 7

        int fakeUinKeyOffset = builder.createString(value.fakeUinKey); // Index 8

        int extendInfoOffset = 0; // Index 9
        // A null map leaves extendInfoOffset at 0, the same value the field's default uses.
        if (value.extendInfo != null) {
            int[] entryOffsets = new int[value.extendInfo.size()];
            int idx = 0;
            for (Map.Entry<String, String> entry : value.extendInfo.entrySet()) {
                String key = entry.getKey();
                String val = entry.getValue();
                int keyOffset = builder.createString(key);
                int valOffset = builder.createString(val);
                // Each entry becomes a small pair table holding the key and value string offsets,
                // so both strings are created before their pair.
                entryOffsets[idx] = IntPairTable.addIntPair(builder, keyOffset, valOffset);
                idx++;
            }
            extendInfoOffset = builder.createIntVector(entryOffsets);
        }

        int likeMenOffset = 0; // Index 13
        if (value.likeMen != null) {
            int[] likeMenOffsets = new int[value.likeMen.size()];
            // Tables are built from the last like-man to the first, but each offset goes to its
            // own index, so the vector keeps list order: a list of 3 is written as items 2, 1, 0
            // and stored as [t0, t1, t2].
            for (int i = likeMenOffsets.length - 1; i >= 0; i--) {
                likeMenOffsets[i] = LikeManCodec.writeTable(builder, value.likeMen.get(i));
            }
            likeMenOffset = builder.createIntVector(likeMenOffsets);
        }

        int replyLikeKeyOffset = builder.createString(value.replyLikeKey); // Index 14

        // The argument equals the sixteen fields added below.
        builder.alignTo(16);

        // Field index i is read back at vtable slot 4 + 2*i in readInto, so index 0 maps to slot 4
        // and index 15 to slot 34; renumbering one side without the other misreads every later
        // field.
        builder.addOffsetField(0, replyIdOffset, 0);
        builder.addOffsetField(1, userOffset, 0);
        builder.addOffsetField(2, contentOffset, 0);
        builder.addIntSlotDefault(3, value.date, 0);
        builder.addOffsetField(4, audioInfoOffset, 0);
        builder.addOffsetField(5, referOffset, 0);
        builder.addBooleanField(6, value.isFake, false); 
        builder.addOffsetField(7, targetUserOffset, 0);
        builder.addOffsetField(8, fakeUinKeyOffset, 0);
        builder.addOffsetField(9, extendInfoOffset, 0);
        builder.addBooleanField(10, value.isCanJubao, false); 
        builder.addBooleanField(11, value.isliked, false); 
        builder.addIntSlotDefault(12, value.likeNum, 0);
        builder.addOffsetField(13, likeMenOffset, 0);
        builder.addOffsetField(14, replyLikeKeyOffset, 0);
        builder.addBooleanField(15, value.showLikeIcon, false); 

        // endTable returns this table's offset, which toBytes passes to finish and a parent table
        // would store as an offset field.
        return builder.endTable();
    }

    // Static read helper; fills obj (or a new Reply) from the table at pos
    public static final Reply readInto(ByteBuffer buf, int pos, Reply obj) {
        // A position at or past capacity returns obj untouched, which may be null.
        if (pos >= buf.capacity()) return obj;
        Reply result;
        // When obj is reused, the nested fields user, audioInfo, targetUser, extendInfo and
        // likeMen keep their old values if the buffer lacks them, while strings, ints and booleans
        // are assigned on every call.
        if (obj == null) {
            result = new Reply();
        } else {
            result = obj;
        }

        result.replyId = TableBuilder.readString(buf, pos, 4);

        // fieldOffset gives 0 when the user slot is absent; otherwise indirect follows the stored
        // offset from pos + offset to the nested table's start.
        int offset = TableBuilder.fieldOffset(buf, pos, 6);
        if (offset > 0) {
            int start = TableBuilder.indirect(buf, pos + offset);
            result.user = UserSerializer.readUserAt(buf, start);
        }

        result.content = TableBuilder.readString(buf, pos, 8);
        result.date = TableBuilder.readInt(buf, pos, 10);

        offset = TableBuilder.fieldOffset(buf, pos, 12); // Read AudioInfo at index 4 (slot 12)
        if (offset > 0) {
            int start = TableBuilder.indirect(buf, pos + offset);
            result.audioInfo = AudioInfoCodec.readAudioInfoAt(buf, start);
        }

        result.refer = TableBuilder.readString(buf, pos, 14); // Read refer at index 5 (slot 14)
        result.isFake = TableBuilder.readBoolean(buf, pos, 16);

        offset = TableBuilder.fieldOffset(buf, pos, 18); // Read TargetUser at index 7 (slot 18)
        if (offset > 0) {
            int start = TableBuilder.indirect(buf, pos + offset);
            result.targetUser = UserSerializer.readUserAt(buf, start);
        }

        result.fakeUinKey = TableBuilder.readString(buf, pos, 20); // Read fakeUinKey at index 8 (slot 20)

        // readOffsetVector gives null when no vector was written, leaving extendInfo untouched;
        // each element is handed to IntPairTable.assign as a pair table position.
        int[] extendInfoOffsets = TableBuilder.readOffsetVector(buf, pos, 22); // Read ExtendInfo at index 9 (slot 22)
        if (extendInfoOffsets != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
            result.extendInfo = stringStringHashMap;
            // One IntPairTable is reused for every entry and re-pointed by assign on each pass.
            IntPairTable pair = new IntPairTable();
            for (int j : extendInfoOffsets) {
                pair.assign(j, buf);
                String key = TableBuilder.readStringAt(buf, pair.getFirst());
                String value = TableBuilder.readStringAt(buf, pair.getSecond());
                // A key appearing twice keeps the later value, since HashMap.put replaces.
                stringStringHashMap.put(key, value);
            }
        }

        result.isCanJubao = TableBuilder.readBoolean(buf, pos, 24); // Read isCanJubao at index 10 (slot 24)
        result.isliked = TableBuilder.readBoolean(buf, pos, 26);  // Read isliked at index 11 (slot 26)
        result.likeNum = TableBuilder.readInt(buf, pos, 28);    // Read likeNum at index 12 (slot 28)

        int[] likeMenOffsets = TableBuilder.readOffsetVector(buf, pos, 30); // Read LikeMen at index 13 (slot 30)
        if (likeMenOffsets != null) {
            // The list is presized to the vector length and filled in vector order, which is the
            // original list order written by writeFields.
            result.likeMen = new ArrayList<com.syteria.proxy.feedcomponent.model.CellLikeInfo.LikeMan>(likeMenOffsets.length);
            for (int j = 0; j < likeMenOffsets.length; j++) {
                result.likeMen.add(LikeManCodec.readTableAt(buf, likeMenOffsets[j]));
            }
        }

        result.replyLikeKey = TableBuilder.readString(buf, pos, 32); // Read replyLikeKey at index 14 (slot 32)
        result.showLikeIcon = TableBuilder.readBoolean(buf, pos, 34); // Read showLikeIcon at index 15 (slot 34)

        return result;
    }

    // Static read helper; returns null when pos is past the buffer
    public static final Reply readAt(ByteBuffer buf, int pos) {
        // readAt always reads into a fresh Reply, so readInto's keep-old-nested-values behaviour
        // never applies through this path.
        if (pos >= buf.capacity()) return null;
        return readInto(buf, pos, new Reply());
    }

}
