/*
 * Turns a BusinessFeedData object into a little-endian table-based byte layout and back, using
 * TableBuilder for both directions. On the write side, writeTable first writes each nested part,
 * list, map and string. It uses that part's own codec or a TableBuilder helper and keeps the
 * returned offsets in locals. Only after that does it add 96 numbered slots and close the table
 * with endTable. On the read side, readAt and readFields find slot n at field offset 4 + 2 × n and
 * pass the resolved position to the matching codec. Nested feeds (cellOriginalInfo and each entry
 * of recBusinessFeedDatas) recurse through these same methods, and encode/decode add and follow a
 * root offset at the start of the byte array.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.AudioInfo;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Fits the static routines to the ValueCodec interface so that callers holding an untyped value
 * can use the same format. The class declares no fields, and every instance method only casts and
 * delegates to a static method, so one instance can be shared freely.
 */
public class BusinessFeedCodec implements ValueCodec {
    @Override
    public int write(TableBuilder builder, Object value) {
        // The cast throws ClassCastException for a value of any other type. A null value passes
        // the cast, and writeTable then returns offset 0 without touching the builder.
        return this.writeTo(builder, (BusinessFeedData)value);
    }

    @Override
    public byte[] toBytes(Object value) {
        // Unlike write, this produces a complete, finished buffer for one value rather than adding
        // a table to a builder that the caller owns and finishes.
        return this.toBytesDirect((BusinessFeedData)value);
    }

    public static final byte[] encode(BusinessFeedData data) {
        // Each call uses a fresh builder, so the returned array stands alone. finish receives the
        // root table's offset, which is the value decode later reads from the first four bytes. A
        // null argument gives writeTable's 0 as that root offset.
        TableBuilder builder = new TableBuilder();
        int rootOffset = writeTable(builder, data);
        builder.finish(rootOffset);
        return builder.toByteArray();
    }

    public static final BusinessFeedData decode(byte[] bytes) {
        // ByteBuffer.wrap starts at position 0, so the first int is the root table's distance from
        // the start of the array. If it holds 24, the table is read at position 24.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // ByteBuffer defaults to big-endian, so the order must be switched before the first getInt
        // or every offset would be misread.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int rootOffset = buffer.getInt(buffer.position());
        // If position plus the root offset is at or beyond the capacity, readAt returns null
        // instead of a feed.
        return readAt(buffer, buffer.position() + rootOffset);
    }

    public byte[] toBytesDirect(BusinessFeedData data) {
        // Instance form of encode, used by toBytes; gives the same bytes for the same input.
        return encode(data);
    }

    @Override
    public BusinessFeedData read(ByteBuffer buffer, int position) {
        // position must already point at the table itself, not at an offset leading to it. readAt
        // returns null when it lies at or beyond the buffer's capacity.
        return readAt(buffer, position);
    }

    public int writeTo(TableBuilder builder, BusinessFeedData data) {
        // Returns the table's offset inside builder without finishing it, so a caller can store
        // the result in a slot of an enclosing table.
        return writeTable(builder, data);
    }

