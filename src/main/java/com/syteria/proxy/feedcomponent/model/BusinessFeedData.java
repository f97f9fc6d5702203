package com.syteria.proxy.feedcomponent.model;

import NS_MOBILE_FEEDS.s_picdata;
import NS_MOBILE_FEEDS.single_feed;

import android.content.ContentValues;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.DataPreCalculateHelper;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.proxy.feedcomponent.util.FeedDataCalculateHelper;
import com.syteria.proxy.feedcomponent.util.FeedDataConvertHelper;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.BusinessFeedDataDbCreator;
import unnamed.EventTagAction;
import unnamed.PicUrlConverter;

public class BusinessFeedData implements SmartParcelable, IDBCacheDataWrapper {

    /** A feed kept in a page's own feed cache (an event tag page's) is one parcelled blob row. */
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new BusinessFeedDataDbCreator();

    public static final String STORE_KEY = "store_key_business_feed_data";

    // Container sub types of a container feed (containerSubType) and of its children
    // (parentContainerSubType). A sub feed of type 1 shows no title of its own (FeedTitle).
    public static final long CONTAINER_SUBTYPE_MULTI_ADV = 1L;
    public static final long CONTAINER_SUBTYPE_SINGLE_ADV = 2L;
    public static final long CONTAINER_SUBTYPE_SPECIAL_CARE = 3L;
    public static final long CONTAINER_SUBTYPE_FRIEND_LIKE = 4L;
    public static final long CONTAINER_SUBTYPE_FRIENDS_RECOMMEND = 5L;
    public static final long CONTAINER_SUBTYPE_SCHOOL_RECOMMEND = 6L;
    public static final long CONTAINER_SUBTYPE_FRIEND_BIRTHDAY = 7L;
    public static final long CONTAINER_SUBTYPE_FOLLOW_MORE_RECOMMEND = 8L;
    public static final long CONTAINER_SUBTYPE_SPECIAL_FOLLOW_MORE_RECOMMEND = 9L;
    public static final long CONTAINER_SUBTYPE_LIVE_SHOW_RECOMMEND = 10L;
    public static final long CONTAINER_SUBTYPE_MY_EVENT_TAG = 11L;
    public static final long CONTAINER_SUBTYPE_FOLLOW_MORE_RECOMMEND_VERTICAL = 12L;

    // feedType is the list a feed was parsed for (createFrom's second argument).
    public static final int FEED_TYPE_ADV = 4097;

    // The single picture advert style shown as a big picture card.
    public static final int SINGLE_PIC_ADV_STYLE_CARD = 4;

    // Runtime state, not part of the protocol.
    public BusinessFeedData parentFeedData;
    public int containerIndex;
    public int currShowIndex;
    public boolean hasCalculate;
    public long owner_uin;
    public int feedFrom;
    public boolean hasDropdownFinishedAddFriend;
    public boolean needShowSearchNoResultTip;
    public boolean isBlankSearchNoResultTip;
    public Calendar searchClickCalendar;
    public Calendar searchRealCalendar;
    public boolean setFeedViewGapWhite;
    public boolean showDateHeader;
    public boolean isEventTagFeed;
    public boolean isAfterFollowGuide;
    public String feedContentReadstr;
    public String feedLikeReadstr;
    public String feedAttachReadstr;
    public String feedCommentReadstr;
    public String feedTitleReadstr;
    public CellCount cellCount;
    public FeedSkinData cellFeedSkinInfo;
    private boolean isFirstVideoInFeeds;
    private boolean isRecommendFeed;
    private String recommendReportUUID;

