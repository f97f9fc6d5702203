package com.syteria.proxy.feedcomponent.model;

import NS_MOBILE_FEEDS.s_droplist_option;

import android.text.format.DateUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellFeedCommInfo implements SmartParcelable {
    @NeedParcel
    public int appid;
    @NeedParcel
    public int subid;
    @NeedParcel
    public String refer;
    @NeedParcel
    public long time;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public int originaltype;
    @NeedParcel
    public int operatemask;
    @NeedParcel
    public int operatemask2;
    @NeedParcel
    public int positionmask;
    @NeedParcel
    public int positionmask2;
    @NeedParcel
    public String feedskey;
    @NeedParcel
    public String clientkey;
    @NeedParcel
    public String ugckey;
    @NeedParcel
    public String orglikekey;
    @NeedParcel
    public String curlikekey;
    @NeedParcel
    public int feedsType;
    @NeedParcel
    public int feedsAttr;
    @NeedParcel
    public int feedsAttr2;
    @NeedParcel
    public long showMask;
    @NeedParcel
    public String ugcRightKey;
    @NeedParcel
    public int ugcRight;
    @NeedParcel
    public int spaceRight;
    @NeedParcel
    public int uflag;
    @NeedParcel
    public String cacheTimeString;
    @NeedParcel
    public long timeStringCacheValidStart;
    @NeedParcel
    public long timeStringCacheValidEnd;
    @NeedParcel
    public boolean isFollowed;
    @NeedParcel
    public boolean isSpecialFollowed;
    @NeedParcel
    public boolean needShowFollowBtn;
    @NeedParcel
    public boolean isFriendAdded;
    @NeedParcel
    public boolean isHotFeedsFetched;
    @NeedParcel
    public String feedsid;
    @NeedParcel
    public String interestkey;
    @NeedParcel
    public int recomtype;
    @NeedParcel
    public long advStyle;
    @NeedParcel
    public long adv_subtype;
    @NeedParcel
    public boolean isSubOfMultiAdvContainerFeed;
    @NeedParcel
    public boolean isSubOfSingleAdvContainerFeed;
    @NeedParcel
    public long recomreportid;
    @NeedParcel
    public int reportfeedsattr;
    @NeedParcel
    public int recomlayout;
    @NeedParcel
    public int wup_feeds_type;
    @NeedParcel
    public Map<Integer, Integer> stMapABTest;
    @NeedParcel
    public ArrayList<s_droplist_option> customDroplist;
    @NeedParcel
    public boolean isStay;
    @NeedParcel
    public long feedsDelTime;
    @NeedParcel
    public String paykey;
    @NeedParcel
    public int iClick_area;
    @NeedParcel
    public String sqDynamicFeedsKey;
    @NeedParcel
    public boolean hasDoAdvBtnAnimation;
    @NeedParcel
    public Map<String, String> extendInfo;
    @NeedParcel
    public Map<String, byte[]> extendInfoData;
    @NeedParcel
    public int hot_score;
    @NeedParcel
    public boolean is_kuolie;
    @NeedParcel
    public boolean needPopupGdtTable;
    @NeedParcel
    public boolean pull_qzone;

    public boolean isInstalled;

    // recomtype: why a feed not from a friend is in the list. 5 comes from kandian and 7 is a plain
    // recommendation (see the click processors).
    public static final int RECOM_TYPE_NONE = 0;
    public static final int RECOM_TYPE_FAMOUS = 1;
    public static final int RECOM_TYPE_YUNYING = 2;
    public static final int RECOM_TYPE_QBOSS_PURCHASE = 3;
    public static final int RECOM_TYPE_HOT = 4;
    public static final int RECOM_TYPE_KANDIAN = 5;
    public static final int RECOM_TYPE_LIKE_FAMOUS = 6;
    public static final int RECOM_TYPE_RECOMMEND = 7;
    public static final int RECOM_TYPE_MAY_KNOW_FRIEND = 8;
    public static final int RECOM_TYPE_RANKING = 9;
    public static final int RECOM_TYPE_FAMOUS_SPACE = 10;
    public static final int RECOM_TYPE_LIVE_SHOW = 11;
    public static final int RECOM_TYPE_TODAY_IN_HISTORY = 13;
    public static final int RECOM_TYPE_PLAY_BAR = 14;

    // feedsType of adverts and operation feeds.
    public static final int FEEDS_TYPE_ADV = 1;
    public static final int FEEDS_TYPE_QBOSS = 2;
    public static final int FEEDS_TYPE_OPERATION = 3;

    // adv_subtype of an advert.
    public static final long ADV_SUBTYPE_APP = 1L;
    public static final long ADV_SUBTYPE_VIDEO = 2L;
    public static final long ADV_SUBTYPE_VIDEO_SHARE = 3L;
    public static final long ADV_SUBTYPE_FAMOUS_RECOMM = 4L;
    public static final long ADV_SUBTYPE_BRAND_UGC = 5L;

    // feedsAttr bits.
    public static final int FEEDS_ATTR_TOP = 0x1;
    public static final int FEEDS_ATTR_REAL_TIME_TTT_REPORT = 0x100000;

    // operatemask bits (OperatemaskUtil tests bit actionType), and recomlayout.
    public static final int OPERATE_CUSTOM_PRAISE = 5;
    public static final int OPERATE_PRESENT = 6;
    public static final int RECOM_LAYOUT_PIC_UP = 1;

    // The droplist option that follows the feed's owner.
    public static final int DROPLIST_ACTION_FOLLOW = 1;

    private boolean showDate;
    private boolean showDateCalculated;

    public CellFeedCommInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public Map<Integer, Integer> getStMapABTest() {
        return this.stMapABTest;
    }

    /**
     * The feed's time in milliseconds (time is sent in seconds).
     */
    public long getTime() {
        return this.time * 1000L;
    }

    /**
     * The time text shown on the feed. It is kept in cacheTimeString together with the span in which
     * it stays right (timeStringCacheValidStart..End), and made anew outside that span.
     */
    public String getDisplayTimeString() {
        if (!displayTimeStrValid()) {
            long now = System.currentTimeMillis();
            long feedTime = getTime();
            this.cacheTimeString = DateUtils.getRelativeTimeSpanString(feedTime, now, DateUtils.MINUTE_IN_MILLIS).toString();
            long age = Math.max(0L, now - feedTime);
            long step = age < DateUtils.HOUR_IN_MILLIS ? DateUtils.MINUTE_IN_MILLIS
                    : age < DateUtils.DAY_IN_MILLIS ? DateUtils.HOUR_IN_MILLIS : DateUtils.DAY_IN_MILLIS;
            this.timeStringCacheValidStart = now;
            this.timeStringCacheValidEnd = now + step - age % step;
        }
        return this.cacheTimeString;
    }

    public boolean displayTimeStrValid() {
        long now = System.currentTimeMillis();
        return this.cacheTimeString != null && now >= this.timeStringCacheValidStart && now < this.timeStringCacheValidEnd;
    }

    public boolean isShowDate() {
        return this.showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public boolean isShowDateCalculated() {
        return this.showDateCalculated;
    }

    public void setShowDateCalculated(boolean calculated) {
        this.showDateCalculated = calculated;
    }

    public boolean isBizRecomFeeds() {
        return this.recomtype != RECOM_TYPE_NONE;
    }

    public boolean isBizRecomFamousFeeds() {
        return this.recomtype == RECOM_TYPE_FAMOUS;
    }

    public boolean isLikeRecommFamousFeed() {
        return this.recomtype == RECOM_TYPE_LIKE_FAMOUS;
    }

    public boolean isFamousSpaceRecommFeed() {
        return this.recomtype == RECOM_TYPE_FAMOUS_SPACE;
    }

    public boolean isYunYingFeeds() {
        return this.recomtype == RECOM_TYPE_YUNYING;
    }

    public boolean isQbossPurchaseFeeds() {
        return this.recomtype == RECOM_TYPE_QBOSS_PURCHASE;
    }

    public boolean isHotRecommFeed() {
        return this.recomtype == RECOM_TYPE_HOT;
    }

    public boolean isHotRecommFeeds() {
        return isHotRecommFeed();
    }

    public boolean isMayKnowFriendFeed() {
        return this.recomtype == RECOM_TYPE_MAY_KNOW_FRIEND;
    }

    public boolean isRankingFeeds() {
        return this.recomtype == RECOM_TYPE_RANKING;
    }

    public boolean isRecomLiveShowFeed() {
        return this.recomtype == RECOM_TYPE_LIVE_SHOW;
    }

    public boolean isTodayInHistoryFeed() {
        return this.recomtype == RECOM_TYPE_TODAY_IN_HISTORY;
    }

    public boolean isPlayBarFeed() {
        return this.recomtype == RECOM_TYPE_PLAY_BAR;
    }

    public boolean isOperationFeed() {
        return this.feedsType == FEEDS_TYPE_OPERATION;
    }

    public boolean needAdvReport() {
        return this.feedsType == FEEDS_TYPE_ADV;
    }

    public boolean needQBossReport() {
        return this.feedsType == FEEDS_TYPE_QBOSS;
    }

    public boolean isAppAdvFeed() {
        return needAdvReport() && this.adv_subtype == ADV_SUBTYPE_APP;
    }

    public boolean isVideoAdv() {
        return needAdvReport() && this.adv_subtype == ADV_SUBTYPE_VIDEO;
    }

    public boolean isVideoAdvShareFeed() {
        return needAdvReport() && this.adv_subtype == ADV_SUBTYPE_VIDEO_SHARE;
    }

    public boolean isFamousRecommAdvFeed() {
        return needAdvReport() && this.adv_subtype == ADV_SUBTYPE_FAMOUS_RECOMM;
    }

    public boolean isBrandUgcAdvFeeds() {
        return needAdvReport() && this.adv_subtype == ADV_SUBTYPE_BRAND_UGC;
    }

    /**
     * Marks the feed a brand UGC advert, so isBrandUgcAdvFeeds holds.
     */
    public void setBrandUgcAdvFeeds() {
        this.feedsType = FEEDS_TYPE_ADV;
        this.adv_subtype = ADV_SUBTYPE_BRAND_UGC;
    }

    public boolean isTopFeed() {
        return (this.feedsAttr & FEEDS_ATTR_TOP) != 0;
    }

    public boolean isRealTimeTTTReport() {
        return (this.feedsAttr2 & FEEDS_ATTR_REAL_TIME_TTT_REPORT) != 0;
    }

    public boolean isPicUpLayout() {
        return this.recomlayout == RECOM_LAYOUT_PIC_UP;
    }

    public boolean canCustomPraise() {
        return (this.operatemask & 1 << OPERATE_CUSTOM_PRAISE) != 0;
    }

    public boolean canPresent() {
        return (this.operatemask & 1 << OPERATE_PRESENT) != 0;
    }

    /**
     * Whether the operation actionType (a bit of operatemask2) may run on a feed of the request flow.
     */
    public boolean checkReqFlowFeed(int actionType) {
        return (this.operatemask2 & 1 << actionType) != 0;
    }

    public boolean isNeedFollowBtn() {
        return this.needShowFollowBtn && !this.isFollowed;
    }

    public boolean isNeedAddFriendBtn() {
        return isMayKnowFriendFeed() && !this.isFriendAdded;
    }

    public boolean isExistDroplistFollowButton() {
        if (this.customDroplist == null) {
            return false;
        }
        for (s_droplist_option option : this.customDroplist) {
            if (option != null && option.actiontype == DROPLIST_ACTION_FOLLOW) {
                return true;
            }
        }
        return false;
    }
}
