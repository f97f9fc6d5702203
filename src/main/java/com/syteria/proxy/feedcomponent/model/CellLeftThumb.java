package com.syteria.proxy.feedcomponent.model;


import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellLeftThumb implements SmartParcelable {
    @NeedParcel
    public int mediaType;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public PictureItem pictureItem;
    @NeedParcel
    public String summary;
    @NeedParcel
    public String title;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String postDatas;
    @NeedParcel
    public boolean usePost;
    @NeedParcel
    public User user;
    @NeedParcel
    public String parsedTitle;
    @NeedParcel
    public String parsedSummary;
    @NeedParcel
    public String remark;
    @NeedParcel
    public int picActionType;
    @NeedParcel
    public String picActionUrl;
    @NeedParcel
    public int userActionType;
    @NeedParcel
    public boolean isPassive;
    @NeedParcel
    public Map<String, String> extendInfo;

    public String titleKey;
    public String summaryKey;
    public String qqMusicId;

    public CellLeftThumb() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public int getActionType() {
        return this.actionType;
    }

    public int getuserActionType() {
        return this.userActionType;
    }

    public String getPostDatas() {
        return this.postDatas;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getParseTitle() {
        return this.parsedTitle;
    }

    public String getParseSummary() {
        return this.parsedSummary;
    }

    public User getUser() {
        return this.user;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public int getPicActionType() {
        return this.picActionType;
    }

    public String getPicActionUrl() {
        return this.picActionUrl;
    }

    public String getQQMusicId() {
        return this.qqMusicId;
    }

    public String getTitleKey() {
        return this.titleKey;
    }

    public String getSummaryKey() {
        return this.summaryKey;
    }

    public PictureItem getPictureItem() {
        return this.pictureItem;
    }

    public void setPictureItem(PictureItem pictureItem) {
        this.pictureItem = pictureItem;
    }

    /**
     * The personal font's id, 0 for the default font. A feed list sorted automatically shows every
     * text in the default font.
     */
    public int getFontId(boolean autoSort) {
        return autoSort ? 0 : CellSummary.parseFontInt(this.extendInfo, CellSummary.KEY_FONT_ID);
    }

    public String getFontUrl(boolean autoSort) {
        return autoSort || this.extendInfo == null ? null : this.extendInfo.get(CellSummary.KEY_FONT_URL);
    }

    public int getFontType(boolean autoSort) {
        return autoSort ? 0 : CellSummary.parseFontInt(this.extendInfo, CellSummary.KEY_FONT_TYPE);
    }
}