    @NeedParcel
    public CellFeedCommInfo cellFeedCommInfo;
    @NeedParcel
    public CellUserInfo cellUserInfo;
    @NeedParcel
    public CellIdInfo cellIdInfo;
    @NeedParcel
    public CellTitleInfo cellTitleInfo;
    @NeedParcel
    public CellSummary cellSummary;
    @NeedParcel
    public CellPictureInfo cellPictureInfo;
    @NeedParcel
    public CellPicTextInfo cellPicTextInfo;
    @NeedParcel
    public MusicInfo cellMusicInfo;
    @NeedParcel
    public CellGiftInfo cellGiftInfo;
    @NeedParcel
    public VideoInfo cellVideoInfo;
    @NeedParcel
    public CellLbsInfo cellLbsInfo;
    @NeedParcel
    public CellRemarkInfo cellRemarkInfo;
    @NeedParcel
    public CellCommentInfo cellCommentInfo;
    @NeedParcel
    public CellLikeInfo cellLikeInfo;
    @NeedParcel
    public int shareNum;
    @NeedParcel
    public int forwardNum;
    @NeedParcel
    public CellOperationInfo cellOperationInfo;
    @NeedParcel
    public CellVisitorInfo cellVisitorInfo;
    @NeedParcel
    public ArrayList<AudioInfo> cellAudioInfo;
    @NeedParcel
    public CellReferInfo cellReferInfo;
    @NeedParcel
    public BusinessFeedData cellOriginalInfo;
    @NeedParcel
    public CellLocalInfo cellLocalInfo;
    @NeedParcel
    public CellPermissionInfo cellPermissionInfo;
    @NeedParcel
    public CellLeftThumb cellLeftThumb;
    @NeedParcel
    public CellQbossPsvAdv cellQbossPsvAdv;
    @NeedParcel
    public CellRecommHeader cellRecommHeader;
    @NeedParcel
    public CellRecommAction cellRecommAction;
    @NeedParcel
    public CellTemplate cellTemplate;
    @NeedParcel
    public CellHeader cellHeader;
    @NeedParcel
    public CellGoods cellGoods;
    @NeedParcel
    public CellCover cellCover;
    @NeedParcel
    public CellActiveAdv cellActiveAdv;
    @NeedParcel
    public CellTheme cellTheme;
    @NeedParcel
    public CellDynamicAlbum cellDynamicAlbum;
    @NeedParcel
    public CellSpecialCare cellSpecialCare;
    @NeedParcel
    public CellRecommFooter cellRecommFooter;
    @NeedParcel
    public CellInterestingMessageEmotion cellInterestingMessageEmotion;
    @NeedParcel
    public CellRecommItem cellRecommItem;
    @NeedParcel
    public CellInterest cellInterest;
    @NeedParcel
    public CellFriendBirthdayGift cellFriendBirthdayGift;
    @NeedParcel
    public CellLBSEvent cellLBSEvent;
    @NeedParcel
    public CellCommentEssence cellCommentEssence;
    @NeedParcel
    public CellLive cellLive;
    @NeedParcel
    public CellRedBonus cellRedBonus;
    @NeedParcel
    public CellLuckyMoney cellLuckyMoney;
    @NeedParcel
    public CellFunctionGuide cellFunctionGuide;
    @NeedParcel
    public CellGuiding cellGuiding;
    @NeedParcel
    public CellViewMore cellViewMore;
    @NeedParcel
    public boolean isRead;
    @NeedParcel
    public ArrayList<VideoRecommendInfo> videoRecommendInfos;
    @NeedParcel
    public Map<Integer, String> videoRecommendBuisParamMap;
    @NeedParcel
    public int recommendPageIndex;
    @NeedParcel
    public boolean isVideoRecommAutoPlay;
    @NeedParcel
    public CellDecorateInfo cellDecorateInfo;
    @NeedParcel
    public CellCanvas cellCanvas;
    @NeedParcel
    public CellForwardListInfo cellForwardInfo;
    @NeedParcel
    public CellFollowGuide cellFollowGuide;
    @NeedParcel
    public EventTagAction cellRecomTag;
    @NeedParcel
    public CellNegativeFeedback cellNegativeFeedback;
    @NeedParcel
    public CellShareCard cellShareCard;
    @NeedParcel
    public CellPresentInfo cellPresentInfo;
    @NeedParcel
    public CellHighFiveInfo cellHighFiveInfo;
    @NeedParcel
    public ArrayList<BusinessFeedData> recBusinessFeedDatas;
    @NeedParcel
    public long containerSubType;
    @NeedParcel
    public boolean isSubFeed;
    @NeedParcel
    public long parentContainerSubType;
    @NeedParcel
    public String feedInfo;
    @NeedParcel
    public int feedType;
    @NeedParcel
    public boolean isFamousRecommFollowed;
    @NeedParcel
    public boolean isForwardFeedData;
    @NeedParcel
    public boolean isExposured;
    @NeedParcel
    public boolean isOriginalEmpty;
    @NeedParcel
    public String attachInfo;
    @NeedParcel
    public boolean isMixFake1;
    @NeedParcel
    public boolean isMixFake2;
    @NeedParcel
    public int mixVideoIndex;
    @NeedParcel
    public CellAdvContainerAttach cellAdvContainerAttach;
    @NeedParcel
    public boolean isFakeHighFive;
    @NeedParcel
    public CellSeparator cellSeparator;
    @NeedParcel
    public ArrayList<Integer> secretFeedLpReserves;
    @NeedParcel
    public boolean isMyMediaCardAdv;
    @NeedParcel
    public CellBottomRecomm cellBottomRecomm;
    @NeedParcel
    public CellFrdlikeContainer cellFrdlikeContainer;
    @NeedParcel
    public long feeds_update_time;
    @NeedParcel
    public int iUnifyRecomType;
    @NeedParcel
    public CellCornerAdv cellCornerAdv;
    @NeedParcel
    public CellAlbumEntrance cellAlbumEntrance;
    @NeedParcel
    public CellDiss cellDiss;
    @NeedParcel
    public CellAttitude cellAttitude;
    @NeedParcel
    public CellUpperBanner cellUpperBanner;
    @NeedParcel
    public CellOperationRegion cellOperationRegion;
    @NeedParcel
    public CellFunnyTreadSpace cellFunnyTreadSpace;
    @NeedParcel
    public CellMallInfo cellMallInfo;
    @NeedParcel
    public CellDIYData cellDIYData;

    public boolean disPlayed;

    public BusinessFeedData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public int getMixVideoIndex() {
        return this.mixVideoIndex;
    }

    public boolean isMixFake1() {
        return this.isMixFake1;
    }

    public boolean isMixFake2() {
        return this.isMixFake2;
    }

    /**
     * A local stand-in for a feed being published that mixes videos and pictures.
     */
    public boolean isMixFakeFeed() {
        return this.isMixFake1 || this.isMixFake2;
    }

