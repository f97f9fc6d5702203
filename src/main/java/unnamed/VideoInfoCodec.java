/*
 * Converts VideoInfo models to and from a little-endian binary layout of tables with vtables,
 * built with TableBuilder and read back through a ByteBuffer. On the write side every entry point
 * leads to the static write(TableBuilder, VideoInfo). That method first emits each string, nested
 * table and vector, then opens the table and records every scalar and child offset under a fixed
 * slot number; toBytes wraps it with finish and returns the array. On the read side fromBytes
 * resolves the root offset and hands it to readVideoInfo, which fills a fresh model through
 * readInto and delegates nested tables to the VideoUrl, PictureUrl, VideoRemark, WeishiInfo,
 * BottomButton and KingCardInfo codecs. The slot numbers in write and the vtable offsets in
 * readInto must stay paired for a model to round-trip.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * <p><b>VideoInfo 二进制剥皮代码</b>
 * <pre>table VideoInfo
 * {
 *      0.videoId:string;
 *      1.videoUrl:VideoUrl;
 *      2.originUrl:PictureUrl;
 *      3.bigUrl:PictureUrl;
 *      4.currentUrl:PictureUrl;
 *      5.coverUrl:PictureUrl;
 *      6.dynamicCoverUrl:PictureUrl;
 *      7.actionType:int;
 *      8.actionUrl:string;
 *      9.nativeLikeUrl:string;
 *      10.highBrUrl:VideoUrl;
 *      11.lowBrUrl:VideoUrl;
 *      12.originVideoUrl:VideoUrl;
 *      13.h265NormalUrl:VideoUrl;
 *      14.videoRateList:[VideoUrl];
 *      15.currentVideoRate:int;
 *      16.originVideoSize:long;
 *      17.fileType:int;
 *      18.videoType:int;
 *      19.videoTime:long;
 *      20.showVideoTime:string;
 *      21.playType:byte;
 *      22.videoShowType:int;
 *      23.hasVideoPlayed:boolean;
 *      24.width:int;
 *      72.height:int;
 *      25.videoStatus:int;
 *      26.lastUseTime:long;
 *      27.forceUseCache:boolean;
 *      28.isFrdLikeVideoContainer:boolean;
 *      29.isFloatFirst:boolean;
 *      30.isFeedFirst:boolean;
 *      31.isFeedFirstComplete:boolean;
 *      32.toast:string;
 *      33.isFakeFeed:boolean;
 *      34.videoRemark:VideoRemark;
 *      35.validVideoTime:long;
 *      36.validVideoTimeDesc:string;
 *      37.isCircle:boolean;
 *      38.isAutoPlay:boolean;
 *      39.writeFrom:int;
 *      40.isGetRecommAfterPlay:int;
 *      41.videoStatusFromCellVideo:int;
 *      42.is360Video:boolean;
 *      43.desc:string;
 *      44.videoSource:int;
 *      45.sloc:string;
 *      46.lloc:string;
 *      47.advDelayTime:int;
 *      48.shootTime:long;
 *      49.videoplaycnt:int;
 *      50.allowShowPasterVideoAdv:boolean;
 *      51.needDeleteLocal:boolean;
 *      52.perfKey:string;
 *      53.advPriority:[string];
 *      54.isOnWifiPlay:boolean;
 *      55.hasSetPlayOnWifi:boolean;
 *      56.autoRefreshSecond:int=0;
 *      57.scrollToNextDelayTime:int;
 *      58.videoForm:int;
 *      59.gauseBackgroudUrl:string;
 *      60.gauseBackgroudImageUrl:ImageUrl;
 *      61.weishiInfo:WeishiInfo;
 *      62.bottomButton:BottomButton;
 *      63.kingCardInfo:KingCardInfo;
 *      64.videoClickType:int;
 *      65.videoHeaderDesc:string;
 *      66.isGdtVideoVolumeOpened:boolean;
 *      67.isGdtAdVideoPlaying:boolean;
 *      68.albumid:string;
 *      69.anonymity:int;
 *      70.videoDesc:string;
 *      71.mOpenFullScreen:boolean;
 * }</pre>
 */
