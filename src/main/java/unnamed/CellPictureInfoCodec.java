/*
 * Converts a CellPictureInfo to and from a little-endian table buffer with 29 slots: strings,
 * ints, one long, booleans, a map and two nested lists. writeTable first creates every nested
 * item, which covers picture tables from PictureItemCodec, strings, busiParam map entries and
 * faceman user tables from UserSerializer, and then opens the table and records slots 0 to 28 in
 * order. readTable reads each slot at byte offset 4 plus twice its slot number. A field added here
 * has to get the same slot number in writeTable and the matching offset in readTable, or the
 * fields after it will decode wrong.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.CellPictureInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The instance methods cast or delegate to the static methods below; a wrong argument type throws
 * ClassCastException.
 */
public class CellPictureInfoCodec implements ValueCodec {

    @Override
    public int write(TableBuilder builder, Object obj) {
        return this.writeRegion(builder, (CellPictureInfo)obj);
    }

    @Override
    public byte[] toBytes(Object obj) {
        return this.toBytes((CellPictureInfo)obj);
    }

    public static final byte[] encode(CellPictureInfo info) {
        TableBuilder builder = new TableBuilder();
        int root = writeTable(builder, info);
        builder.finish(root);
        return builder.toByteArray();
    }

    public static final CellPictureInfo decode(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The leading int holds the root table's offset from the current position.
        return readFrom(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public byte[] toBytes(CellPictureInfo info) {
        return encode(info);
    }

    @Override
    public CellPictureInfo read(ByteBuffer buffer, int offset) {
        return readFrom(buffer, offset);
    }

    public int writeRegion(TableBuilder builder, CellPictureInfo info) {
        return writeTable(builder, info);
    }

    /**
     * Returns 0 for null info, the same value a parent table records for an absent child.
     */
    public static final int writeTable(TableBuilder builder, CellPictureInfo info) {
        if (info == null) {
            return 0;
        } else {
            // Stays 0 when pics is null, so slot 0 then holds the default offset.
            int picsOffset = 0;
            if (info.pics != null) {
                int index = info.pics.size();
                int[] picOffsets = new int[index];

                for(index = index - 1; index >= 0; --index) {
                    // The loop runs from the last picture to the first, but each offset keeps its
                    // index, so the vector has the same order as pics.
                    picOffsets[index] = PictureItemCodec.writeTable(builder, info.pics.get(index));
                }

                picsOffset = builder.createIntVector(picOffsets);
            }

            // Every string is created before alignTo, like the vectors above and below; any new
            // nested field has to be created in this part as well.
            int albumNameOffset = builder.createString(info.albumname);
            int albumIdOffset = builder.createString(info.albumid);
            int albumQuestionOffset = builder.createString(info.albumquestion);
            int albumAnswerOffset = builder.createString(info.albumanswer);
            int descOffset = builder.createString(info.desc);
            int busiParamOffset = 0;
            if (info.busiParam != null) {
                // Each entry becomes an IntPairTable whose first part is an IntTable holding the
                // key and whose second part is the value string.
                int[] entryOffsets = new int[info.busiParam.size()];
                int index = 0;

                for (Object item : info.busiParam.entrySet()) {
                    Map.Entry entry = (Map.Entry)item;
                    Integer key = (Integer)entry.getKey();
                    String value = (String)entry.getValue();
                    entryOffsets[index++] = IntPairTable.addIntPair(builder, IntTable.addInt(builder, key), builder.createString(value));
                }

                busiParamOffset = builder.createIntVector(entryOffsets);
            }

            int actionUrlOffset = builder.createString(info.actionurl);
            int facemansOffset = 0;
            // Faceman entries are written through UserSerializer.buildUserTable and read back with
            // UserSerializer.readUserAt.
            if (info.facemans != null) {
                int index = info.facemans.size();
                int[] userOffsets = new int[index];

                for(index = index - 1; index >= 0; --index) {
                    userOffsets[index] = UserSerializer.buildUserTable(builder, info.facemans.get(index));
                }

                facemansOffset = builder.createIntVector(userOffsets);
            }

            int exActionUrlOffset = builder.createString(info.exActionUrl);
            int extendActionUrlOffset = builder.createString(info.extend_actionurl);
            // The argument matches the 29 slots that follow, 0 through 28.
            builder.alignTo(29);
            builder.addOffsetField(0, picsOffset, 0);
            builder.addOffsetField(1, albumNameOffset, 0);
            builder.addIntSlotDefault(2, info.albumtype, 0);
            builder.addOffsetField(3, albumIdOffset, 0);
            builder.addIntSlotDefault(4, info.albumnum, 0);
            builder.addIntSlotDefault(5, info.uploadnum, 0);
            builder.addIntSlotDefault(6, info.albumrights, 0);
            builder.addOffsetField(7, albumQuestionOffset, 0);
            builder.addOffsetField(8, albumAnswerOffset, 0);
            builder.addOffsetField(9, descOffset, 0);
            // uin is the only long slot, and it is read back with readLong at 4 + 2*10 = 24.
            builder.addLongField(10, info.uin, 0L);
            // Boolean slots use false as the default and are read back with readBoolean.
            builder.addBooleanField(11, info.balbum, false);
            builder.addIntSlotDefault(12, info.lastupdatetime, 0);
            builder.addOffsetField(13, busiParamOffset, 0);
            builder.addIntSlotDefault(14, info.actiontype, 0);
            builder.addOffsetField(15, actionUrlOffset, 0);
            builder.addOffsetField(16, facemansOffset, 0);
            builder.addIntSlotDefault(17, info.faceman_num, 0);
            builder.addIntSlotDefault(18, info.anonymity, 0);
            builder.addOffsetField(19, exActionUrlOffset, 0);
            builder.addIntSlotDefault(20, info.albumshowmask, 0);
            builder.addIntSlotDefault(21, info.extend_actiontype, 0);
            builder.addOffsetField(22, extendActionUrlOffset, 0);
            builder.addBooleanField(23, info.individualAlbum, false);
            builder.addIntSlotDefault(24, info.allow_share, 0);
            builder.addBooleanField(25, info.isSharingAlbum, false);
            builder.addBooleanField(26, info.isVideoPicMix, false);
            builder.addIntSlotDefault(27, info.animationType, 0);
            builder.addBooleanField(28, info.isTmpData, false);
            return builder.endTable();
        }
    }

    /**
     * When offset is at or past the capacity the passed info is returned unchanged, which may be
     * null; otherwise each slot is read into the passed object or a new one.
     */
    public static final CellPictureInfo readTable(ByteBuffer buffer, int offset, CellPictureInfo info) {
        if (offset >= buffer.capacity()) {
            return info;
        } else {
            CellPictureInfo result;
            if (info == null) {
                result = new CellPictureInfo();
            } else {
                result = info;
            }

            // Slot 0 sits at byte offset 4, so the picture list is read first.
            int[] picOffsets = TableBuilder.readOffsetVector(buffer, offset, 4);
            if (picOffsets != null) {
                // A non-null vector replaces any existing pics list; each element is decoded by
                // PictureItemCodec.readTableAt at its stored offset.
                result.pics = new ArrayList(picOffsets.length);

                for(int index = 0; index < picOffsets.length; ++index) {
                    result.pics.add(PictureItemCodec.readTableAt(buffer, picOffsets[index]));
                }
            }

            result.albumname = TableBuilder.readString(buffer, offset, 6);
            result.albumtype = TableBuilder.readInt(buffer, offset, 8);
            result.albumid = TableBuilder.readString(buffer, offset, 10);
            result.albumnum = TableBuilder.readInt(buffer, offset, 12);
            result.uploadnum = TableBuilder.readInt(buffer, offset, 14);
            result.albumrights = TableBuilder.readInt(buffer, offset, 16);
            result.albumquestion = TableBuilder.readString(buffer, offset, 18);
            result.albumanswer = TableBuilder.readString(buffer, offset, 20);
            result.desc = TableBuilder.readString(buffer, offset, 22);
            result.uin = TableBuilder.readLong(buffer, offset, 24);
            result.balbum = TableBuilder.readBoolean(buffer, offset, 26);
            result.lastupdatetime = TableBuilder.readInt(buffer, offset, 28);
            // Slot 13 maps to 4 + 2*13 = 30.
            int[] entryOffsets = TableBuilder.readOffsetVector(buffer, offset, 30);
            if (entryOffsets != null) {
                // The busiParam map is rebuilt as a new HashMap; a key that appears twice keeps
                // its last value.
                HashMap map = new HashMap();
                result.busiParam = map;
                // A single pair and key object are re-pointed at each entry with assign and are
                // not allocated again for each entry.
                IntPairTable pair = new IntPairTable();
                IntTable key = new IntTable();

                for (int entryOffset : entryOffsets) {
                    pair.assign(entryOffset, buffer);
                    map.put(key.assign(pair.getFirst(), buffer).getInt(), TableBuilder.readStringAt(buffer, pair.getSecond()));
                }
            }

            result.actiontype = TableBuilder.readInt(buffer, offset, 32);
            result.actionurl = TableBuilder.readString(buffer, offset, 34);
            // Slot 16 maps to 4 + 2*16 = 36.
            int[] userOffsets = TableBuilder.readOffsetVector(buffer, offset, 36);
            if (userOffsets != null) {
                result.facemans = new ArrayList(userOffsets.length);

                for(int index = 0; index < userOffsets.length; ++index) {
                    result.facemans.add(UserSerializer.readUserAt(buffer, userOffsets[index]));
                }
            }

            result.faceman_num = TableBuilder.readInt(buffer, offset, 38);
            result.anonymity = TableBuilder.readInt(buffer, offset, 40);
            result.exActionUrl = TableBuilder.readString(buffer, offset, 42);
            result.albumshowmask = TableBuilder.readInt(buffer, offset, 44);
            result.extend_actiontype = TableBuilder.readInt(buffer, offset, 46);
            result.extend_actionurl = TableBuilder.readString(buffer, offset, 48);
            result.individualAlbum = TableBuilder.readBoolean(buffer, offset, 50);
            result.allow_share = TableBuilder.readInt(buffer, offset, 52);
            result.isSharingAlbum = TableBuilder.readBoolean(buffer, offset, 54);
            result.isVideoPicMix = TableBuilder.readBoolean(buffer, offset, 56);
            result.animationType = TableBuilder.readInt(buffer, offset, 58);
            // The last slot, 28, maps to 4 + 2*28 = 60; this matches the last call in writeTable.
            result.isTmpData = TableBuilder.readBoolean(buffer, offset, 60);
            return result;
        }
    }

    /**
     * Returns null for an offset at or past the capacity; otherwise it decodes into a new
     * CellPictureInfo.
     */
    public static final CellPictureInfo readFrom(ByteBuffer buffer, int offset) {
        return offset >= buffer.capacity() ? null : readTable(buffer, offset, new CellPictureInfo());
    }
}