    public boolean isVideoInVideoPicMix(int index) {
        return isMixVideoPic() && index == this.mixVideoIndex;
    }

    public boolean isMixVideoPic() {
        return this.cellPictureInfo != null && this.cellPictureInfo.isVideoPicMix;
    }

    public boolean isIndividualAlbumData() {
        return this.cellPictureInfo != null && this.cellPictureInfo.individualAlbum;
    }

    public boolean isLoverAlbumData() {
        return this.cellPictureInfo != null && this.cellPictureInfo.isLoverAlbumData();
    }

    public boolean isMultiAlbumData() {
        return this.cellPictureInfo != null && this.cellPictureInfo.isMultiAlbumData();
    }

    public boolean isFakeRedPocketFeed() {
        return getLocalInfo().isFake() && this.cellLuckyMoney != null;
    }

    public CellDiss getDissInfo() {
        if (this.cellDiss == null) {
            this.cellDiss = new CellDiss();
        }
        return this.cellDiss;
    }

    /**
     * Parses one feed of a list answer. feedType names the list the feed was asked for (4097 for
     * adverts, see FEED_TYPE_ADV) and is kept in feedType. Returns null for a null feed or a feed
     * without cells.
     */
    public static BusinessFeedData createFrom(single_feed feed, int feedType) {
        if (feed == null || feed.singlefeed == null) {
            return null;
        }
        BusinessFeedData data = createFrom(new JceCellData(feed.singlefeed));
        if (data != null) {
            data.feedType = feedType;
            data.feedInfo = feed.feed_info;
            data.feeds_update_time = feed.feeds_update_time;
            // The sub feeds of a container feed come with it, each parsed as a feed of its own.
            if (feed.recomfeeds != null && !feed.recomfeeds.isEmpty()) {
                data.recBusinessFeedDatas = new ArrayList<BusinessFeedData>();
                for (single_feed recFeed : feed.recomfeeds) {
                    BusinessFeedData subFeed = createFrom(recFeed, feedType);
                    if (subFeed != null) {
                        subFeed.isSubFeed = true;
                        subFeed.parentFeedData = data;
                        subFeed.containerIndex = data.recBusinessFeedDatas.size();
                        data.recBusinessFeedDatas.add(subFeed);
                    }
                }
            }
        }
        return data;
    }

    /**
     * Parses the feed of a detail answer; the cells come in the same integer-keyed byte map.
     */
    public static BusinessFeedData createFrom(Map<Integer, byte[]> uniCellMap) {
        if (uniCellMap == null) {
            return null;
        }
        return createFrom(new JceCellData(uniCellMap));
    }

    /**
     * Copies the decoded cells that this model keeps. The comment cell is tagged with the feed key
     * by CellCommentInfo.fromCellData.
     */
    public static BusinessFeedData createFrom(JceCellData cells) {
        if (cells == null || cells.comm == null) {
            return null;
        }
        BusinessFeedData data = new BusinessFeedData();
        CellFeedCommInfo comm = new CellFeedCommInfo();
        comm.appid = cells.comm.appid;
        comm.subid = cells.comm.subid;
        comm.time = cells.comm.time;
        comm.actiontype = cells.comm.actiontype;
        comm.actionurl = cells.comm.actionurl;
        comm.operatemask = cells.comm.operatemask;
        comm.feedskey = cells.comm.feedskey;
        comm.clientkey = cells.comm.clientkey;
        comm.ugckey = cells.comm.ugckey;
        comm.orglikekey = cells.comm.orglikekey;
        comm.curlikekey = cells.comm.curlikekey;
        data.cellFeedCommInfo = comm;
        // What the user may do with a feed from the server comes from its operatemask.
        CellLocalInfo local = data.getLocalInfo();
        local.fakeType = CellLocalInfo.TYPE_REAL;
        local.canLike = FeedDataCalculateHelper.isBitSet(comm.operatemask, 0);
        local.canForward = FeedDataCalculateHelper.isBitSet(comm.operatemask, 1);
        local.canShare = FeedDataCalculateHelper.isBitSet(comm.operatemask, 2);
        local.canComment = FeedDataCalculateHelper.isBitSet(comm.operatemask, 3);
        if (cells.userinfo != null) {
            data.cellUserInfo = new CellUserInfo();
            data.cellUserInfo.user = FeedDataConvertHelper.convertUser(cells.userinfo.user);
        }
        if (cells.cellId != null) {
            data.cellIdInfo = new CellIdInfo();
            data.cellIdInfo.cellId = cells.cellId.cellid;
            data.cellIdInfo.subId = cells.cellId.subid;
        }
        if (cells.title != null) {
            data.cellTitleInfo = new CellTitleInfo();
            data.cellTitleInfo.title = cells.title.title;
        }
        if (cells.summary != null) {
            data.cellSummary = new CellSummary();
            data.cellSummary.summary = cells.summary.summary;
        }
        if (cells.pic != null && cells.pic.picdata != null) {
            data.cellPictureInfo = new CellPictureInfo();
            data.cellPictureInfo.pics = new ArrayList<PictureItem>();
            for (s_picdata pic : cells.pic.picdata) {
                data.cellPictureInfo.pics.add(PicUrlConverter.convert(pic));
            }
        }
        data.cellVideoInfo = FeedDataConvertHelper.convertToVideoInfo(cells.video);
        if (cells.like != null) {
            data.cellLikeInfo = new CellLikeInfo();
            data.cellLikeInfo.isLiked = cells.like.isliked != 0;
            data.cellLikeInfo.likeNum = cells.like.num;
        }
        if (cells.operation != null) {
            data.cellOperationInfo = new CellOperationInfo();
            data.cellOperationInfo.busiParam = cells.operation.busi_param;
        }
        if (cells.permission != null) {
            data.cellPermissionInfo = new CellPermissionInfo();
            data.cellPermissionInfo.permission_info = cells.permission.permission_info;
            data.cellPermissionInfo.permission_mask = cells.permission.permission_mask;
            data.cellPermissionInfo.status_info = cells.permission.status_info;
        }
        // As CellActiveAdv.create and EventTagAction.fromFeedCell copy the same cells.
        if (cells.activeAdv != null) {
            data.cellActiveAdv = new CellActiveAdv();
            data.cellActiveAdv.picData = PicUrlConverter.convert(cells.activeAdv.picdata);
            data.cellActiveAdv.copy = cells.activeAdv.copy;
            data.cellActiveAdv.buttonText = cells.activeAdv.button_text;
            data.cellActiveAdv.upCopy = cells.activeAdv.up_copy;
            data.cellActiveAdv.isReport = cells.activeAdv.is_report;
            data.cellActiveAdv.reportUrl = cells.activeAdv.report_url;
        }
        if (cells.recomTag != null) {
            data.cellRecomTag = new EventTagAction();
            data.cellRecomTag.eventTag = EventTag.create(cells.recomTag.tagData);
            data.cellRecomTag.actionType = cells.recomTag.action_type;
            data.cellRecomTag.actionUrl = cells.recomTag.action_url;
        }
        data.cellCommentInfo = CellCommentInfo.fromCellData(cells);
        return data;
    }