    public static final int writeTable(TableBuilder builder, BusinessFeedData data) {
        // Null data yields offset 0. That is the same value each parent passes as the slot
        // default, and the reader's offset > 0 checks skip it.
        if (data == null) {
            return 0;
        } else {
            // Every child below is written before alignTo and before any slot of this table is
            // added. The call order only decides where each child's bytes land in the buffer. The
            // slot each one fills is fixed later by the number in its addOffsetField call. The
            // codecs use varied method names (writeInfo, writeStruct, writeFields, write), but
            // each result is used the same way, as an offset for one slot.
            int feedCommInfoOffset = CellFeedCommInfoCodec.writeInfo(builder, data.cellFeedCommInfo);
            int userInfoOffset = CellUserInfoCodec.writeStruct(builder, data.cellUserInfo);
            int idInfoOffset = CellIdInfoCodec.writeTable(builder, data.cellIdInfo);
            int titleInfoOffset = CellTitleInfoCodec.writeStruct(builder, data.cellTitleInfo);
            int summaryOffset = CellSummaryCodec.writeStruct(builder, data.cellSummary);
            int pictureInfoOffset = CellPictureInfoCodec.writeTable(builder, data.cellPictureInfo);
            int picTextInfoOffset = CellPicTextInfoCodec.writeTable(builder, data.cellPicTextInfo);
            int musicInfoOffset = MusicInfoCodec.writeTable(builder, data.cellMusicInfo);
            int giftInfoOffset = GiftInfoCodec.writeTable(builder, data.cellGiftInfo);
            int videoInfoOffset = VideoInfoCodec.write(builder, data.cellVideoInfo);
            int lbsInfoOffset = CellLbsInfoCodec.writeFields(builder, data.cellLbsInfo);
            int remarkInfoOffset = CellRemarkInfoCodec.write(builder, data.cellRemarkInfo);
            int commentInfoOffset = CellCommentInfoCodec.writeFields(builder, data.cellCommentInfo);
            int likeInfoOffset = CellLikeInfoCodec.writeFields(builder, data.cellLikeInfo);
            int operationInfoOffset = CellOperationInfoCodec.writeTable(builder, data.cellOperationInfo);
            int visitorInfoOffset = CellVisitorInfoCodec.write(builder, data.cellVisitorInfo);
            // Stays 0 when the list is null, so slot 18 gets its default. A non-null empty list
            // still creates a vector, of length 0.
            int audioInfoOffset = 0;
            if (data.cellAudioInfo != null) {
                int[] audioOffsets = new int[data.cellAudioInfo.size()];

                // Entries are written from last to first, but each offset is stored at its own
                // index, so audioOffsets still follows the list order. For three entries, entry 2
                // is written first and entry 0 last, yet audioOffsets[0] still belongs to entry 0,
                // and the reader's ascending loop rebuilds the same order.
                for(int index = audioOffsets.length - 1; index >= 0; --index) {
                    audioOffsets[index] = AudioInfoCodec.writeAudioInfo(builder, (AudioInfo)data.cellAudioInfo.get(index));
                }

                // The vector holds the entry offsets as ints. Slot 18 later receives the offset of
                // this vector, not of any single entry.
                audioInfoOffset = builder.createIntVector(audioOffsets);
            }

            int referInfoOffset = CellReferInfoCodec.write(builder, data.cellReferInfo);
            // Recursion: the nested cellOriginalInfo feed is written as a complete table by this
            // same method, with all of its own children first. It returns 0 when the field is
            // null. Each level of nesting adds one Java stack frame.
            int originalInfoOffset = writeTable(builder, data.cellOriginalInfo);
            // Detail entries are not built as tables inside this builder.
            // DetailContentCodec.toBytes turns each one into its own standalone byte array, and
            // slot 21 holds a vector of those arrays.
            ArrayList detailContentBytes = null;
            if (data.cellDetailContent != null) {
                // One codec instance serves every entry of the list. Entries are passed to it as
                // Object, with no cast.
                DetailContentCodec detailContentCodec = new DetailContentCodec();
                detailContentBytes = new ArrayList();
                Iterator detailIterator = data.cellDetailContent.iterator();

                while(detailIterator.hasNext()) {
                    Object detailContent = detailIterator.next();
                    detailContentBytes.add(detailContentCodec.toBytes(detailContent));
                }
            }

            // Copies the list into a byte[][] in iteration order, so element i of
            // cellDetailContent becomes element i of the vector. When cellDetailContent is null,
            // this array stays null.
            byte[][] detailContentArray = null;
            if (detailContentBytes != null) {
                detailContentArray = new byte[detailContentBytes.size()][];
                int index = 0;

                for(Iterator bytesIterator = detailContentBytes.iterator(); bytesIterator.hasNext(); ++index) {
                    detailContentArray[index] = (byte[])bytesIterator.next();
                }
            }

            // Runs whether or not any detail content exists; when cellDetailContent is null,
            // createByteArrayVector receives the null array.
            int detailContentOffset = builder.createByteArrayVector(detailContentArray);
            int localInfoOffset = CellLocalInfoCodec.writeFields(builder, data.cellLocalInfo);
            int permissionInfoOffset = CellPermissionInfoCodec.writeTable(builder, data.cellPermissionInfo);
            int leftThumbOffset = CellLeftThumbCodec.writeFields(builder, data.cellLeftThumb);
            int qbossPsvAdvOffset = CellQbossPsvAdvCodec.writeFields(builder, data.cellQbossPsvAdv);
            int recommHeaderOffset = CellRecommHeaderCodec.writeFields(builder, data.cellRecommHeader);
            int recommActionOffset = CellRecommActionCodec.writeFields(builder, data.cellRecommAction);
            int templateOffset = CellTemplateCodec.writeStruct(builder, data.cellTemplate);
            int headerOffset = CellHeaderCodec.writeTable(builder, data.cellHeader);
            int goodsOffset = GoodsCodec.writeTable(builder, data.cellGoods);
            int searchOffset = CellSearchCodec.write(builder, data.cellSearch);
            int coverOffset = CellCoverCodec.writeCover(builder, data.cellCover);
            int separatorOffset = CellSeparatorCodec.write(builder, data.cellSeparator);
            int activeAdvOffset = CellActiveAdvCodec.writeAdvTable(builder, data.cellActiveAdv);
            int themeOffset = CellThemeCodec.writeStruct(builder, data.cellTheme);
            int dynamicAlbumOffset = CellDynamicAlbumCodec.writeAlbum(builder, data.cellDynamicAlbum);
            int specialCareOffset = CellSpecialCareCodec.writeStruct(builder, data.cellSpecialCare);
            int recommFooterOffset = CellRecommFooterCodec.writeFields(builder, data.cellRecommFooter);
            int messageEmotionOffset = CellInterestingMessageEmotionCodec.writeTable(builder, data.cellInterestingMessageEmotion);
            int recommItemOffset = CellRecommItemCodec.write(builder, data.cellRecommItem);
            int interestOffset = CellInterestCodec.writeTable(builder, data.cellInterest);
            int birthdayGiftOffset = CellFriendBirthdayGiftCodec.writeTable(builder, data.cellFriendBirthdayGift);
            // cellPatch always goes through PatchCodec.toBytes, whatever the field holds, and the
            // result is stored as a plain byte vector. The reader reverses this with
            // readByteVector and PatchCodec.fromBytes at offset 90.
            int patchOffset = builder.createByteVector((new PatchCodec()).toBytes(data.cellPatch));
            int lbsEventOffset = CellLBSEventCodec.writeTable(builder, data.cellLBSEvent);
            int commentEssenceOffset = CellCommentEssenceCodec.writeFields(builder, data.cellCommentEssence);
            int liveOffset = CellLiveCodec.writeFields(builder, data.cellLive);
            int redBonusOffset = CellRedBonusCodec.write(builder, data.cellRedBonus);
            int luckyMoneyOffset = CellLuckyMoneyCodec.writeTable(builder, data.cellLuckyMoney);
            int functionGuideOffset = FunctionGuideCodec.writeTable(builder, data.cellFunctionGuide);
            int guidingOffset = CellGuidingCodec.writeTable(builder, data.cellGuiding);
            int viewMoreOffset = CellViewMoreCodec.write(builder, data.cellViewMore);
            // Same two-step pattern as the detail content. Each VideoRecommendInfo becomes an
            // opaque byte array through VideoRecommendInfoCodec, and slot 53 holds a vector of
            // those arrays in list order.
            ArrayList videoRecommendBytes = null;
            if (data.videoRecommendInfos != null) {
                VideoRecommendInfoCodec videoRecommendCodec = new VideoRecommendInfoCodec();
                videoRecommendBytes = new ArrayList();
                Iterator infoIterator = data.videoRecommendInfos.iterator();

                while(infoIterator.hasNext()) {
                    VideoRecommendInfo info = (VideoRecommendInfo)infoIterator.next();
                    videoRecommendBytes.add(videoRecommendCodec.toBytes(info));
                }
            }

            byte[][] videoRecommendArray = null;
            if (videoRecommendBytes != null) {
                videoRecommendArray = new byte[videoRecommendBytes.size()][];
                int index = 0;

                for(Iterator bytesIterator = videoRecommendBytes.iterator(); bytesIterator.hasNext(); ++index) {
                    videoRecommendArray[index] = (byte[])bytesIterator.next();
                }
            }

            // Also called when videoRecommendInfos is null, in which case it receives a null
            // array.
            int videoRecommendOffset = builder.createByteArrayVector(videoRecommendArray);
            // Stays 0 for a null map. For a non-null map, the vector lists the pair offsets in the
            // map's iteration order. That order carries no meaning on the way back, because the
            // reader rebuilds an unordered HashMap.
            int paramMapOffset = 0;
            if (data.videoRecommendBuisParamMap != null) {
                int[] entryOffsets = new int[data.videoRecommendBuisParamMap.size()];
                int index = 0;

                // each map entry is stored as a key/value pair table
                for(Iterator entryIterator = data.videoRecommendBuisParamMap.entrySet().iterator(); entryIterator.hasNext(); ++index) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    // Java evaluates the arguments left to right, so the key's IntTable and the
                    // value string are both written before addIntPair combines their offsets. This
                    // is the same children-first order the whole feed follows. Unboxing a null key
                    // throws NullPointerException, and a key that is not an Integer throws
                    // ClassCastException.
                    entryOffsets[index] = IntPairTable.addIntPair(builder, IntTable.addInt(builder, (Integer)entry.getKey()), builder.createString((String)entry.getValue()));
                }

                // entryOffsets has exactly size() elements and index advances once per entry, so
                // every element is filled before the vector is created.
                paramMapOffset = builder.createIntVector(entryOffsets);
            }

            int decorateInfoOffset = CellDecorateInfoCodec.writeDecorateInfo(builder, data.cellDecorateInfo);
            int canvasOffset = CellCanvasCodec.writeFields(builder, data.cellCanvas);
            int forwardInfoOffset = CellForwardListInfoCodec.writeForwardList(builder, data.cellForwardInfo);
            int followGuideOffset = CellFollowGuideCodec.writeGuide(builder, data.cellFollowGuide);
            int recomTagOffset = EventTagActionCodec.writeFields(builder, data.cellRecomTag);
            int negativeFeedbackOffset = CellNegativeFeedbackCodec.writeTable(builder, data.cellNegativeFeedback);
            int shareCardOffset = CellShareCardCodec.write(builder, data.cellShareCard);
            int presentInfoOffset = CellPresentInfoCodec.writeTable(builder, data.cellPresentInfo);
            int highFiveInfoOffset = CellHighFiveInfoCodec.writeTable(builder, data.cellHighFiveInfo);
            // cellFeedSkinInfo is stored the same way as cellPatch: the FeedSkinInfoCodec.toBytes
            // output goes into a byte vector whatever the field holds, and it is read back at
            // offset 136.
            int feedSkinInfoOffset = builder.createByteVector((new FeedSkinInfoCodec()).toBytes(data.cellFeedSkinInfo));
            // Recommended feeds are written as full tables by recursion, back to front like the
            // audio vector, with each offset kept at its list index. A null element makes
            // writeTable return 0, and that 0 is stored in the vector as it is.
            int recFeedsOffset = 0;
            if (data.recBusinessFeedDatas != null) {
                int[] recFeedOffsets = new int[data.recBusinessFeedDatas.size()];

                for(int index = recFeedOffsets.length - 1; index >= 0; --index) {
                    recFeedOffsets[index] = writeTable(builder, (BusinessFeedData)data.recBusinessFeedDatas.get(index));
                }

                recFeedsOffset = builder.createIntVector(recFeedOffsets);
            }

            // Both strings are written here, before any slot is added, because slots 71 and 77
            // need their offsets.
            int feedInfoOffset = builder.createString(data.feedInfo);
            int attachInfoOffset = builder.createString(data.attachInfo);
            int advContainerAttachOffset = CellAdvContainerAttachCodec.writeAttachTable(builder, data.cellAdvContainerAttach);
            int bottomRecommOffset = CellBottomRecommCodec.writeFields(builder, data.cellBottomRecomm);
            int frdlikeContainerOffset = FrdlikeContainerCodec.writeTable(builder, data.cellFrdlikeContainer);
            int cornerAdvOffset = CellCornerAdvCodec.writeFields(builder, data.cellCornerAdv);
            int albumEntranceOffset = CellAlbumEntranceCodec.writeEntranceTable(builder, data.cellAlbumEntrance);
            int dissOffset = CellDissCodec.writeDiss(builder, data.cellDiss);
            int attitudeOffset = CellAttitudeCodec.writeAttitudeTable(builder, data.cellAttitude);
            int upperBannerOffset = CellUpperBannerCodec.writeStruct(builder, data.cellUpperBanner);
            int operationRegionOffset = CellOperationRegionCodec.writeTable(builder, data.cellOperationRegion);
            int funnyTreadSpaceOffset = FunnyTreadSpaceCodec.writeTable(builder, data.cellFunnyTreadSpace);
            int mallInfoOffset = CellMallInfoCodec.writeTable(builder, data.cellMallInfo);
            int diyDataOffset = CellDIYDataCodec.writeDIYData(builder, data.cellDIYData);
            // The argument 96 equals the number of slots added next, numbered 0 to 95. Each add
            // call takes the slot number, the value or child offset, and a default as its third
            // argument. The reader finds slot n at field offset 4 + 2 × n, so a slot number here
            // and its reader offset must always change together. For example, slot 95 pairs with
            // offset 194.
            builder.alignTo(96);
            builder.addOffsetField(0, feedCommInfoOffset, 0);
            builder.addOffsetField(1, userInfoOffset, 0);
            builder.addOffsetField(2, idInfoOffset, 0);
            builder.addOffsetField(3, titleInfoOffset, 0);
            builder.addOffsetField(4, summaryOffset, 0);
            builder.addOffsetField(5, pictureInfoOffset, 0);
            builder.addOffsetField(6, picTextInfoOffset, 0);
            builder.addOffsetField(7, musicInfoOffset, 0);
            builder.addOffsetField(8, giftInfoOffset, 0);
            builder.addOffsetField(9, videoInfoOffset, 0);
            builder.addOffsetField(10, lbsInfoOffset, 0);
            builder.addOffsetField(11, remarkInfoOffset, 0);
            builder.addOffsetField(12, commentInfoOffset, 0);
            builder.addOffsetField(13, likeInfoOffset, 0);
            // Scalars go straight into their slots and need no child written beforehand. Slot 14
            // is read back at offset 32 and slot 15 at offset 34.
            builder.addIntSlotDefault(14, data.shareNum, 0);
            builder.addIntSlotDefault(15, data.forwardNum, 0);
            builder.addOffsetField(16, operationInfoOffset, 0);
            builder.addOffsetField(17, visitorInfoOffset, 0);
            builder.addOffsetField(18, audioInfoOffset, 0);
            builder.addOffsetField(19, referInfoOffset, 0);
            // Slot 20 takes the nested feed's table offset, which is 0 when cellOriginalInfo was
            // null.
            builder.addOffsetField(20, originalInfoOffset, 0);
            builder.addOffsetField(21, detailContentOffset, 0);
            builder.addOffsetField(22, localInfoOffset, 0);
            builder.addOffsetField(23, permissionInfoOffset, 0);
            builder.addOffsetField(24, leftThumbOffset, 0);
            builder.addOffsetField(25, qbossPsvAdvOffset, 0);
            builder.addOffsetField(26, recommHeaderOffset, 0);
            builder.addOffsetField(27, recommActionOffset, 0);
            builder.addOffsetField(28, templateOffset, 0);
            builder.addOffsetField(29, headerOffset, 0);
            builder.addOffsetField(30, goodsOffset, 0);
            builder.addOffsetField(31, searchOffset, 0);
            builder.addOffsetField(32, coverOffset, 0);
            builder.addOffsetField(33, separatorOffset, 0);
            builder.addOffsetField(34, activeAdvOffset, 0);
            builder.addOffsetField(35, themeOffset, 0);
            builder.addOffsetField(36, dynamicAlbumOffset, 0);
            builder.addOffsetField(37, specialCareOffset, 0);
            builder.addOffsetField(38, recommFooterOffset, 0);
            builder.addOffsetField(39, messageEmotionOffset, 0);
            builder.addOffsetField(40, recommItemOffset, 0);
            builder.addOffsetField(41, interestOffset, 0);
            builder.addOffsetField(42, birthdayGiftOffset, 0);
            builder.addOffsetField(43, patchOffset, 0);
            builder.addOffsetField(44, lbsEventOffset, 0);
            builder.addOffsetField(45, commentEssenceOffset, 0);
            builder.addOffsetField(46, liveOffset, 0);
            builder.addOffsetField(47, redBonusOffset, 0);
            builder.addOffsetField(48, luckyMoneyOffset, 0);
            builder.addOffsetField(49, functionGuideOffset, 0);
            builder.addOffsetField(50, guidingOffset, 0);
            builder.addOffsetField(51, viewMoreOffset, 0);
            // Booleans use false as their default. Slot 52 is read back at offset 108.
            builder.addBooleanField(52, data.isRead, false);
            builder.addOffsetField(53, videoRecommendOffset, 0);
            // Slot 54 holds the key/value pair vector, read back at offset 112.
            builder.addOffsetField(54, paramMapOffset, 0);
            builder.addIntSlotDefault(55, data.recommendPageIndex, 0);
            builder.addBooleanField(56, data.isVideoRecommAutoPlay, false);
            builder.addOffsetField(57, decorateInfoOffset, 0);
            builder.addOffsetField(58, canvasOffset, 0);
            builder.addOffsetField(59, forwardInfoOffset, 0);
            builder.addOffsetField(60, followGuideOffset, 0);
            builder.addOffsetField(61, recomTagOffset, 0);
            builder.addOffsetField(62, negativeFeedbackOffset, 0);
            builder.addOffsetField(63, shareCardOffset, 0);
            builder.addOffsetField(64, presentInfoOffset, 0);
            builder.addOffsetField(65, highFiveInfoOffset, 0);
            builder.addOffsetField(66, feedSkinInfoOffset, 0);
            builder.addOffsetField(67, recFeedsOffset, 0);
            // containerSubType and parentContainerSubType are longs with default 0L. Slot 68 is
            // read at offset 140 and slot 70 at offset 144.
            builder.addLongField(68, data.containerSubType, 0L);
            builder.addBooleanField(69, data.isSubFeed, false);
            builder.addLongField(70, data.parentContainerSubType, 0L);
            builder.addOffsetField(71, feedInfoOffset, 0);
            builder.addIntSlotDefault(72, data.feedType, 0);
            builder.addBooleanField(73, data.isFamousRecommFollowed, false);
            builder.addBooleanField(74, data.isForwardFeedData, false);
            builder.addBooleanField(75, data.isExposured, false);
            builder.addBooleanField(76, data.isOriginalEmpty, false);
            builder.addOffsetField(77, attachInfoOffset, 0);
            builder.addBooleanField(78, data.isMixFake1, false);
            builder.addBooleanField(79, data.isMixFake2, false);
            builder.addIntSlotDefault(80, data.mixVideoIndex, 0);
            builder.addOffsetField(81, advContainerAttachOffset, 0);
            builder.addBooleanField(82, data.isFakeHighFive, false);
            builder.addOffsetField(83, bottomRecommOffset, 0);
            builder.addOffsetField(84, frdlikeContainerOffset, 0);
            // Slot 85 is a long read back at offset 174, and slot 86 an int read at offset 176.
            builder.addLongField(85, data.feeds_update_time, 0L);
            builder.addIntSlotDefault(86, data.iUnifyRecomType, 0);
            builder.addOffsetField(87, cornerAdvOffset, 0);
            builder.addOffsetField(88, albumEntranceOffset, 0);
            builder.addOffsetField(89, dissOffset, 0);
            builder.addOffsetField(90, attitudeOffset, 0);
            builder.addOffsetField(91, upperBannerOffset, 0);
            builder.addOffsetField(92, operationRegionOffset, 0);
            builder.addOffsetField(93, funnyTreadSpaceOffset, 0);
            builder.addOffsetField(94, mallInfoOffset, 0);
            builder.addOffsetField(95, diyDataOffset, 0);
            // Returns this table's offset. The caller either stores it in a parent slot or, when
            // called from encode, passes it to finish.
            return builder.endTable();
        }
    }

    /**
     * Fills data from the table at position and returns it. A position at or beyond the capacity
     * returns data unchanged, even when data is null; otherwise a null data is replaced by a new
     * BusinessFeedData. Object slots are only read when fieldOffset gives a positive value, so a
     * reused object keeps its old values for those slots. Scalar, boolean and string slots are
     * assigned with no presence check.
     */
    public static final BusinessFeedData readFields(ByteBuffer buffer, int position, BusinessFeedData data) {
        if (position >= buffer.capacity()) {
            return data;
        } else {
            if (data == null) {
                data = new BusinessFeedData();
            }

            // Slot 0 is at field offset 4. fieldOffset gives a distance from position, and
            // indirect follows the offset stored there to the child table's own position, which is
            // what each child codec reads from.
            int offset = TableBuilder.fieldOffset(buffer, position, 4);
            if (offset > 0) {
                data.cellFeedCommInfo = CellFeedCommInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 6);
            if (offset > 0) {
                data.cellUserInfo = CellUserInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 8);
            if (offset > 0) {
                data.cellIdInfo = CellIdInfoCodec.decodeAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 10);
            if (offset > 0) {
                data.cellTitleInfo = CellTitleInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 12);
            if (offset > 0) {
                data.cellSummary = CellSummaryCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 14);
            if (offset > 0) {
                data.cellPictureInfo = CellPictureInfoCodec.readFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 16);
            if (offset > 0) {
                data.cellPicTextInfo = CellPicTextInfoCodec.readFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 18);
            if (offset > 0) {
                data.cellMusicInfo = MusicInfoCodec.readTableAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 20);
            if (offset > 0) {
                data.cellGiftInfo = GiftInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 22);
            if (offset > 0) {
                data.cellVideoInfo = VideoInfoCodec.readTableAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 24);
            if (offset > 0) {
                data.cellLbsInfo = CellLbsInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 26);
            if (offset > 0) {
                data.cellRemarkInfo = CellRemarkInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 28);
            if (offset > 0) {
                data.cellCommentInfo = CellCommentInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 30);
            if (offset > 0) {
                data.cellLikeInfo = CellLikeInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Assigned unconditionally, so on a reused object these always overwrite the old
            // value, unlike the object slots above.
            data.shareNum = TableBuilder.readInt(buffer, position, 32);
            data.forwardNum = TableBuilder.readInt(buffer, position, 34);
            offset = TableBuilder.fieldOffset(buffer, position, 36);
            if (offset > 0) {
                data.cellOperationInfo = CellOperationInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 38);
            if (offset > 0) {
                data.cellVisitorInfo = CellVisitorInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Slot 18 is at offset 40. The vector's elements go straight to readAudioInfoAt with
            // no indirect step, so they are used directly as entry positions. A null result leaves
            // cellAudioInfo as it was.
            int[] audioOffsets = TableBuilder.readOffsetVector(buffer, position, 40);
            if (audioOffsets != null) {
                data.cellAudioInfo = new ArrayList(audioOffsets.length);

                for(int index = 0; index < audioOffsets.length; ++index) {
                    data.cellAudioInfo.add(AudioInfoCodec.readAudioInfoAt(buffer, audioOffsets[index]));
                }
            }

            offset = TableBuilder.fieldOffset(buffer, position, 42);
            if (offset > 0) {
                data.cellReferInfo = CellReferInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 44);
            if (offset > 0) {
                // Recursive read of the nested feed in slot 20 (offset 44). readAt gives each
                // nested level its own new BusinessFeedData.
                data.cellOriginalInfo = readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Slot 21 is at offset 46. The arrays are first copied into a list and then decoded
            // one by one by DetailContentCodec.fromBytes, in vector order, into a new
            // cellDetailContent list. When the vector is null, the field is not assigned.
            byte[][] detailContentArray = TableBuilder.readByteArrayVector(buffer, position, 46);
            ArrayList detailContentBytes = null;
            if (detailContentArray != null) {
                detailContentBytes = new ArrayList(detailContentArray.length);

                for(byte[] bytes : detailContentArray) {
                    detailContentBytes.add(bytes);
                }
            }

            DetailContentCodec detailContentCodec = new DetailContentCodec();
            if (detailContentBytes != null) {
                data.cellDetailContent = new ArrayList();
                Iterator bytesIterator = detailContentBytes.iterator();

                while(bytesIterator.hasNext()) {
                    byte[] bytes = (byte[])bytesIterator.next();
                    data.cellDetailContent.add(detailContentCodec.fromBytes(bytes));
                }
            }

            offset = TableBuilder.fieldOffset(buffer, position, 48);
            if (offset > 0) {
                data.cellLocalInfo = CellLocalInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 50);
            if (offset > 0) {
                data.cellPermissionInfo = CellPermissionInfoCodec.readFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 52);
            if (offset > 0) {
                data.cellLeftThumb = CellLeftThumbCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 54);
            if (offset > 0) {
                data.cellQbossPsvAdv = CellQbossPsvAdvCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 56);
            if (offset > 0) {
                data.cellRecommHeader = CellRecommHeaderCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 58);
            if (offset > 0) {
                data.cellRecommAction = CellRecommActionCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 60);
            if (offset > 0) {
                data.cellTemplate = CellTemplateCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 62);
            if (offset > 0) {
                data.cellHeader = CellHeaderCodec.decodeAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 64);
            if (offset > 0) {
                data.cellGoods = GoodsCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 66);
            if (offset > 0) {
                data.cellSearch = CellSearchCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 68);
            if (offset > 0) {
                data.cellCover = CellCoverCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 70);
            if (offset > 0) {
                data.cellSeparator = CellSeparatorCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 72);
            if (offset > 0) {
                data.cellActiveAdv = CellActiveAdvCodec.readAdvFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 74);
            if (offset > 0) {
                data.cellTheme = CellThemeCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 76);
            if (offset > 0) {
                data.cellDynamicAlbum = CellDynamicAlbumCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 78);
            if (offset > 0) {
                data.cellSpecialCare = CellSpecialCareCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 80);
            if (offset > 0) {
                data.cellRecommFooter = CellRecommFooterCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 82);
            if (offset > 0) {
                data.cellInterestingMessageEmotion = CellInterestingMessageEmotionCodec.decodeAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 84);
            if (offset > 0) {
                data.cellRecommItem = CellRecommItemCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 86);
            if (offset > 0) {
                data.cellInterest = CellInterestCodec.decodeAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 88);
            if (offset > 0) {
                data.cellFriendBirthdayGift = CellFriendBirthdayGiftCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Slot 43 is at offset 90. Whatever readByteVector returns goes to
            // PatchCodec.fromBytes with no presence check, so cellPatch is always assigned.
            byte[] patchBytes = TableBuilder.readByteVector(buffer, position, 90);
            data.cellPatch = (new PatchCodec()).fromBytes(patchBytes);
            offset = TableBuilder.fieldOffset(buffer, position, 92);
            if (offset > 0) {
                data.cellLBSEvent = CellLBSEventCodec.decodeAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 94);
            if (offset > 0) {
                data.cellCommentEssence = CellCommentEssenceCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 96);
            if (offset > 0) {
                data.cellLive = CellLiveCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 98);
            if (offset > 0) {
                data.cellRedBonus = CellRedBonusCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 100);
            if (offset > 0) {
                data.cellLuckyMoney = CellLuckyMoneyCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 102);
            if (offset > 0) {
                data.cellFunctionGuide = FunctionGuideCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 104);
            if (offset > 0) {
                data.cellGuiding = CellGuidingCodec.decodeAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 106);
            if (offset > 0) {
                data.cellViewMore = CellViewMoreCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Slot 52 is at offset 108, read without a presence check.
            data.isRead = TableBuilder.readBoolean(buffer, position, 108);
            // Slot 53 is at offset 110. This mirrors the detail-content path: the arrays are
            // listed, then each is decoded by VideoRecommendInfoCodec.fromBytes into a new
            // videoRecommendInfos list.
            byte[][] videoRecommendArray = TableBuilder.readByteArrayVector(buffer, position, 110);
            ArrayList videoRecommendBytes = null;
            if (videoRecommendArray != null) {
                videoRecommendBytes = new ArrayList(videoRecommendArray.length);

                for(byte[] bytes : videoRecommendArray) {
                    videoRecommendBytes.add(bytes);
                }
            }

            VideoRecommendInfoCodec videoRecommendCodec = new VideoRecommendInfoCodec();
            if (videoRecommendBytes != null) {
                data.videoRecommendInfos = new ArrayList();
                Iterator bytesIterator = videoRecommendBytes.iterator();

                while(bytesIterator.hasNext()) {
                    byte[] bytes = (byte[])bytesIterator.next();
                    data.videoRecommendInfos.add(videoRecommendCodec.fromBytes(bytes));
                }
            }

            // Slot 54 is at offset 112. A new HashMap replaces any existing map. One IntPairTable
            // and one IntTable are re-pointed with assign for every entry instead of being
            // allocated per entry. If two entries carry the same key, put keeps the later value.
            int[] entryOffsets = TableBuilder.readOffsetVector(buffer, position, 112);
            if (entryOffsets != null) {
                HashMap paramMap = new HashMap();
                data.videoRecommendBuisParamMap = paramMap;
                IntPairTable pair = new IntPairTable();
                IntTable key = new IntTable();

                for(int entryOffset : entryOffsets) {
                    pair.assign(entryOffset, buffer);
                    // getFirst gives the position of the key's IntTable, which yields the int key.
                    // getSecond gives the position of the value string, which readStringAt reads.
                    paramMap.put(key.assign(pair.getFirst(), buffer).getInt(), TableBuilder.readStringAt(buffer, pair.getSecond()));
                }
            }

            // Slots 55 and 56 are at offsets 114 and 116.
            data.recommendPageIndex = TableBuilder.readInt(buffer, position, 114);
            data.isVideoRecommAutoPlay = TableBuilder.readBoolean(buffer, position, 116);
            offset = TableBuilder.fieldOffset(buffer, position, 118);
            if (offset > 0) {
                data.cellDecorateInfo = CellDecorateInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 120);
            if (offset > 0) {
                data.cellCanvas = CellCanvasCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 122);
            if (offset > 0) {
                data.cellForwardInfo = CellForwardListInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 124);
            if (offset > 0) {
                data.cellFollowGuide = CellFollowGuideCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 126);
            if (offset > 0) {
                data.cellRecomTag = EventTagActionCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 128);
            if (offset > 0) {
                data.cellNegativeFeedback = CellNegativeFeedbackCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 130);
            if (offset > 0) {
                data.cellShareCard = CellShareCardCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 132);
            if (offset > 0) {
                data.cellPresentInfo = CellPresentInfoCodec.readFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 134);
            if (offset > 0) {
                data.cellHighFiveInfo = CellHighFiveInfoCodec.decodeAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Slot 66 is at offset 136. Like cellPatch, cellFeedSkinInfo is always assigned from
            // FeedSkinInfoCodec.fromBytes.
            byte[] feedSkinBytes = TableBuilder.readByteVector(buffer, position, 136);
            data.cellFeedSkinInfo = (new FeedSkinInfoCodec()).fromBytes(feedSkinBytes);
            // Slot 67 is at offset 138. Each recommended feed is read by recursion through readAt
            // at its vector position, in ascending order, which matches the written list order.
            int[] recFeedOffsets = TableBuilder.readOffsetVector(buffer, position, 138);
            if (recFeedOffsets != null) {
                data.recBusinessFeedDatas = new ArrayList(recFeedOffsets.length);

                for(int index = 0; index < recFeedOffsets.length; ++index) {
                    data.recBusinessFeedDatas.add(readAt(buffer, recFeedOffsets[index]));
                }
            }

            // From slot 68 (offset 140) on, longs, booleans, ints and the two strings (slot 71 at
            // 146 and slot 77 at 158) are assigned unconditionally. They are interleaved with the
            // object slots in slot order.
            data.containerSubType = TableBuilder.readLong(buffer, position, 140);
            data.isSubFeed = TableBuilder.readBoolean(buffer, position, 142);
            data.parentContainerSubType = TableBuilder.readLong(buffer, position, 144);
            data.feedInfo = TableBuilder.readString(buffer, position, 146);
            data.feedType = TableBuilder.readInt(buffer, position, 148);
            data.isFamousRecommFollowed = TableBuilder.readBoolean(buffer, position, 150);
            data.isForwardFeedData = TableBuilder.readBoolean(buffer, position, 152);
            data.isExposured = TableBuilder.readBoolean(buffer, position, 154);
            data.isOriginalEmpty = TableBuilder.readBoolean(buffer, position, 156);
            data.attachInfo = TableBuilder.readString(buffer, position, 158);
            data.isMixFake1 = TableBuilder.readBoolean(buffer, position, 160);
            data.isMixFake2 = TableBuilder.readBoolean(buffer, position, 162);
            data.mixVideoIndex = TableBuilder.readInt(buffer, position, 164);
            offset = TableBuilder.fieldOffset(buffer, position, 166);
            if (offset > 0) {
                data.cellAdvContainerAttach = CellAdvContainerAttachCodec.readAttachFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            data.isFakeHighFive = TableBuilder.readBoolean(buffer, position, 168);
            offset = TableBuilder.fieldOffset(buffer, position, 170);
            if (offset > 0) {
                data.cellBottomRecomm = CellBottomRecommCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 172);
            if (offset > 0) {
                data.cellFrdlikeContainer = FrdlikeContainerCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Slot 85 is at offset 174 and slot 86 at offset 176, matching the long and int
            // written there.
            data.feeds_update_time = TableBuilder.readLong(buffer, position, 174);
            data.iUnifyRecomType = TableBuilder.readInt(buffer, position, 176);
            offset = TableBuilder.fieldOffset(buffer, position, 178);
            if (offset > 0) {
                data.cellCornerAdv = CellCornerAdvCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 180);
            if (offset > 0) {
                data.cellAlbumEntrance = CellAlbumEntranceCodec.readEntranceFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 182);
            if (offset > 0) {
                data.cellDiss = CellDissCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 184);
            if (offset > 0) {
                data.cellAttitude = CellAttitudeCodec.readAttitudeFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 186);
            if (offset > 0) {
                data.cellUpperBanner = CellUpperBannerCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 188);
            if (offset > 0) {
                data.cellOperationRegion = CellOperationRegionCodec.readFrom(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 190);
            if (offset > 0) {
                data.cellFunnyTreadSpace = FunnyTreadSpaceCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            offset = TableBuilder.fieldOffset(buffer, position, 192);
            if (offset > 0) {
                data.cellMallInfo = CellMallInfoCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // Slot 95, the last of the 96 written, is at offset 194 (4 + 2 × 95).
            offset = TableBuilder.fieldOffset(buffer, position, 194);
            if (offset > 0) {
                data.cellDIYData = CellDIYDataCodec.readAt(buffer, TableBuilder.indirect(buffer, offset + position));
            }

            // When the caller supplied an object, this returns that same instance, now filled.
            return data;
        }
    }

    public static final BusinessFeedData readAt(ByteBuffer buffer, int position) {
        // Always reads into a fresh object. It returns null rather than an empty feed when
        // position is at or beyond the buffer's capacity.
        return position >= buffer.capacity() ? null : readFields(buffer, position, new BusinessFeedData());
    }
}
