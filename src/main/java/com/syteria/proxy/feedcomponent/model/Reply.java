package com.syteria.proxy.feedcomponent.model;


import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.HashMap;

import mqq.app.MobileQQ;

public class Reply implements SmartParcelable {
    @NeedParcel
    public String replyId;
    @NeedParcel
    public User user;
    @NeedParcel
    public String content;
    @NeedParcel
    public int date;
    @NeedParcel
    public AudioInfo audioInfo;
    @NeedParcel
    public String refer;
    @NeedParcel
    public boolean isFake;
    @NeedParcel
    public User targetUser;
    @NeedParcel
    public String fakeUinKey;
    @NeedParcel
    public HashMap<String, String> extendInfo;
    @NeedParcel
    public boolean isCanJubao;
    @NeedParcel
    public boolean isliked;
    @NeedParcel
    public int likeNum;
    @NeedParcel
    public ArrayList<CellLikeInfo.LikeMan> likeMen;
    @NeedParcel
    public String replyLikeKey;
    @NeedParcel
    public boolean showLikeIcon;

    public String displayStr;
    public boolean isDeleted;
    public String uinKey;

    public Reply() {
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