    /**
     * Wraps a recommended video as a feed, so that the feed views and reports can take it.
     */
    public static BusinessFeedData createBusinessFeedData(VideoRecommendInfo info) {
        BusinessFeedData data = new BusinessFeedData();
        if (info != null) {
            data.cellFeedCommInfo = info.mFeedCommInfo;
            data.cellUserInfo = info.mCellUserInfo;
            data.cellIdInfo = info.mCellIdInfo;
            data.cellSummary = info.mCellSummary;
            data.cellVideoInfo = info.mCellVideoInfo;
            data.cellLikeInfo = info.mCellLikeInfo;
            data.cellCommentInfo = info.mCellCommentInfo;
            data.cellOperationInfo = info.mCellOperationInfo;
            data.cellBottomRecomm = info.mCellBottomRecomm;
            data.getLocalInfo().fakeType = CellLocalInfo.TYPE_REAL;
        }
        return data;
    }

    // Cells that every feed has: a missing one is created empty, so callers can read it directly.

    public CellFeedCommInfo getFeedCommInfo() {
        if (this.cellFeedCommInfo == null) {
            this.cellFeedCommInfo = new CellFeedCommInfo();
        }
        return this.cellFeedCommInfo;
    }

    public CellUserInfo getCellUserInfo() {
        if (this.cellUserInfo == null) {
            this.cellUserInfo = new CellUserInfo();
        }
        return this.cellUserInfo;
    }

    public User getUser() {
        CellUserInfo userInfo = getCellUserInfo();
        if (userInfo.user == null) {
            userInfo.user = new User();
        }
        return userInfo.user;
    }

    public CellIdInfo getIdInfo() {
        if (this.cellIdInfo == null) {
            this.cellIdInfo = new CellIdInfo();
        }
        return this.cellIdInfo;
    }

    public CellTitleInfo getTitleInfo() {
        if (this.cellTitleInfo == null) {
            this.cellTitleInfo = new CellTitleInfo();
        }
        return this.cellTitleInfo;
    }

    public CellSummary getCellSummary() {
        if (this.cellSummary == null) {
            this.cellSummary = new CellSummary();
        }
        return this.cellSummary;
    }

    public CellOperationInfo getOperationInfo() {
        if (this.cellOperationInfo == null) {
            this.cellOperationInfo = new CellOperationInfo();
        }
        return this.cellOperationInfo;
    }

    public CellLikeInfo getLikeInfo() {
        if (this.cellLikeInfo == null) {
            this.cellLikeInfo = new CellLikeInfo();
        }
        return this.cellLikeInfo;
    }

    public CellCommentInfo getCommentInfo() {
        if (this.cellCommentInfo == null) {
            this.cellCommentInfo = new CellCommentInfo();
        }
        return this.cellCommentInfo;
    }

    public CellPermissionInfo getPermissionInfo() {
        if (this.cellPermissionInfo == null) {
            this.cellPermissionInfo = new CellPermissionInfo();
        }
        return this.cellPermissionInfo;
    }

    public CellLocalInfo getLocalInfo() {
        if (this.cellLocalInfo == null) {
            this.cellLocalInfo = new CellLocalInfo();
        }
        return this.cellLocalInfo;
    }

