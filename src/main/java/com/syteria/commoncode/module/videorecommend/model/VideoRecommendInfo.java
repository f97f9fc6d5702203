package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_FEEDS.single_feed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.CellCommentInfo;
import com.syteria.proxy.feedcomponent.model.CellCornerAdv;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellForwardListInfo;
import com.syteria.proxy.feedcomponent.model.CellIdInfo;
import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.CellOperationInfo;
import com.syteria.proxy.feedcomponent.model.CellRecommAction;
import com.syteria.proxy.feedcomponent.model.CellRecommHeader;
import com.syteria.proxy.feedcomponent.model.CellRedBonus;
import com.syteria.proxy.feedcomponent.model.CellSummary;
import com.syteria.proxy.feedcomponent.model.CellUserInfo;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo$StreamInfo;
import com.tencent.mobileqq.qzoneplayer.video.PictureUrl;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import cooperation.qzone.model.WeishiFeedInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * One video of the recommended video list: the cells of its feed that the video pages show.
 */
public class VideoRecommendInfo implements SmartParcelable {

    @NeedParcel
    public CellFeedCommInfo mFeedCommInfo;
    @NeedParcel
    public CellUserInfo mCellUserInfo;
    @NeedParcel
    public CellIdInfo mCellIdInfo;
    @NeedParcel
    public CellSummary mCellSummary;
    @NeedParcel
    public VideoInfo mCellVideoInfo;
    @NeedParcel
    public CellLikeInfo mCellLikeInfo;
    @NeedParcel
    public CellCommentInfo mCellCommentInfo;
    @NeedParcel
    public CellOperationInfo mCellOperationInfo;
    @NeedParcel
    public CellBottomRecomm mCellBottomRecomm;
    @NeedParcel
    public CellRecommAction mCellRecommAction;
    @NeedParcel
    public CellRecommHeader mCellRecommHeader;
    @NeedParcel
    public CellCornerAdv mCellCornerAdv;
    @NeedParcel
    public CellRedBonus mCellRedBonus;
    @NeedParcel
    public CellForwardListInfo mCellForwardListInfo;

    /** The video the page was opened with, as against those recommended after it. */
    public boolean mIsOriginal;

    /** Built from a topic page's data (convertFromTopicFeedData) rather than from a feed. */
    public boolean mIsTopicData;

    /** The original of this forwarded feed has been deleted. */
    public boolean mIsOriginalDeleted;

    /** An ad banner (icon, remark or button) shows below the video; the list sets it as it binds. */
    public boolean hasAdvBannerBelowVideo;

    /** 1 for a video opened from an album: its cell id is then albumid + "_" + lloc. */
    public int isFrom;

    /** The pre-roll ad the server gave for this video, if any. */
    private PasterVideoInfo pasterVideoInfo;

    public VideoRecommendInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Takes the cells of a feed; returns null for a null feed.
     */
    public static VideoRecommendInfo convertFromBusinessFeedData(BusinessFeedData data) {
        if (data == null) {
            return null;
        }
        VideoRecommendInfo info = new VideoRecommendInfo();
        info.mFeedCommInfo = data.cellFeedCommInfo;
        info.mCellUserInfo = data.cellUserInfo;
        info.mCellIdInfo = data.cellIdInfo;
        info.mCellSummary = data.cellSummary;
        info.mCellVideoInfo = data.cellVideoInfo;
        info.mCellLikeInfo = data.cellLikeInfo;
        info.mCellCommentInfo = data.cellCommentInfo;
        info.mCellOperationInfo = data.cellOperationInfo;
        info.mCellBottomRecomm = data.cellBottomRecomm;
        info.mCellRecommAction = data.cellRecommAction;
        info.mCellRecommHeader = data.cellRecommHeader;
        info.mCellCornerAdv = data.cellCornerAdv;
        info.mCellRedBonus = data.cellRedBonus;
        info.mCellForwardListInfo = data.cellForwardInfo;
        return info;
    }

    /**
     * The video as the Weishi video layer takes it; null when there is no video.
     */
    public WeishiFeedInfo convertWeishiFeedInfo() {
        if (this.mCellVideoInfo == null) {
            return null;
        }
        WeishiFeedInfo info = new WeishiFeedInfo();
        info.videoInfo = PictureViewerFactory.convertVideoInfo(this.mCellVideoInfo);
        return info;
    }

