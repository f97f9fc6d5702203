/*
 * Maps PictureItem, the largest record here, onto a 42-field table and back. Writing first emits
 * every out-of-line value: strings, three PictureUrl tables, a vector of key/value entry tables
 * built from busi_param, and byte-array vectors holding each photo tag, face and tag-info element
 * encoded standalone by its own codec, plus the video and music tables. Only then is the table
 * opened and the scalar and offset fields added in index order. Reading visits the slots in the
 * same order, follows nested tables only when their slot is positive, and decodes each byte array
 * back through the matching codec.
 */
package unnamed;

import NS_FASHION_FEEDS_TAG_PROTO.TagInfo;

import NS_MOBILE_FEEDS.stPhotoTag;

import com.syteria.proxy.feedcomponent.model.PictureItem;

import cooperation.qzone.model.FaceData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PictureItemCodec implements ValueCodec {

    @Override
    public int write(TableBuilder tableBuilder, Object object) {
        return writeTo(tableBuilder, (PictureItem) object);
    }

    @Override
    public byte[] toBytes(Object object) {
        // Routes through encode, whose typed argument selects the static toBytes overload.
        return encode((PictureItem) object);
    }

    /**
     * Uses a fresh builder per call; finish receives the table offset from writeTable, and the
     * resulting bytes are what fromBytes decodes.
     */
    public static final byte[] toBytes(PictureItem pictureItem) {
        TableBuilder tableBuilder = new TableBuilder();
        tableBuilder.finish(writeTable(tableBuilder, pictureItem));
        return tableBuilder.toByteArray();
    }

    public static final PictureItem fromBytes(byte[] bytes) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        return readTableAt(wrap, (wrap.position() + wrap.getInt(wrap.position())));
    }

    public byte[] encode(PictureItem pictureItem) {
        return toBytes(pictureItem);
    }

    @Override
    public PictureItem read(ByteBuffer byteBuffer, int offset) {
        return readTableAt(byteBuffer, offset);
    }

    public int writeTo(TableBuilder builder, PictureItem pictureItem) {
        return writeTable(builder, pictureItem);
    }

    /**
     * Writes the children first and the table last; the returned offset is the table position that
     * parents such as PicTextCodec store.
     */
    public static final int writeTable(TableBuilder tableBuilder, PictureItem pictureItem) {
        int busiParamVector;
        byte[][] photoTagBytes;
        int[] busiParamOffsets;
        ArrayList photoTagList;
        ArrayList faceList;
        ArrayList tagInfoList;
        byte[][] tagInfoBytes;
        byte[][] faceBytes;
        // Null returns 0 before anything is written, so a parent storing this offset gets the
        // field's default value.
        if (pictureItem == null) {
            return 0;
        }
        int albumIdOffset = tableBuilder.createString(pictureItem.albumId);
        int picnameOffset = tableBuilder.createString(pictureItem.picname);
        int slocOffset = tableBuilder.createString(pictureItem.sloc);
        int llocOffset = tableBuilder.createString(pictureItem.lloc);
        int originUrlOffset = PictureUrlCodec.writeTable(tableBuilder, pictureItem.originUrl);
        int bigUrlOffset = PictureUrlCodec.writeTable(tableBuilder, pictureItem.bigUrl);
        int currentUrlOffset = PictureUrlCodec.writeTable(tableBuilder, pictureItem.currentUrl);
        if (pictureItem.busi_param != null) {
            // One slot per map entry; index advances once per entry, so the array follows the
            // map's iteration order, which the reader does not keep because it rebuilds into a
            // HashMap.
            int[] offsets = new int[pictureItem.busi_param.size()];
            int index = 0;
            for (Map.Entry entry : pictureItem.busi_param.entrySet()) {
                Integer num = (Integer) entry.getKey();
                String str = (String) entry.getValue();
                // Each entry is an IntPairTable whose first offset points to an IntTable holding
                // the key and whose second points to the value string; Java evaluates both
                // arguments, key table first, before addIntPair runs.
                offsets[index] = IntPairTable.addIntPair(tableBuilder, IntTable.addInt(tableBuilder, num), tableBuilder.createString(str));
                index++;
            }
            busiParamOffsets = offsets;
        } else {
            busiParamOffsets = null;
        }
        // A null map stores 0 in field 19; an empty map still gets an empty vector.
        if (busiParamOffsets == null) {
            busiParamVector = 0;
        } else {
            busiParamVector = tableBuilder.createIntVector(busiParamOffsets);
        }
        int clientFakeKeyOffset = tableBuilder.createString(pictureItem.clientFakeKey);
        int localFileUrlOffset = tableBuilder.createString(pictureItem.localFileUrl);
        int descOffset = tableBuilder.createString(pictureItem.desc);
        int actionurlOffset = tableBuilder.createString(pictureItem.actionurl);
        // Each photo tag is encoded to its own complete byte array by PhotoTagCodec.toBytes, and
        // all the arrays are then stored as one vector; faces and tag info below follow the same
        // pattern.
        if (pictureItem.photoTag != null) {
            PhotoTagCodec photoTagCodec = new PhotoTagCodec();
            photoTagList = new ArrayList();
            for (stPhotoTag stphototag : pictureItem.photoTag) {
                photoTagList.add(photoTagCodec.toBytes(stphototag));
            }
        } else {
            photoTagList = null;
        }
        if (photoTagList != null) {
            // Copies the list into the byte[][] shape createByteArrayVector takes, keeping element
            // order.
            byte[][] bytes = new byte[photoTagList.size()][];
            Iterator it = photoTagList.iterator();
            int index = 0;
            while (it.hasNext()) {
                bytes[index] = (byte[]) it.next();
                index++;
            }
            photoTagBytes = bytes;
        } else {
            photoTagBytes = null;
        }
        int photoTagVector = tableBuilder.createByteArrayVector(photoTagBytes);
        // The video table comes from VideoInfoCodec.write, and its offset becomes field 34.
        int videodataOffset = VideoInfoCodec.write(tableBuilder, pictureItem.videodata);
        int luckyMoneyDescOffset = tableBuilder.createString(pictureItem.luckyMoneyDesc);
        int musicInfoOffset = MusicInfoCodec.writeTable(tableBuilder, pictureItem.musicInfo);
        int audioSummaryOffset = tableBuilder.createString(pictureItem.audio_summary);
        if (pictureItem.faceLists != null) {
            FaceDataCodec faceDataCodec = new FaceDataCodec();
            faceList = new ArrayList();
            for (FaceData faceData : pictureItem.faceLists) {
                faceList.add(faceDataCodec.toBytes(faceData));
            }
        } else {
            faceList = null;
        }
        if (faceList != null) {
            byte[][] bytes = new byte[faceList.size()][];
            Iterator it2 = faceList.iterator();
            int index = 0;
            while (it2.hasNext()) {
                bytes[index] = (byte[]) it2.next();
                index++;
            }
            faceBytes = bytes;
        } else {
            faceBytes = null;
        }
        // Face vector for field 40, built exactly like the photo tag vector.
        int faceVector = tableBuilder.createByteArrayVector(faceBytes);
        if (pictureItem.vecTagInfo != null) {
            TagInfoCodec tagInfoCodec = new TagInfoCodec();
            tagInfoList = new ArrayList();
            for (TagInfo tagInfo : pictureItem.vecTagInfo) {
                tagInfoList.add(tagInfoCodec.toBytes(tagInfo));
            }
        } else {
            tagInfoList = null;
        }
        if (tagInfoList != null) {
            byte[][] bytes = new byte[tagInfoList.size()][];
            Iterator it3 = tagInfoList.iterator();
            int index = 0;
            while (it3.hasNext()) {
                bytes[index] = (byte[]) it3.next();
                index++;
            }
            tagInfoBytes = bytes;
        } else {
            tagInfoBytes = null;
        }
        int tagInfoVector = tableBuilder.createByteArrayVector(tagInfoBytes);
        // 42 equals fields 0 through 41 added below; every offset those fields use was produced
        // above.
        tableBuilder.alignTo(42);
        tableBuilder.addIntSlotDefault(0, pictureItem.piccategory, 0);
        tableBuilder.addOffsetField(1, albumIdOffset, 0);
        tableBuilder.addIntSlotDefault(2, pictureItem.albumPriv, 0);
        tableBuilder.addIntSlotDefault(3, pictureItem.allowShare, 0);
        tableBuilder.addOffsetField(4, picnameOffset, 0);
        tableBuilder.addOffsetField(5, slocOffset, 0);
        tableBuilder.addOffsetField(6, llocOffset, 0);
        tableBuilder.addIntSlotDefault(7, pictureItem.type, 0);
        // Booleans, floats, longs and the byte opmask each use their own add method, and the
        // reader uses the matching typed read for the same slot.
        tableBuilder.addBooleanField(8, pictureItem.isAutoPlayGif, false);
        tableBuilder.addOffsetField(9, originUrlOffset, 0);
        tableBuilder.addOffsetField(10, bigUrlOffset, 0);
        tableBuilder.addOffsetField(11, currentUrlOffset, 0);
        tableBuilder.addIntSlotDefault(12, pictureItem.flag, 0);
        tableBuilder.addBooleanField(13, pictureItem.isLike, false);
        tableBuilder.addIntSlotDefault(14, pictureItem.likeCount, 0);
        tableBuilder.addIntSlotDefault(15, pictureItem.commentCount, 0);
        tableBuilder.addIntSlotDefault(16, pictureItem.markfaceCount, 0);
        tableBuilder.addIntSlotDefault(17, pictureItem.isIndependentUgc, 0);
        tableBuilder.addIntSlotDefault(18, pictureItem.opsynflag, 0);
        tableBuilder.addOffsetField(19, busiParamVector, 0);
        tableBuilder.addOffsetField(20, clientFakeKeyOffset, 0);
        tableBuilder.addOffsetField(21, localFileUrlOffset, 0);
        tableBuilder.addFloatField(22, pictureItem.pivotXRate, 0.0d);
        tableBuilder.addFloatField(23, pictureItem.pivotYRate, 0.0d);
        // uploadTime, modifytime and uploadUin (fields 24, 25, 27) are 64-bit and come back
        // through readLong at slots 52, 54 and 58.
        tableBuilder.addLongField(24, pictureItem.uploadTime, 0L);
        tableBuilder.addLongField(25, pictureItem.modifytime, 0L);
        tableBuilder.addOffsetField(26, descOffset, 0);
        tableBuilder.addLongField(27, pictureItem.uploadUin, 0L);
        tableBuilder.addIntSlotDefault(28, pictureItem.actiontype, 0);
        tableBuilder.addOffsetField(29, actionurlOffset, 0);
        tableBuilder.addBooleanField(30, pictureItem.isSelected, false);
        tableBuilder.addByteField(31, pictureItem.opmask, 0);
        tableBuilder.addOffsetField(32, photoTagVector, 0);
        tableBuilder.addIntSlotDefault(33, pictureItem.videoflag, 0);
        tableBuilder.addOffsetField(34, videodataOffset, 0);
        tableBuilder.addIntSlotDefault(35, pictureItem.photoOpmask, 0);
        tableBuilder.addBooleanField(36, pictureItem.isCover, false);
        tableBuilder.addOffsetField(37, luckyMoneyDescOffset, 0);
        tableBuilder.addOffsetField(38, musicInfoOffset, 0);
        tableBuilder.addOffsetField(39, audioSummaryOffset, 0);
        tableBuilder.addOffsetField(40, faceVector, 0);
        tableBuilder.addOffsetField(41, tagInfoVector, 0);
        // The closed table's offset goes back to the caller, for example toBytes, which passes it
        // to finish.
        return tableBuilder.endTable();
    }

    public static final PictureItem readTable(ByteBuffer byteBuffer, int offset, PictureItem pictureItem) {
        ArrayList tagInfoList = null;
        if (offset < byteBuffer.capacity()) {
            if (pictureItem == null) {
                pictureItem = new PictureItem();
            }
            // Slot is 4 + 2 × field index, so piccategory (field 0) is at 4 and vecTagInfo (field
            // 41) at 86.
            pictureItem.piccategory = TableBuilder.readInt(byteBuffer, offset, 4);
            pictureItem.albumId = TableBuilder.readString(byteBuffer, offset, 6);
            pictureItem.albumPriv = TableBuilder.readInt(byteBuffer, offset, 8);
            pictureItem.allowShare = TableBuilder.readInt(byteBuffer, offset, 10);
            pictureItem.picname = TableBuilder.readString(byteBuffer, offset, 12);
            pictureItem.sloc = TableBuilder.readString(byteBuffer, offset, 14);
            pictureItem.lloc = TableBuilder.readString(byteBuffer, offset, 16);
            pictureItem.type = TableBuilder.readInt(byteBuffer, offset, 18);
            pictureItem.isAutoPlayGif = TableBuilder.readBoolean(byteBuffer, offset, 20);
            // Each URL table is followed only when its slot is positive; otherwise the member
            // keeps the value the PictureItem already had.
            int originUrlField = TableBuilder.fieldOffset(byteBuffer, offset, 22);
            if (originUrlField > 0) {
                pictureItem.originUrl = PictureUrlCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + originUrlField));
            }
            int bigUrlField = TableBuilder.fieldOffset(byteBuffer, offset, 24);
            if (bigUrlField > 0) {
                pictureItem.bigUrl = PictureUrlCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + bigUrlField));
            }
            int currentUrlField = TableBuilder.fieldOffset(byteBuffer, offset, 26);
            if (currentUrlField > 0) {
                pictureItem.currentUrl = PictureUrlCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + currentUrlField));
            }
            pictureItem.flag = TableBuilder.readInt(byteBuffer, offset, 28);
            pictureItem.isLike = TableBuilder.readBoolean(byteBuffer, offset, 30);
            pictureItem.likeCount = TableBuilder.readInt(byteBuffer, offset, 32);
            pictureItem.commentCount = TableBuilder.readInt(byteBuffer, offset, 34);
            pictureItem.markfaceCount = TableBuilder.readInt(byteBuffer, offset, 36);
            pictureItem.isIndependentUgc = TableBuilder.readInt(byteBuffer, offset, 38);
            pictureItem.opsynflag = TableBuilder.readInt(byteBuffer, offset, 40);
            // Field 19 at slot 42 holds entry-table positions, one per stored key.
            int[] readOffsetVector = TableBuilder.readOffsetVector(byteBuffer, offset, 42);
            if (readOffsetVector != null) {
                // The map is installed before it is filled, so busi_param is replaced by a fresh
                // HashMap whenever the vector exists, even if it has no entries.
                HashMap map = new HashMap<>();
                pictureItem.busi_param = map;
                // One accessor pair is reused for all entries; assign repositions it, and the key
                // and value are copied out before the next entry is read.
                IntPairTable intPairTable = new IntPairTable();
                IntTable intTable = new IntTable();
                for (int entryOffset : readOffsetVector) {
                    intPairTable.assign(entryOffset, byteBuffer);
                    // A key repeated in the data keeps its last value, since HashMap.put
                    // overwrites.
                    map.put(intTable.assign(intPairTable.getFirst(), byteBuffer).getInt(), TableBuilder.readStringAt(byteBuffer, intPairTable.getSecond()));
                }
            }
            pictureItem.clientFakeKey = TableBuilder.readString(byteBuffer, offset, 44);
            pictureItem.localFileUrl = TableBuilder.readString(byteBuffer, offset, 46);
            pictureItem.pivotXRate = TableBuilder.readFloat(byteBuffer, offset, 48);
            pictureItem.pivotYRate = TableBuilder.readFloat(byteBuffer, offset, 50);
            pictureItem.uploadTime = TableBuilder.readLong(byteBuffer, offset, 52);
            pictureItem.modifytime = TableBuilder.readLong(byteBuffer, offset, 54);
            pictureItem.desc = TableBuilder.readString(byteBuffer, offset, 56);
            pictureItem.uploadUin = TableBuilder.readLong(byteBuffer, offset, 58);
            pictureItem.actiontype = TableBuilder.readInt(byteBuffer, offset, 60);
            pictureItem.actionurl = TableBuilder.readString(byteBuffer, offset, 62);
            pictureItem.isSelected = TableBuilder.readBoolean(byteBuffer, offset, 64);
            // opmask, field 31, is read as a single byte at 4 + 2 × 31 = 66.
            pictureItem.opmask = TableBuilder.readByte(byteBuffer, offset, 66);
            // Each element of this vector is a complete standalone encoding made by
            // PhotoTagCodec.toBytes on the write side.
            byte[][] photoTagBytes = TableBuilder.readByteArrayVector(byteBuffer, offset, 68);
            ArrayList photoTagList;
            if (photoTagBytes != null) {
                photoTagList = new ArrayList(photoTagBytes.length);
                for (byte[] bytes : photoTagBytes) {
                    photoTagList.add(bytes);
                }
            } else {
                photoTagList = null;
            }
            // A null vector leaves photoTag unchanged; otherwise a new list replaces it and each
            // byte array is decoded in stored order.
            PhotoTagCodec photoTagCodec = new PhotoTagCodec();
            if (photoTagList != null) {
                pictureItem.photoTag = new ArrayList<>();
                Iterator it = photoTagList.iterator();
                while (it.hasNext()) {
                    pictureItem.photoTag.add(photoTagCodec.fromBytes((byte[]) it.next()));
                }
            }
            pictureItem.videoflag = TableBuilder.readInt(byteBuffer, offset, 70);
            // Video data is field 34, at slot 72.
            int videodataField = TableBuilder.fieldOffset(byteBuffer, offset, 72);
            if (videodataField > 0) {
                // videodata is read with readVideoInfo, which pairs with VideoInfoCodec.write on the
                // write side.
                pictureItem.videodata = VideoInfoCodec.readVideoInfo(byteBuffer, TableBuilder.indirect(byteBuffer, offset + videodataField));
            }
            pictureItem.photoOpmask = TableBuilder.readInt(byteBuffer, offset, 74);
            pictureItem.isCover = TableBuilder.readBoolean(byteBuffer, offset, 76);
            pictureItem.luckyMoneyDesc = TableBuilder.readString(byteBuffer, offset, 78);
            int musicInfoField = TableBuilder.fieldOffset(byteBuffer, offset, 80);
            if (musicInfoField > 0) {
                pictureItem.musicInfo = MusicInfoCodec.readTableAt(byteBuffer, TableBuilder.indirect(byteBuffer, offset + musicInfoField));
            }
            pictureItem.audio_summary = TableBuilder.readString(byteBuffer, offset, 82);
            // Faces use slot 84 (field 40) and are decoded the same way as the photo tags.
            byte[][] faceBytes = TableBuilder.readByteArrayVector(byteBuffer, offset, 84);
            ArrayList faceList;
            if (faceBytes != null) {
                faceList = new ArrayList(faceBytes.length);
                for (byte[] bytes : faceBytes) {
                    faceList.add(bytes);
                }
            } else {
                faceList = null;
            }
            FaceDataCodec faceDataCodec = new FaceDataCodec();
            if (faceList != null) {
                pictureItem.faceLists = new ArrayList<>();
                Iterator it2 = faceList.iterator();
                while (it2.hasNext()) {
                    pictureItem.faceLists.add(faceDataCodec.fromBytes((byte[]) it2.next()));
                }
            }
            // Tag info is the last field, 41, at slot 86; a null result leaves vecTagInfo
            // untouched.
            byte[][] tagInfoBytes = TableBuilder.readByteArrayVector(byteBuffer, offset, 86);
            if (tagInfoBytes != null) {
                tagInfoList = new ArrayList(tagInfoBytes.length);
                for (byte[] bytes : tagInfoBytes) {
                    tagInfoList.add(bytes);
                }
            }
            TagInfoCodec tagInfoCodec = new TagInfoCodec();
            if (tagInfoList != null) {
                pictureItem.vecTagInfo = new ArrayList<>();
                Iterator it3 = tagInfoList.iterator();
                while (it3.hasNext()) {
                    pictureItem.vecTagInfo.add(tagInfoCodec.fromBytes((byte[]) it3.next()));
                }
            }
        }
        return pictureItem;
    }

    public static final PictureItem readTableAt(ByteBuffer byteBuffer, int i) {
        // Offsets beyond the buffer return null rather than an empty PictureItem.
        if (i >= byteBuffer.capacity()) {
            return null;
        }
        return readTable(byteBuffer, i, new PictureItem());
    }
}