    /**
     * The forwarded feed, or an empty feed when this one forwards nothing; never null.
     */
    public BusinessFeedData getOriginalInfoSafe() {
        return this.cellOriginalInfo != null ? this.cellOriginalInfo : new BusinessFeedData();
    }

    // The V2 getters give the cell as received, null when the feed has none.

    public CellFeedCommInfo getFeedCommInfoV2() {
        return this.cellFeedCommInfo;
    }

    public CellTitleInfo getTitleInfoV2() {
        return this.cellTitleInfo;
    }

    public CellSummary getCellSummaryV2() {
        return this.cellSummary;
    }

    public CellOperationInfo getOperationInfoV2() {
        return this.cellOperationInfo;
    }

    public CellLikeInfo getLikeInfoV2() {
        return this.cellLikeInfo;
    }

    public CellCommentInfo getCommentInfoV2() {
        return this.cellCommentInfo;
    }

    public CellPermissionInfo getPermissionInfoV2() {
        return this.cellPermissionInfo;
    }

    public CellLocalInfo getLocalInfoV2() {
        return this.cellLocalInfo;
    }

    public CellLbsInfo getLbsInfoV2() {
        return this.cellLbsInfo;
    }

    public CellReferInfo getReferInfoV2() {
        return this.cellReferInfo;
    }

    public CellRemarkInfo getRemarkInfoV2() {
        return this.cellRemarkInfo;
    }

    public BusinessFeedData getOriginalInfo() {
        return this.cellOriginalInfo;
    }

    public CellPictureInfo getPictureInfo() {
        return this.cellPictureInfo;
    }

    public CellPicTextInfo getPicTextInfo() {
        return this.cellPicTextInfo;
    }

    public VideoInfo getVideoInfo() {
        return this.cellVideoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.cellVideoInfo = videoInfo;
    }

    /**
     * The feed's own video, or else the video of the feed it forwards.
     */
    public VideoInfo getAllVideoInfo() {
        if (this.cellVideoInfo != null) {
            return this.cellVideoInfo;
        }
        return this.cellOriginalInfo != null ? this.cellOriginalInfo.cellVideoInfo : null;
    }

    public MusicInfo getMusicInfo() {
        return this.cellMusicInfo;
    }

    public CellGiftInfo getGiftInfo() {
        return this.cellGiftInfo;
    }

    public ArrayList<AudioInfo> getAudioInfo() {
        return this.cellAudioInfo;
    }

    public CellVisitorInfo getVisitorInfo() {
        return this.cellVisitorInfo;
    }

    public CellGoods getGoods() {
        return this.cellGoods;
    }

    public CellLeftThumb getLeftThumb() {
        return this.cellLeftThumb;
    }

    public void setLeftThumb(CellLeftThumb leftThumb) {
        this.cellLeftThumb = leftThumb;
    }

    public CellRecommAction getRecommAction() {
        return this.cellRecommAction;
    }

    public CellRecommHeader getRecommHeader() {
        return this.cellRecommHeader;
    }

    public CellRecommItem getRecommItem() {
        return this.cellRecommItem;
    }

    public CellTemplate getTemplate() {
        return this.cellTemplate;
    }

    public CellHeader getHeader() {
        return this.cellHeader;
    }

    public void setHeader(CellHeader header) {
        this.cellHeader = header;
    }

    public CellCover getCoverInfo() {
        return this.cellCover;
    }

    public void setCoverInfo(CellCover cover) {
        this.cellCover = cover;
    }

    public CellActiveAdv getActiveAdv() {
        return this.cellActiveAdv;
    }

    public CellTheme getCellTheme() {
        return this.cellTheme;
    }

    public CellLive getCellLive() {
        return this.cellLive;
    }

    public CellLuckyMoney getCellLuckyMoney() {
        return this.cellLuckyMoney;
    }

    public CellRedBonus getCellRedBonus() {
        return this.cellRedBonus;
    }

    public CellGuiding getCellGuiding() {
        return this.cellGuiding;
    }

    public CellBottomRecomm getCellBottomRecomm() {
        return this.cellBottomRecomm;
    }

    public void setCellBottomRecomm(CellBottomRecomm bottomRecomm) {
        this.cellBottomRecomm = bottomRecomm;
    }

    public CellDecorateInfo getCellDecorateInfo() {
        return this.cellDecorateInfo;
    }

    public CellAdvContainerAttach getCellAdvContainerAttach() {
        return this.cellAdvContainerAttach;
    }

    public CellCommentEssence getCommentEssence() {
        return this.cellCommentEssence;
    }

    public CellFrdlikeContainer getCellFrdlikeContainer() {
        return this.cellFrdlikeContainer;
    }

    public CellForwardListInfo getCellForwardInfo() {
        return this.cellForwardInfo;
    }

    public CellInterest getCellInterest() {
        return this.cellInterest;
    }

    public CellCanvas getCellCanvas() {
        return this.cellCanvas;
    }

    public CellFriendBirthdayGift getCellFriendBirthdayGift() {
        return this.cellFriendBirthdayGift;
    }

    public CellViewMore getCellViewMore() {
        return this.cellViewMore;
    }

    public CellHighFiveInfo getCellHighFiveInfo() {
        return this.cellHighFiveInfo;
    }

