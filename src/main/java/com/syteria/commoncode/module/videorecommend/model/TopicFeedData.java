package com.syteria.commoncode.module.videorecommend.model;

import com.tencent.component.app.common.SmartParcelable;

import unnamed.ParcelField;

/**
 * Video item data implementing SmartParcelable. The KEY_ constants are string keys named after
 * several of the fields; note that KEY_TOPIC_ID is "topic_id" while the field is topicId.
 */
public class TopicFeedData implements SmartParcelable {
    public static final String KEY_UGCKEY = "ugckey";
    public static final String KEY_RECOM_POS = "recom_pos";
    public static final String KEY_RECOM_SOURCE = "recom_source";
    public static final String KEY_RESERVES = "reserves";
    public static final String KEY_RESERVES_2 = "reserves2";
    public static final String KEY_RESERVES_3 = "reserves3";
    public static final String KEY_SUBACTION_TYPE = "subactiontype";
    public static final String KEY_TOPIC_ID = "topic_id";

    @ParcelField
    public String imageDownloadUrl;

    @ParcelField
    public String coverUrl;

    @ParcelField
    public String jumpDetailUrl;

    @ParcelField
    public String videoUrl;

    @ParcelField
    public String summary;

    @ParcelField
    public String nickname;

    @ParcelField
    public long ownuin;

    @ParcelField
    public String topicId;

    @ParcelField
    public String title;

    @ParcelField
    public int width;

    @ParcelField
    public int height;

    /**
     * Defaults to 7062 and feeds into the keys built in the constructor.
     */
    @ParcelField
    public int appid = 7062;

    @ParcelField
    public String ugckey;

    @ParcelField
    public String videoId;

    @ParcelField
    public String unikey;

    @ParcelField
    public String curkey;

    @ParcelField
    public long videoTime;

    @ParcelField
    public String showVideoTime;

    @ParcelField
    public int viewNum;

    @ParcelField
    public int likeNum;

    @ParcelField
    public int likeType;

    @ParcelField
    public int commentNum;

    @ParcelField
    public int tagId;

    @ParcelField
    public int cover_width;

    @ParcelField
    public int cover_height;

    @ParcelField
    public long time;

    @ParcelField
    public long originVideoSize;

    @ParcelField
    public long validVideoTime;

    @ParcelField
    public String validVideoTimeDesc;

    @ParcelField
    public int orgWebSite;

    @ParcelField
    public String reserves;

    @ParcelField
    public String reserves2;

    @ParcelField
    public String reserves3;

    @ParcelField
    public String recom_pos;

    @ParcelField
    public String recom_source;

    @ParcelField
    public boolean isAutoPlay;

    @ParcelField
    public boolean isCircle;

    @ParcelField
    public String webviewUrl;

    @ParcelField
    public String subactiontype;

    public String ad_pos;

    /**
     * unikey and curkey are computed once, from the field defaults. appid 7062, ugckey null and
     * ownuin 0 give "7062_null_0". Assigning those fields later does not update either key.
     */
    public TopicFeedData() {
        unikey = curkey = appid + "_" + ugckey + "_" + ownuin;
    }

}