public class VideoInfoCodec implements ValueCodec {

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoInfo</b> 对象内容的二进制数据。
     * @param model  <b>VideoInfo</b> 对象。
     * @return 地址偏移量。
     */
    @Override
    public int write(TableBuilder buffer, Object model) {
        // The cast throws ClassCastException for any non-null object of another type. A null model
        // casts fine and ends up as offset 0 in the static write.
        return encode(buffer, (VideoInfo) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoInfo</b> 对象。
     * @return <b>VideoInfo</b> 对象内容的二进制数据。
     */
    @Override
    public byte[] toBytes(Object model) {
        // Goes through serialize to the static toBytes, so the interface path and the static path
        // build their bytes the same way.
        return serialize((VideoInfo) model);
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoInfo</b> 对象。
     * @return <b>VideoInfo</b> 对象内容的二进制数据。
     */
    public static final byte[] toBytes(VideoInfo model) {
        // A new builder is made per call, so the returned array holds only this model and the
        // children it reaches.
        TableBuilder bw = new TableBuilder();
        // The offset that write returns is handed to finish before toByteArray, so the table is
        // already closed by endTable inside write when the buffer is sealed; for a null model that
        // offset is 0.
        bw.finish(write(bw, model));
        return bw.toByteArray();
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param bytes 包含 <b>VideoInfo</b> 对象内容的二进制数据。
     * @return <b>VideoInfo</b> 对象。
     */
    public static final VideoInfo fromBytes(byte[] bytes) {
        // ByteBuffer.wrap starts in big-endian order, so the order must be switched before the
        // first getInt, or every offset would be read byte-reversed.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first int at the current position (0 for a fresh wrap) is a relative offset, and
        // adding the position gives the absolute table start; a leading value of 12 puts the table
        // at byte 12. If the result is at or past capacity, readVideoInfo returns null instead of
        // reading.
        return readVideoInfo(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    /**
     * <p><b>序列化为二进制数据</b>
     *
     * @param model <b>VideoInfo</b> 对象。
     * @return <b>VideoInfo</b> 对象内容的二进制数据。
     */
    public byte[] serialize(VideoInfo model) {
        // The VideoInfo argument type binds this call to the static toBytes(VideoInfo), so the
        // chain from toBytes(Object) ends after one hop.
        return toBytes(model);
    }

    /**
     * <p><b>二进制反序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoInfo</b> 对象内容的二进制数据。
     * @param osp    <b>VideoInfo</b> 对象在缓冲流中的地址偏移量。
     * @return <b>VideoInfo</b> 对象。
     */
    @Override
    public VideoInfo read(ByteBuffer buffer, int osp) {
        // osp must already be an absolute table position, as produced by fromBytes or by indirect
        // in a parent, and not a relative offset.
        return readVideoInfo(buffer, osp);
    }

    /**
     * <p><b>二进制序列化</b>
     *
     * @param buffer 二进制缓冲流对象，其中包含 <b>VideoInfo</b> 对象内容的二进制数据。
     * @param model  <b>VideoInfo</b> 对象。
     * @return 地址偏移量。
     */
    public int encode(TableBuilder buffer, VideoInfo model) {
        // The argument is typed VideoInfo, so this resolves to the static write(TableBuilder,
        // VideoInfo) rather than to write(Object).
        return write(buffer, model);
    }

    /** <p><b>二进制序列化</b> */
    public static final int write(final TableBuilder bw, final VideoInfo mdl) {
        // A null model starts no table and returns 0. Parent tables pass that value to
        // addOffsetField just like a real child offset, and this method does the same for its own
        // null children.
        if (mdl == null) return 0;
        // Every child value is created in this block, before alignTo, and only its returned offset
        // is kept in a local for the slot calls that follow; a new string or nested field should
        // follow the same pattern.
        int videoIdField = bw.createString(mdl.videoId);
        int videoUrlField = VideoUrlCodec.write(bw, mdl.videoUrl);
        int originUrlField = PictureUrlCodec.writeUrl(bw, mdl.originUrl);
        int bigUrlField = PictureUrlCodec.writeUrl(bw, mdl.bigUrl);
        int currentUrlField = PictureUrlCodec.writeUrl(bw, mdl.currentUrl);
        int coverUrlField = PictureUrlCodec.writeUrl(bw, mdl.coverUrl);
        int dynamicCoverUrlField = PictureUrlCodec.writeUrl(bw, mdl.dynamicCoverUrl);
        int actionUrlField = bw.createString(mdl.actionUrl);
        int nativeLikeUrlField = bw.createString(mdl.nativeLikeUrl);
        int highBrUrlField = VideoUrlCodec.write(bw, mdl.highBrUrl);
        int lowBrUrlField = VideoUrlCodec.write(bw, mdl.lowBrUrl);
        int originVideoUrlField = VideoUrlCodec.write(bw, mdl.originVideoUrl);
        int h265NormalUrlField = VideoUrlCodec.write(bw, mdl.h265NormalUrl);
        // This stays 0 when the list is null, so slot 14 then carries the same value as a null
        // child table.
        int videoRateListField = 0;
        if (mdl.videoRateList != null) {
            int[] fArray = new int[mdl.videoRateList.size()];
            // Children are written from the last element back to the first, but each offset goes
            // into its own index i, so the vector keeps list order. For a list [a, b, c], c is
            // written first, yet fArray holds {off(a), off(b), off(c)}.
            for (int i = fArray.length - 1; i >= 0; --i) {
                int f = VideoUrlCodec.write(bw, mdl.videoRateList.get(i));
                fArray[i] = f;
            }
            videoRateListField = bw.createIntVector(fArray);
        }
        int showVideoTimeField = bw.createString(mdl.showVideoTime);
        int toastField = bw.createString(mdl.toast);
        // Nested codecs return plain int offsets just as createString does, including 0 for a null
        // child, so they all land in slots the same way.
        int videoRemarkField = VideoRemarkCodec.write(bw, mdl.videoRemark);
        int validVideoTimeDescField = bw.createString(mdl.validVideoTimeDesc);
        int descField = bw.createString(mdl.desc);
        int slocField = bw.createString(mdl.sloc);
        int llocField = bw.createString(mdl.lloc);
        int perfKeyField = bw.createString(mdl.perfKey);
        // Unlike videoRateList, there is no null check here; the list goes to createStringVector
        // as it is.
        int advPriorityField = bw.createStringVector(mdl.advPriority);
        int gauseBackgroudUrlField = bw.createString(mdl.gauseBackgroudUrl);
        // The image URL is not stored as a nested table. ImageUrlCodec turns it into a byte array
        // that is kept in a byte vector, and readInto reverses this with readByteVector and
        // decode.
        int gauseBackgroudImageUrlField = bw.createByteVector(new ImageUrlCodec().encode(mdl.gauseBackgroudImageUrl));
        int weishiInfoField = WeishiInfoCodec.write(bw, mdl.weishiInfo);
        int bottomButtonField = BottomButtonCodec.writeBottomButton(bw, mdl.bottomButton);
        int kingCardInfoField = KingCardInfoCodec.writeFields(bw, mdl.kingCardInfo);
        int videoHeaderDescField = bw.createString(mdl.videoHeaderDesc);
        int albumidField = bw.createString(mdl.albumid);
        int videoDescField = bw.createString(mdl.videoDesc);
        // 73 is one more than the highest slot used below, which is 72 (height). A new field in
        // slot 73 would need 74 here.
        bw.alignTo(73);
        // The slot numbers here must change together with the third argument of the matching
        // readInto call; for example, slot 7 (actionType) pairs with 18 there, and slot 53
        // (advPriority) pairs with 110.
        bw.addOffsetField(0, videoIdField, 0);
        bw.addOffsetField(1, videoUrlField, 0);
        bw.addOffsetField(2, originUrlField, 0);
        bw.addOffsetField(3, bigUrlField, 0);
        bw.addOffsetField(4, currentUrlField, 0);
        bw.addOffsetField(5, coverUrlField, 0);
        bw.addOffsetField(6, dynamicCoverUrlField, 0);
        // The third argument is the default given with each scalar slot: every int, long and byte
        // slot uses 0, and every boolean slot uses false.
        bw.addIntSlotDefault(7, mdl.actionType, 0);
        bw.addOffsetField(8, actionUrlField, 0);
        bw.addOffsetField(9, nativeLikeUrlField, 0);
        bw.addOffsetField(10, highBrUrlField, 0);
        bw.addOffsetField(11, lowBrUrlField, 0);
        bw.addOffsetField(12, originVideoUrlField, 0);
        bw.addOffsetField(13, h265NormalUrlField, 0);
        // This holds 0 when videoRateList was null, and otherwise the offset of the vector built
        // above.
        bw.addOffsetField(14, videoRateListField, 0);
        bw.addIntSlotDefault(15, mdl.currentVideoRate, 0);
        bw.addLongField(16, mdl.originVideoSize, 0);
        bw.addIntSlotDefault(17, mdl.fileType, 0);
        bw.addIntSlotDefault(18, mdl.videoType, 0);
        bw.addLongField(19, mdl.videoTime, 0);
        bw.addOffsetField(20, showVideoTimeField, 0);
        bw.addByteField(21, mdl.playType, 0);
        bw.addIntSlotDefault(22, mdl.videoShowType, 0);
        bw.addBooleanField(23, mdl.hasVideoPlayed, false);
        bw.addIntSlotDefault(24, mdl.width, 0);
        // height is slot 72, the highest slot, yet it is added here next to width; readInto
        // likewise reads it from 148 right after width, and this slot is what sets the alignTo
        // count.
        bw.addIntSlotDefault(72, mdl.height, 0);
        bw.addIntSlotDefault(25, mdl.videoStatus, 0);
        bw.addLongField(26, mdl.lastUseTime, 0);
        bw.addBooleanField(27, mdl.forceUseCache, false);
        bw.addBooleanField(28, mdl.isFrdLikeVideoContainer, false);
        bw.addBooleanField(29, mdl.isFloatFirst, false);
        bw.addBooleanField(30, mdl.isFeedFirst, false);
        bw.addBooleanField(31, mdl.isFeedFirstComplete, false);
        bw.addOffsetField(32, toastField, 0);
        bw.addBooleanField(33, mdl.isFakeFeed, false);
        bw.addOffsetField(34, videoRemarkField, 0);
        bw.addLongField(35, mdl.validVideoTime, 0);
        bw.addOffsetField(36, validVideoTimeDescField, 0);
        bw.addBooleanField(37, mdl.isCircle, false);
        bw.addBooleanField(38, mdl.isAutoPlay, false);
        bw.addIntSlotDefault(39, mdl.writeFrom, 0);
        bw.addIntSlotDefault(40, mdl.isGetRecommAfterPlay, 0);
        bw.addIntSlotDefault(41, mdl.videoStatusFromCellVideo, 0);
        bw.addBooleanField(42, mdl.is360Video, false);
        bw.addOffsetField(43, descField, 0);
        bw.addIntSlotDefault(44, mdl.videoSource, 0);
        bw.addOffsetField(45, slocField, 0);
        bw.addOffsetField(46, llocField, 0);
        bw.addIntSlotDefault(47, mdl.advDelayTime, 0);
        bw.addLongField(48, mdl.shootTime, 0);
        bw.addIntSlotDefault(49, mdl.videoplaycnt, 0);
        bw.addBooleanField(50, mdl.allowShowPasterVideoAdv, false);
        bw.addBooleanField(51, mdl.needDeleteLocal, false);
        bw.addOffsetField(52, perfKeyField, 0);
        bw.addOffsetField(53, advPriorityField, 0);
        bw.addBooleanField(54, mdl.isOnWifiPlay, false);
        bw.addBooleanField(55, mdl.hasSetPlayOnWifi, false);
        bw.addIntSlotDefault(56, mdl.autoRefreshSecond, 0);
        bw.addIntSlotDefault(57, mdl.scrollToNextDelayTime, 0);
        bw.addIntSlotDefault(58, mdl.videoForm, 0);
        bw.addOffsetField(59, gauseBackgroudUrlField, 0);
        bw.addOffsetField(60, gauseBackgroudImageUrlField, 0);
        bw.addOffsetField(61, weishiInfoField, 0);
        bw.addOffsetField(62, bottomButtonField, 0);
        bw.addOffsetField(63, kingCardInfoField, 0);
        bw.addIntSlotDefault(64, mdl.videoClickType, 0);
        bw.addOffsetField(65, videoHeaderDescField, 0);
        bw.addBooleanField(66, mdl.isGdtVideoVolumeOpened, false);
        bw.addBooleanField(67, mdl.isGdtAdVideoPlaying, false);
        bw.addOffsetField(68, albumidField, 0);
        bw.addIntSlotDefault(69, mdl.anonymity, 0);
        bw.addOffsetField(70, videoDescField, 0);
        bw.addBooleanField(71, mdl.mOpenFullScreen, false);
        // endTable yields this table's offset, which a parent stores in its own slot, or which
        // toBytes passes to finish.
        return bw.endTable();
    }

    /** <p><b>二进制反序列化</b> */
    public static final VideoInfo readInto(final ByteBuffer br, final int osp, VideoInfo mdl) {
        // An osp at or past the buffer's capacity returns mdl untouched without reading anything,
        // so a null mdl comes back as null.
        if (osp >= br.capacity()) return mdl;
        // Callers may pass an existing model to refill it; only a null one is replaced with a new
        // instance.
        if (mdl == null) mdl = new VideoInfo();
        // The third argument is the vtable offset 4 + 2 × slot. Slot 0 is at 4, slot 14
        // (videoRateList) at 32, slot 71 at 146, and slot 72 (height) at 148.
        mdl.videoId = TableBuilder.readString(br, osp, 4);
        // A non-positive fieldOffset is treated as an absent slot and leaves the model's current
        // value in place. Refilling an existing model therefore keeps its old nested objects
        // wherever the buffer has none, while string and scalar fields are assigned on every call.
        int mOffset = TableBuilder.fieldOffset(br, osp, 6);
        if (mOffset > 0) {
            // mOffset is relative to the table start; indirect at mOffset + osp follows the stored
            // reference to the child table's absolute position, which is the form readVideoUrl
            // takes.
            mdl.videoUrl = VideoUrlCodec.readVideoUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 8);
        if (mOffset > 0) {
            mdl.originUrl = PictureUrlCodec.readUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 10);
        if (mOffset > 0) {
            mdl.bigUrl = PictureUrlCodec.readUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 12);
        if (mOffset > 0) {
            mdl.currentUrl = PictureUrlCodec.readUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 14);
        if (mOffset > 0) {
            mdl.coverUrl = PictureUrlCodec.readUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 16);
        if (mOffset > 0) {
            mdl.dynamicCoverUrl = PictureUrlCodec.readUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mdl.actionType = TableBuilder.readInt(br, osp, 18);
        mdl.actionUrl = TableBuilder.readString(br, osp, 20);
        mdl.nativeLikeUrl = TableBuilder.readString(br, osp, 22);
        mOffset = TableBuilder.fieldOffset(br, osp, 24);
        if (mOffset > 0) {
            mdl.highBrUrl = VideoUrlCodec.readVideoUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 26);
        if (mOffset > 0) {
            mdl.lowBrUrl = VideoUrlCodec.readVideoUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 28);
        if (mOffset > 0) {
            mdl.originVideoUrl = VideoUrlCodec.readVideoUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 30);
        if (mOffset > 0) {
            mdl.h265NormalUrl = VideoUrlCodec.readVideoUrl(br, TableBuilder.indirect(br, mOffset + osp));
        }
        // A null result leaves videoRateList as it was; otherwise any existing list is replaced by
        // a new one sized to the vector.
        int[] iArray = TableBuilder.readOffsetVector(br, osp, 32);
        if (iArray != null) {
            mdl.videoRateList = new ArrayList<VideoUrl>(iArray.length);
            for (int index = 0; index < iArray.length; ++index) {
                // Vector entries go to readVideoUrl directly, without indirect, so the values from
                // readOffsetVector are used as absolute positions, unlike the single child slots
                // above.
                mdl.videoRateList.add(VideoUrlCodec.readVideoUrl(br, iArray[index]));
            }
        }
        mdl.currentVideoRate = TableBuilder.readInt(br, osp, 34);
        mdl.originVideoSize = TableBuilder.readLong(br, osp, 36);
        mdl.fileType = TableBuilder.readInt(br, osp, 38);
        mdl.videoType = TableBuilder.readInt(br, osp, 40);
        mdl.videoTime = TableBuilder.readLong(br, osp, 42);
        mdl.showVideoTime = TableBuilder.readString(br, osp, 44);
        mdl.playType = TableBuilder.readByte(br, osp, 46);
        mdl.videoShowType = TableBuilder.readInt(br, osp, 48);
        mdl.hasVideoPlayed = TableBuilder.readBoolean(br, osp, 50);
        mdl.width = TableBuilder.readInt(br, osp, 52);
        // height is read out of order, at 148 (slot 72), placed next to width to match where write
        // adds it.
        mdl.height = TableBuilder.readInt(br, osp, 148);
        mdl.videoStatus = TableBuilder.readInt(br, osp, 54);
        mdl.lastUseTime = TableBuilder.readLong(br, osp, 56);
        mdl.forceUseCache = TableBuilder.readBoolean(br, osp, 58);
        mdl.isFrdLikeVideoContainer = TableBuilder.readBoolean(br, osp, 60);
        mdl.isFloatFirst = TableBuilder.readBoolean(br, osp, 62);
        mdl.isFeedFirst = TableBuilder.readBoolean(br, osp, 64);
        mdl.isFeedFirstComplete = TableBuilder.readBoolean(br, osp, 66);
        mdl.toast = TableBuilder.readString(br, osp, 68);
        mdl.isFakeFeed = TableBuilder.readBoolean(br, osp, 70);
        // The same absent-slot rule applies here: if the buffer has no remark, the model keeps its
        // previous videoRemark.
        mOffset = TableBuilder.fieldOffset(br, osp, 72);
        if (mOffset > 0) {
            mdl.videoRemark = VideoRemarkCodec.readVideoRemark(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mdl.validVideoTime = TableBuilder.readLong(br, osp, 74);
        mdl.validVideoTimeDesc = TableBuilder.readString(br, osp, 76);
        mdl.isCircle = TableBuilder.readBoolean(br, osp, 78);
        mdl.isAutoPlay = TableBuilder.readBoolean(br, osp, 80);
        mdl.writeFrom = TableBuilder.readInt(br, osp, 82);
        mdl.isGetRecommAfterPlay = TableBuilder.readInt(br, osp, 84);
        mdl.videoStatusFromCellVideo = TableBuilder.readInt(br, osp, 86);
        mdl.is360Video = TableBuilder.readBoolean(br, osp, 88);
        mdl.desc = TableBuilder.readString(br, osp, 90);
        mdl.videoSource = TableBuilder.readInt(br, osp, 92);
        mdl.sloc = TableBuilder.readString(br, osp, 94);
        mdl.lloc = TableBuilder.readString(br, osp, 96);
        mdl.advDelayTime = TableBuilder.readInt(br, osp, 98);
        mdl.shootTime = TableBuilder.readLong(br, osp, 100);
        mdl.videoplaycnt = TableBuilder.readInt(br, osp, 102);
        mdl.allowShowPasterVideoAdv = TableBuilder.readBoolean(br, osp, 104);
        mdl.needDeleteLocal = TableBuilder.readBoolean(br, osp, 106);
        mdl.perfKey = TableBuilder.readString(br, osp, 108);
        mdl.advPriority = TableBuilder.readStringVector(br, osp, 110);
        mdl.isOnWifiPlay = TableBuilder.readBoolean(br, osp, 112);
        mdl.hasSetPlayOnWifi = TableBuilder.readBoolean(br, osp, 114);
        mdl.autoRefreshSecond = TableBuilder.readInt(br, osp, 116);
        mdl.scrollToNextDelayTime = TableBuilder.readInt(br, osp, 118);
        mdl.videoForm = TableBuilder.readInt(br, osp, 120);
        mdl.gauseBackgroudUrl = TableBuilder.readString(br, osp, 122);
        // The byte vector is passed to ImageUrlCodec.decode as read, and the result is assigned
        // whether or not the slot was present.
        byte[] bArray = TableBuilder.readByteVector(br, osp, 124);
        mdl.gauseBackgroudImageUrl = new ImageUrlCodec().decode(bArray);
        mOffset = TableBuilder.fieldOffset(br, osp, 126);
        if (mOffset > 0) {
            mdl.weishiInfo = WeishiInfoCodec.readWeishiInfo(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 128);
        if (mOffset > 0) {
            // BottomButton and KingCardInfo use their own reader names, but each one receives the
            // absolute child position from indirect, like the other nested slots.
            mdl.bottomButton = BottomButtonCodec.readBottomButtonAt(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mOffset = TableBuilder.fieldOffset(br, osp, 130);
        if (mOffset > 0) {
            mdl.kingCardInfo = KingCardInfoCodec.readKingCardInfo(br, TableBuilder.indirect(br, mOffset + osp));
        }
        mdl.videoClickType = TableBuilder.readInt(br, osp, 132);
        mdl.videoHeaderDesc = TableBuilder.readString(br, osp, 134);
        mdl.isGdtVideoVolumeOpened = TableBuilder.readBoolean(br, osp, 136);
        mdl.isGdtAdVideoPlaying = TableBuilder.readBoolean(br, osp, 138);
        mdl.albumid = TableBuilder.readString(br, osp, 140);
        mdl.anonymity = TableBuilder.readInt(br, osp, 142);
        mdl.videoDesc = TableBuilder.readString(br, osp, 144);
        // Offset 146 is slot 71, the last slot in the 0 to 71 run; a new slot 73 would be read at
        // 150.
        mdl.mOpenFullScreen = TableBuilder.readBoolean(br, osp, 146);
        return mdl;
    }

    /** <p><b>二进制反序列化</b> */
    public static final VideoInfo readVideoInfo(final ByteBuffer br, final int osp) {
        // This returns null rather than an empty model when osp is out of range. Otherwise it
        // always reads into a new VideoInfo, so no earlier values carry over, unlike a direct
        // readInto call on an existing model.
        return osp >= br.capacity() ? null : VideoInfoCodec.readInto(br, osp, new VideoInfo());
    }
}