    public CellLBSEvent getCellLBSEvent() {
        return this.cellLBSEvent;
    }

    public CellSpecialCare getCellSpecialCare() {
        return this.cellSpecialCare;
    }

    public CellQbossPsvAdv getCellQbossPsvAdv() {
        return this.cellQbossPsvAdv;
    }

    public CellInterestingMessageEmotion getInterestingMessageEmotion() {
        return this.cellInterestingMessageEmotion;
    }

    public CellCount getCellCount() {
        return this.cellCount;
    }

    public FeedSkinData getCellFeedSkinInfo() {
        return this.cellFeedSkinInfo;
    }

    public ArrayList<BusinessFeedData> getRecBusinessFeedDatas() {
        return this.recBusinessFeedDatas;
    }

    public ArrayList<VideoRecommendInfo> getVideoRecommendInfo() {
        return this.videoRecommendInfos;
    }

    public void setVideoRecommendInfo(ArrayList<VideoRecommendInfo> infos) {
        this.videoRecommendInfos = infos;
    }

    public void setVideoRecommendBuisParamMap(Map<Integer, String> paramMap) {
        this.videoRecommendBuisParamMap = paramMap;
    }

    public boolean getVideoRecommAutoPlay() {
        return this.isVideoRecommAutoPlay;
    }

    public void setVideoRecommAutoPlay(boolean autoPlay) {
        this.isVideoRecommAutoPlay = autoPlay;
    }

    public int getRecommendPageIndex() {
        return this.recommendPageIndex;
    }

    public void setRecommendPageIndex(int index) {
        this.recommendPageIndex = index;
    }

    public void setMixVideoIndex(int index) {
        this.mixVideoIndex = index;
    }

    public void setFirstVideoInFeeds(boolean first) {
        this.isFirstVideoInFeeds = first;
    }

    public boolean isRecommendFeed() {
        return this.isRecommendFeed;
    }

    public void setIsRecommendFeed(boolean recommend) {
        this.isRecommendFeed = recommend;
    }

    public String getRecommendReportUUID() {
        return this.recommendReportUUID;
    }

    public void setRecommendReportUUID(String uuid) {
        this.recommendReportUUID = uuid;
    }

    /**
     * Number of photos of a batch upload: the upload count of the picture cell, else its picture
     * count.
     */
    public int getBatchUploadPhotoNum() {
        if (this.cellPictureInfo == null) {
            return 0;
        }
        if (this.cellPictureInfo.uploadnum > 0) {
            return this.cellPictureInfo.uploadnum;
        }
        return this.cellPictureInfo.pics != null ? this.cellPictureInfo.pics.size() : 0;
    }

    /**
     * Prepares the display strings once (DataPreCalculateHelper); hasCalculate marks it done.
     */
    public void preCalculate() {
        if (!this.hasCalculate) {
            DataPreCalculateHelper.preCalculate(this);
        }
    }

    public String calculateTimeDescription() {
        return getFeedCommInfo().getDisplayTimeString();
    }

    // Cache keys of the feed's drawn areas: the feed key plus the area's name. Null without a
    // feed key, so nothing is cached for such a feed.

    private String areaKey(String area) {
        String feedsKey = getFeedCommInfo().feedskey;
        return TextUtils.isEmpty(feedsKey) ? null : feedsKey + "_" + area;
    }

    public String getNickNameKey() {
        return areaKey("nickname");
    }

    public String getStandaloneIconKey() {
        return areaKey("standaloneicon");
    }

    public String getLivemedalKey() {
        return areaKey("livemedal");
    }

    public String getLoverZoneKey() {
        return areaKey("loverzone");
    }

    public String getStarVipKey() {
        return areaKey("starvip");
    }

    public String getYellowVipKey() {
        return areaKey("yellowvip");
    }

    public String getFamousKey() {
        return areaKey("famous");
    }

    public String getTimeLbsKey() {
        return areaKey("timelbs");
    }

    public String getTimeDelKey() {
        return areaKey("timedel");
    }

    public String getSummaryKey() {
        return areaKey("summary");
    }

    /** Count-down time of the feed's QBoss ad, in seconds; 0 without one. */
    public long getCountDownTime() {
        return getCellQbossPsvAdv() == null ? 0L : getCellQbossPsvAdv().getCountDownTime();
    }

    // Kinds of feed.

    public boolean isForwardFeed() {
        return this.cellOriginalInfo != null;
    }

    public boolean isSecretFeed() {
        return this.feedType == 4098;
    }

    public boolean isAdFeeds() {
        return (getFeedCommInfo().feedsAttr & 0xC00) != 0;
    }

    public boolean isGDTAdvFeed() {
        return this.feedType == FEED_TYPE_ADV || getFeedCommInfo().needAdvReport();
    }

    public boolean isBrandUgcAdvFeeds() {
        return getFeedCommInfo().isBrandUgcAdvFeeds();
    }

    public boolean isUgcAdvFeeds() {
        return isGDTAdvFeed() && this.cellUserInfo != null && this.cellUserInfo.user != null && this.cellUserInfo.user.uin != 0L;
    }

    public boolean isAppAd() {
        return getFeedCommInfo().isAppAdvFeed();
    }

    public boolean isCanvasAd() {
        return this.cellCanvas != null;
    }

