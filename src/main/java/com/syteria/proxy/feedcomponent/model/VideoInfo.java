package com.syteria.proxy.feedcomponent.model;

import android.text.format.DateUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.media.image.ImageProcessor;
import com.tencent.component.media.image.ImageUrl;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class VideoInfo implements SmartParcelable {
    @NeedParcel
    public String videoId;
    @NeedParcel
    public VideoUrl videoUrl;
    @NeedParcel
    public PictureUrl originUrl;
    @NeedParcel
    public PictureUrl bigUrl;
    @NeedParcel
    public PictureUrl currentUrl;
    @NeedParcel
    public PictureUrl coverUrl;
    @NeedParcel
    public PictureUrl dynamicCoverUrl;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String nativeLikeUrl;
    @NeedParcel
    public VideoUrl highBrUrl;
    @NeedParcel
    public VideoUrl lowBrUrl;
    @NeedParcel
    public VideoUrl originVideoUrl;
    @NeedParcel
    public VideoUrl h265NormalUrl;
    @NeedParcel
    public ArrayList<VideoUrl> videoRateList;
    @NeedParcel
    public int currentVideoRate;
    @NeedParcel
    public long originVideoSize;
    @NeedParcel
    public int fileType;
    @NeedParcel
    public int videoType;
    @NeedParcel
    public long videoTime;
    @NeedParcel
    public String showVideoTime;
    @NeedParcel
    public byte playType;
    @NeedParcel
    public int videoShowType;
    @NeedParcel
    public boolean hasVideoPlayed;
    @NeedParcel
    public int width;
    @NeedParcel
    public int height;
    @NeedParcel
    public int videoStatus;
    @NeedParcel
    public long lastUseTime;
    @NeedParcel
    public boolean forceUseCache;
    @NeedParcel
    public boolean isFrdLikeVideoContainer;
    @NeedParcel
    public boolean isFloatFirst;
    @NeedParcel
    public boolean advMicroVideo;
    @NeedParcel
    public boolean isFeedFirst;
    @NeedParcel
    public boolean isFeedFirstComplete;
    @NeedParcel
    public boolean isFeedComplete;
    @NeedParcel
    public boolean isUploading;
    public java.util.Map<String, String> videoFloatReportParam;
    @NeedParcel
    public String toast;
    @NeedParcel
    public boolean isFakeFeed;
    @NeedParcel
    public VideoRemark videoRemark;
    @NeedParcel
    public long validVideoTime;
    @NeedParcel
    public String validVideoTimeDesc;
    @NeedParcel
    public boolean isCircle;
    @NeedParcel
    public boolean isAutoPlay;
    @NeedParcel
    public int writeFrom;
    @NeedParcel
    public int isGetRecommAfterPlay;
    @NeedParcel
    public int videoStatusFromCellVideo;
    @NeedParcel
    public boolean is360Video;
    @NeedParcel
    public String desc;
    @NeedParcel
    public int videoSource;
    @NeedParcel
    public String sloc;
    @NeedParcel
    public String lloc;
    @NeedParcel
    public int advDelayTime;
    @NeedParcel
    public long shootTime;
    @NeedParcel
    public int videoplaycnt;
    @NeedParcel
    public boolean allowShowPasterVideoAdv;
    @NeedParcel
    public boolean needDeleteLocal;
    @NeedParcel
    public String perfKey;
    @NeedParcel
    public String[] advPriority;
    @NeedParcel
    public boolean isOnWifiPlay;
    @NeedParcel
    public boolean hasSetPlayOnWifi;
    @NeedParcel
    public int autoRefreshSecond;
    @NeedParcel
    public int scrollToNextDelayTime;
    @NeedParcel
    public int videoForm;
    @NeedParcel
    public String gauseBackgroudUrl;
    @NeedParcel
    public ImageUrl gauseBackgroudImageUrl;
    @NeedParcel
    public WeishiInfo weishiInfo;
    @NeedParcel
    public BottomButton bottomButton;
    @NeedParcel
    public KingCardInfo kingCardInfo;
    @NeedParcel
    public int videoClickType;
    @NeedParcel
    public String videoHeaderDesc;
    @NeedParcel
    public boolean isGdtVideoVolumeOpened;
    @NeedParcel
    public boolean isGdtAdVideoPlaying;
    @NeedParcel
    public String albumid;
    @NeedParcel
    public int anonymity;
    @NeedParcel
    public String videoDesc;
    @NeedParcel
    public boolean mOpenFullScreen;

    public boolean isTranscoding;
    public ImageProcessor processor;

    public VideoInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * A feed video marked to play first in the floating player opens there when tapped.
     */
    public boolean isOpenWithFloat() {
        return this.isFloatFirst;
    }

    /**
     * An ad's short video, which the feed plays in place and opens nothing for.
     */
    public boolean isAdvMicroVideo() {
        return this.advMicroVideo;
    }

    /**
     * A video users uploaded themselves, not one carried over from Tencent Video.
     */
    public boolean isUgcVideo() {
        return this.videoRemark == null || !this.videoRemark.isTencentVideo();
    }

    public boolean isAutoPlay() {
        return this.isAutoPlay;
    }

    public boolean isCircle() {
        return this.isCircle;
    }

    /**
     * A duration in milliseconds as m:ss, or h:mm:ss from an hour on.
     */
    public static String getShownTimeFromNumeric(long millis) {
        return DateUtils.formatElapsedTime(Math.max(0L, millis) / 1000L);
    }

    public static class VideoRemark implements SmartParcelable {
        @NeedParcel
        public String iconurl;
        @NeedParcel
        public String icondesc;
        @NeedParcel
        public String remark;
        @NeedParcel
        public int actiontype;
        @NeedParcel
        public String actionurl;
        @NeedParcel
        public int orgwebsite;

        // orgwebsite of a video from Tencent Video.
        public static final int ORG_WEBSITE_TENCENT_VIDEO = 1;

        public VideoRemark() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }

        public String getDisplayRemark() {
            return this.remark;
        }

        public boolean isTencentVideo() {
            return this.orgwebsite == ORG_WEBSITE_TENCENT_VIDEO;
        }
    }
}
