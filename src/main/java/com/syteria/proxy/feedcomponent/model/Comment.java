package com.syteria.proxy.feedcomponent.model;


import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class Comment implements SmartParcelable {
    @NeedParcel
    public String commentid;
    @NeedParcel
    public String comment;
    @NeedParcel
    public int time;
    @NeedParcel
    public int replyNum;
    @NeedParcel
    public ArrayList<Reply> replies;
    @NeedParcel
    public User user;
    @NeedParcel
    public AudioInfo audioInfo;
    @NeedParcel
    public boolean isFake;
    @NeedParcel
    public String uniKey;
    @NeedParcel
    public String fakeUniKey;
    @NeedParcel
    public ArrayList<PictureItem> pictureItems;
    @NeedParcel
    public ArrayList<PictureItem> commentPictureItems;
    @NeedParcel
    public String refer;
    @NeedParcel
    public String feedKey;
    @NeedParcel
    public Map<String, String> extendInfo;
    @NeedParcel
    public Map<String, byte[]> bybass_extendInfo;
    @NeedParcel
    public int commentType;
    @NeedParcel
    public boolean isPrivate;
    @NeedParcel
    public boolean isliked;
    @NeedParcel
    public int likeNum;
    @NeedParcel
    public String commentLikekey;
    @NeedParcel
    public boolean isStickTop;
    @NeedParcel
    public boolean isNeedShrink;
    @NeedParcel
    public int displayReplyNum;
    @NeedParcel
    public int displayflag;
    @NeedParcel
    public ArrayList<CellLikeInfo.LikeMan> likeMen;
    @NeedParcel
    public boolean isCanJubao;
    @NeedParcel
    public boolean needShowPraiseButton;

    public String displayStr;
    public boolean isDeleted;

    public Comment() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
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