    public boolean isDeepLink() {
        return this.cellOperationInfo != null && !TextUtils.isEmpty(this.cellOperationInfo.schemaPageUrl);
    }

    public boolean isLocalAd() {
        return isGDTAdvFeed() && this.cellLocalInfo != null;
    }

    public int getSinglePicAdvStyle() {
        return (int) getFeedCommInfo().advStyle;
    }

    public boolean isNewAdvStyle() {
        return getFeedCommInfo().advStyle != 0L;
    }

    public boolean isAdLittleIconStyle() {
        return getFeedCommInfo().adv_subtype != 0L;
    }

    public boolean isTouchFlipAdv() {
        return isGDTAdvFeed() && this.cellPictureInfo != null && this.cellPictureInfo.pics != null && this.cellPictureInfo.pics.size() > 1
                && getSinglePicAdvStyle() == SINGLE_PIC_ADV_STYLE_CARD;
    }

    public boolean isAdTopInDetail() {
        return isGDTAdvFeed() && this.cellHeader != null;
    }

    public boolean isDetailBottomCardAd() {
        return isGDTAdvFeed() && this.cellBottomRecomm != null && this.cellBottomRecomm.anonymity == CellBottomRecomm.TYPE_ADV;
    }

    public boolean isAttach() {
        return this.cellAdvContainerAttach != null;
    }

    public String getGdtEffectCGIUrl() {
        return this.cellOperationInfo != null && this.cellOperationInfo.cookie != null
                ? this.cellOperationInfo.cookie.get(Integer.valueOf(2)) : null;
    }

    public String getFeedTypeStr() {
        return String.valueOf(this.feedType);
    }

    public String getFirstSubFeedCookie() {
        if (this.recBusinessFeedDatas == null || this.recBusinessFeedDatas.isEmpty()) {
            return null;
        }
        BusinessFeedData first = this.recBusinessFeedDatas.get(0);
        if (first == null || first.cellOperationInfo == null || first.cellOperationInfo.cookie == null) {
            return null;
        }
        return first.cellOperationInfo.cookie.get(Integer.valueOf(3));
    }

    public boolean isLiveVideoFeed() {
        return this.cellLive != null;
    }

    public boolean isVideo() {
        return this.cellVideoInfo != null;
    }

    public boolean isFakeFeed() {
        return this.cellVideoInfo != null && this.cellVideoInfo.isFakeFeed;
    }

    /**
     * A container of friends' videos (its row is a container of the sub feeds); a feed that only
     * has a video of its own is shown as a plain feed.
     */
    public boolean isFriendVideoFeed() {
        return this.cellVideoInfo != null && this.recBusinessFeedDatas != null && !isGDTAdvFeed();
    }

    public boolean isFrdLikeVideoContainer() {
        return this.cellFrdlikeContainer != null && this.cellVideoInfo != null;
    }

    public boolean isDeleteOnTimeFeed() {
        return getFeedCommInfo().feedsDelTime > 0L;
    }

    public boolean hasCustomDropList() {
        return this.cellFeedCommInfo != null && this.cellFeedCommInfo.customDroplist != null && !this.cellFeedCommInfo.customDroplist.isEmpty();
    }

    public boolean isSubOfMultiAdvContainerFeed() {
        return getFeedCommInfo().isSubOfMultiAdvContainerFeed;
    }

    public boolean isSubOfSingleAdvContainerFeed() {
        return getFeedCommInfo().isSubOfSingleAdvContainerFeed;
    }

    public boolean isSubOfSingleAdvContainerNewStyle() {
        return isSubOfSingleAdvContainerFeed() && isNewAdvStyle();
    }

    public boolean isSingleAdvContainerNewStyle() {
        return isSingleAdvContainerFeed() && isNewAdvStyle();
    }

    public boolean isSubOfFriendBirthdayContainerFeed() {
        return this.isSubFeed && this.parentContainerSubType == CONTAINER_SUBTYPE_FRIEND_BIRTHDAY;
    }

    public boolean isAdvContainerFirstFeed() {
        return this.isSubFeed && this.containerIndex == 0
                && (this.parentContainerSubType == CONTAINER_SUBTYPE_MULTI_ADV || this.parentContainerSubType == CONTAINER_SUBTYPE_SINGLE_ADV);
    }

    private boolean isContainer(long subType) {
        return this.containerSubType == subType;
    }