    /**
     * The video of a feed as the Weishi video layer takes it; null for a null feed or one
     * without video.
     */
    public static WeishiFeedInfo convertFromFeedData(BusinessFeedData data) {
        VideoRecommendInfo info = convertFromBusinessFeedData(data);
        return info == null ? null : info.convertWeishiFeedInfo();
    }

    /**
     * Parses one feed of the video list answer the way the feed list parses it; null when the
     * feed has no cells.
     */
    public static VideoRecommendInfo convertFromJceData(single_feed feed) {
        return convertFromBusinessFeedData(BusinessFeedData.createFrom(feed, 0));
    }

    /**
     * Parses the feeds of a video list answer, skipping those without cells.
     */
    public static ArrayList<VideoRecommendInfo> convertFromJceDataList(List<single_feed> feeds) {
        ArrayList<VideoRecommendInfo> list = new ArrayList<VideoRecommendInfo>();
        if (feeds != null) {
            for (single_feed feed : feeds) {
                VideoRecommendInfo info = convertFromJceData(feed);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public static VideoPlayInfo convertToVideoPlayInfo(VideoRecommendInfo info) {
        return convertToVideoPlayInfo(info, true);
    }

    /**
     * What the player needs of the video; null when there is no video cell. isAutoPlay is the
     * video's own auto play flag when autoPlay is true, else false.
     */
    public static VideoPlayInfo convertToVideoPlayInfo(VideoRecommendInfo info, boolean autoPlay) {
        if (info == null || info.mCellVideoInfo == null) {
            return null;
        }
        VideoInfo video = info.mCellVideoInfo;
        VideoPlayInfo playInfo = new VideoPlayInfo();
        playInfo.videoId = video.videoId;
        playInfo.width = video.width;
        playInfo.height = video.height;
        playInfo.videoTime = video.videoTime;
        playInfo.videoStatus = video.videoStatus;
        playInfo.isCircle = video.isCircle;
        playInfo.isAutoPlay = autoPlay && video.isAutoPlay;
        playInfo.processor = video.processor;
        if (video.coverUrl != null) {
            playInfo.coverUrl = new PictureUrl();
            playInfo.coverUrl.url = video.coverUrl.url;
            playInfo.coverUrl.width = video.coverUrl.width;
            playInfo.coverUrl.height = video.coverUrl.height;
        }
        playInfo.segmentVideoInfo = new SegmentVideoInfo();
        if (video.videoUrl != null && video.videoUrl.url != null) {
            HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();
            streams.put(Integer.valueOf(0), new SegmentVideoInfo$StreamInfo(video.videoUrl.url, (int) video.videoTime));
            playInfo.segmentVideoInfo.setStreams(streams);
        }
        if (info.mFeedCommInfo != null) {
            playInfo.feedKey = info.mFeedCommInfo.feedskey;
            playInfo.feedTime = info.mFeedCommInfo.time;
        }
        if (info.mCellUserInfo != null && info.mCellUserInfo.user != null) {
            playInfo.authorUin = info.mCellUserInfo.user.uin;
            playInfo.authorNickname = info.mCellUserInfo.user.nickName;
        }
        if (info.mCellOperationInfo != null) {
            playInfo.feedReportCookie = info.mCellOperationInfo.cookie;
        }
        return playInfo;
    }

    /**
     * A topic page's video as a list item: the topic's owner, keys, summary and video, marked
     * mIsTopicData. Null for null data.
     */
    public static VideoRecommendInfo convertFromTopicFeedData(TopicFeedData data) {
        if (data == null) {
            return null;
        }
        VideoRecommendInfo info = new VideoRecommendInfo();
        info.mIsTopicData = true;
        info.mFeedCommInfo = new CellFeedCommInfo();
        info.mFeedCommInfo.appid = data.appid;
        info.mFeedCommInfo.ugckey = data.ugckey;
        info.mFeedCommInfo.orglikekey = data.unikey;
        info.mFeedCommInfo.curlikekey = data.curkey;
        info.mCellUserInfo = new CellUserInfo();
        info.mCellUserInfo.user = new User();
        info.mCellUserInfo.user.set(data.ownuin, data.nickname);
        info.mCellSummary = new CellSummary();
        info.mCellSummary.summary = data.summary;
        info.mCellVideoInfo = new VideoInfo();
        info.mCellVideoInfo.videoId = data.videoId;
        info.mCellVideoInfo.videoUrl = new VideoUrl();
        info.mCellVideoInfo.videoUrl.url = data.videoUrl;
        info.mCellVideoInfo.coverUrl = new com.syteria.proxy.feedcomponent.model.PictureUrl(data.coverUrl, data.width, data.height);
        info.mCellVideoInfo.width = data.width;
        info.mCellVideoInfo.height = data.height;
        info.mCellVideoInfo.videoTime = data.videoTime;
        info.mCellVideoInfo.showVideoTime = data.showVideoTime;
        return info;
    }

    public String getFeedTypeStr() {
        BusinessFeedData data = BusinessFeedData.createBusinessFeedData(this);
        return data != null ? data.getFeedTypeStr() : null;
    }

    public PasterVideoInfo getPasterVideoInfo() {
        return this.pasterVideoInfo;
    }

    public void setPasterVideoInfo(PasterVideoInfo pasterVideoInfo) {
        this.pasterVideoInfo = pasterVideoInfo;
    }

    /**
     * What the player needs to play the pre-roll ad: its id, size, length and url. Null when
     * there is no ad or it has no url.
     */
    public VideoPlayInfo initPasterVideoPlayInfo() {
        if (this.pasterVideoInfo == null || this.pasterVideoInfo.videourl == null || this.pasterVideoInfo.videourl.length() == 0) {
            return null;
        }
        VideoPlayInfo playInfo = new VideoPlayInfo();
        playInfo.videoId = this.pasterVideoInfo.vid;
        playInfo.width = this.pasterVideoInfo.width;
        playInfo.height = this.pasterVideoInfo.height;
        playInfo.videoTime = this.pasterVideoInfo.duration;
        playInfo.segmentVideoInfo = new SegmentVideoInfo();
        HashMap<Integer, SegmentVideoInfo$StreamInfo> streams = new HashMap<Integer, SegmentVideoInfo$StreamInfo>();
        streams.put(Integer.valueOf(0), new SegmentVideoInfo$StreamInfo(this.pasterVideoInfo.videourl, this.pasterVideoInfo.duration));
        playInfo.segmentVideoInfo.setStreams(streams);
        return playInfo;
    }

    public void setCellFeedCommInfo(CellFeedCommInfo feedCommInfo) {
        this.mFeedCommInfo = feedCommInfo;
    }

    public String getUgcKey() {
        return this.mFeedCommInfo != null ? this.mFeedCommInfo.ugckey : null;
    }

    // The same tests as BusinessFeedData's, on this video's common cell.

    public boolean isAdFeeds() {
        return this.mFeedCommInfo != null && (this.mFeedCommInfo.feedsAttr & 0xC00) != 0;
    }

    public boolean isGDTAdvFeed() {
        return this.mFeedCommInfo != null && this.mFeedCommInfo.needAdvReport();
    }

    public boolean isBrandUgcAdvFeeds() {
        return this.mFeedCommInfo != null && this.mFeedCommInfo.isBrandUgcAdvFeeds();
    }

    public boolean isVideoAdv() {
        return this.mFeedCommInfo != null && this.mFeedCommInfo.isVideoAdv();
    }

    /**
     * An app ad shown in the page's card window, with its download action.
     */
    public boolean isWindowAd() {
        return this.mFeedCommInfo != null && this.mFeedCommInfo.isAppAdvFeed();
    }

    public boolean hasCustomDropList() {
        return this.mFeedCommInfo != null && this.mFeedCommInfo.customDroplist != null && !this.mFeedCommInfo.customDroplist.isEmpty();
    }

    /**
     * Whether a paster ad may play before this video.
     */
    public boolean allowShowPaster() {
        return this.mCellVideoInfo != null && this.mCellVideoInfo.allowShowPasterVideoAdv;
    }

    public static boolean isContentOrigin(VideoRecommendInfo info) {
        return info != null && info.mIsOriginal;
    }
}
