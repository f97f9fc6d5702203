/*
 * Holds one recommended video feed item as a parcelable bean: media and cover URLs, author, sizes,
 * counters, durations and recommendation-tracking strings. Every instance field except ad_pos
 * carries @NeedParcel. The constructor derives unikey and curkey from appid, ugckey and ownuin.
 */
package com.syteria.commoncode.module.videorecommend.model;

import com.tencent.component.app.common.SmartParcelable;

import com.tencent.component.annotation.NeedParcel;

public class TopicFeedData implements SmartParcelable {
    /**
     * Each KEY_ constant equals the name of a field below, except KEY_TOPIC_ID, whose value
     * "topic_id" differs from the field name topicId.
     */
    public static final String KEY_UGCKEY = "ugckey";
    public static final String KEY_RECOM_POS = "recom_pos";
    public static final String KEY_RECOM_SOURCE = "recom_source";
    public static final String KEY_RESERVES = "reserves";
    public static final String KEY_RESERVES_2 = "reserves2";
    public static final String KEY_RESERVES_3 = "reserves3";
    public static final String KEY_SUBACTION_TYPE = "subactiontype";
    public static final String KEY_TOPIC_ID = "topic_id";

    @NeedParcel
    public String imageDownloadUrl;

    @NeedParcel
    public String coverUrl;

    @NeedParcel
    public String jumpDetailUrl;

    @NeedParcel
    public String videoUrl;

    @NeedParcel
    public String summary;

    @NeedParcel
    public String nickname;

    @NeedParcel
    public long ownuin;

    @NeedParcel
    public String topicId;

    @NeedParcel
    public String title;

    @NeedParcel
    public int width;

    @NeedParcel
    public int height;

    /**
     * Defaults to 7062 unless overwritten. The field initializer runs before the constructor body,
     * so this value is what the constructor's key uses.
     */
    @NeedParcel
    public int appid = 7062;

    @NeedParcel
    public String ugckey;

    @NeedParcel
    public String videoId;

    @NeedParcel
    public String unikey;

    @NeedParcel
    public String curkey;

    @NeedParcel
    public long videoTime;

    @NeedParcel
    public String showVideoTime;

    @NeedParcel
    public int viewNum;

    @NeedParcel
    public int likeNum;

    @NeedParcel
    public int likeType;

    @NeedParcel
    public int commentNum;

    @NeedParcel
    public int tagId;

    @NeedParcel
    public int cover_width;

    @NeedParcel
    public int cover_height;

    @NeedParcel
    public long time;

    @NeedParcel
    public long originVideoSize;

    @NeedParcel
    public long validVideoTime;

    @NeedParcel
    public String validVideoTimeDesc;

    @NeedParcel
    public int orgWebSite;

    @NeedParcel
    public String reserves;

    @NeedParcel
    public String reserves2;

    @NeedParcel
    public String reserves3;

    @NeedParcel
    public String recom_pos;

    @NeedParcel
    public String recom_source;

    @NeedParcel
    public boolean isAutoPlay;

    @NeedParcel
    public boolean isCircle;

    @NeedParcel
    public String webviewUrl;

    @NeedParcel
    public String subactiontype;

    public String ad_pos;

    public TopicFeedData() {
        // This runs before a caller can set ugckey or ownuin, so both keys come out as
        // "7062_null_0" (appid default, null string, zero long). Later assignments to those fields
        // do not recompute either key.
        unikey = curkey = appid + "_" + ugckey + "_" + ownuin;
    }

}