    public boolean isMultiAdvContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_MULTI_ADV);
    }

    public boolean isSingleAdvContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_SINGLE_ADV);
    }

    public boolean isSpecialCareInContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_SPECIAL_CARE);
    }

    public boolean isFriendLikeContainer() {
        return isContainer(CONTAINER_SUBTYPE_FRIEND_LIKE);
    }

    public boolean isCardFriendsRecommendContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_FRIENDS_RECOMMEND);
    }

    public boolean isCardSchoolRecommendContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_SCHOOL_RECOMMEND);
    }

    public boolean isFriendBirthdayContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_FRIEND_BIRTHDAY);
    }

    public boolean isCardFollowMoreRecommendContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_FOLLOW_MORE_RECOMMEND);
    }

    public boolean isCardSpecialFollowMoreRecommendContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_SPECIAL_FOLLOW_MORE_RECOMMEND);
    }

    public boolean isCardFollowMoreRecommendVerticalFeed() {
        return isContainer(CONTAINER_SUBTYPE_FOLLOW_MORE_RECOMMEND_VERTICAL);
    }

    public boolean isRecommendLiveShowContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_LIVE_SHOW_RECOMMEND);
    }

    public boolean isRecomMyEventTagContainerFeed() {
        return isContainer(CONTAINER_SUBTYPE_MY_EVENT_TAG);
    }

    public boolean isSquareCardStyle() {
        return isCardFriendsRecommendContainerFeed() || isCardSchoolRecommendContainerFeed() || isCardFollowMoreRecommendContainerFeed();
    }

    public boolean isSingleCardStyle() {
        return isCardSpecialFollowMoreRecommendContainerFeed() || isCardFollowMoreRecommendVerticalFeed();
    }

    public boolean isCardStyleButtonButtom() {
        return isSquareCardStyle() && this.cellRecommAction != null;
    }

    public boolean isFunctionGuideFeed() {
        return this.cellFunctionGuide != null;
    }

    public boolean isNewGuideFeed() {
        return this.cellGuiding != null;
    }

    public boolean isFriendBirthdayGift() {
        return this.cellFriendBirthdayGift != null;
    }

    public boolean isFriendAnniversaryFeed() {
        return this.cellHeader != null && this.cellHeader.tih_year > 0 && this.cellRecommAction != null;
    }

    public boolean isRegisterAnniversaryFeed() {
        return this.cellHeader != null && this.cellHeader.tih_year > 0 && this.cellRecommAction == null;
    }

    public boolean isFriendPlayingFeed() {
        return this.cellInterest != null;
    }

    public boolean isRecomEventTagFeed() {
        return this.cellRecomTag != null;
    }

    public boolean isNegativeFeedback() {
        return this.cellNegativeFeedback != null;
    }

    public boolean isThemeAlbumFeed() {
        return this.cellTheme != null && this.cellPictureInfo != null;
    }

    public boolean isDynamicAlbumFeed() {
        return this.cellDynamicAlbum != null;
    }

    public boolean isBabyAlbumFeed() {
        return this.cellPictureInfo != null && this.cellPictureInfo.isBabyAlbumData();
    }

    public boolean isTravelAlbumFeed() {
        return this.cellPictureInfo != null && this.cellPictureInfo.isTravelAlbumData();
    }

    public boolean isQzoneCardFeed() {
        return this.cellCover != null;
    }

    public boolean isHasHighFive() {
        return this.cellHighFiveInfo != null;
    }

    public boolean isCoupleFeed() {
        return getUser().isSweetVip != 0;
    }

    public boolean isInterestMessageFeeds() {
        return this.cellInterestingMessageEmotion != null;
    }

    private boolean hasCommentPlugin(int actionType) {
        return this.cellCommentInfo != null && this.cellCommentInfo.cellCommentPlugin != null
                && this.cellCommentInfo.cellCommentPlugin.action_type == actionType;
    }

    public boolean isFeedCommentInsertImage() {
        return hasCommentPlugin(CellCommentPlugin.ACTION_INSERT_IMAGE);
    }

    public boolean isFeedCommentRedPocket() {
        return hasCommentPlugin(CellCommentPlugin.ACTION_RED_POCKET);
    }

    public boolean isFeedCommentRedPocketEnable() {
        return isFeedCommentRedPocket() && !isSecretFeed();
    }

    public CellSeparator getSeparatorInfo() {
        return this.cellSeparator;
    }

    /**
     * The extra reserves each click on a secret feed is reported with; none when the feed names
     * none.
     */
    public ArrayList<Integer> getSecretFeedLpReserves() {
        return this.secretFeedLpReserves == null ? new ArrayList<Integer>() : this.secretFeedLpReserves;
    }

    /**
     * A secret feed takes no secret comments, so its comment panel offers public ones only.
     */
    public boolean isHideSecretComment() {
        return isSecretFeed();
    }

    /**
     * A multi ad container of the new style, which shows its ads as a grid of three.
     */
    public boolean isAdvContainerThreeGridStyle() {
        return isMultiAdvContainerFeed() && isNewAdvStyle();
    }

    /**
     * A GDT video ad, whose video may play with its sound on in the list.
     */
    public boolean isSupportSoundPlayOut() {
        return isGDTAdvFeed() && getFeedCommInfo().isVideoAdv();
    }

    /**
     * An ad of the advertiser's own media card.
     */
    public boolean isMyMediaCardAdvFeed() {
        return isGDTAdvFeed() && this.isMyMediaCardAdv;
    }

    public boolean isFeedCommentRapidCommentInBox() {
        return hasCommentPlugin(CellCommentPlugin.ACTION_RAPID_COMMENT);
    }

    @Override
    public void writeTo(ContentValues values) {
        // Every @NeedParcel field goes into one byte array; marshall runs before recycle returns
        // the parcel to the pool.
        Parcel parcel = Parcel.obtain();
        parcel.setDataPosition(0);
        ParcelableWrapper.writeToParcel(parcel, 0, this);
        byte[] buf = parcel.marshall();
        parcel.recycle();
        values.put("feed_data", buf);
    }
}
