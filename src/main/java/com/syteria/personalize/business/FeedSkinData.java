package com.syteria.personalize.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

/**
 * The feed skin of one user: its id and type, the banner picture, colours, frame animation and
 * music page.
 */
public class FeedSkinData implements SmartParcelable {

    @NeedParcel
    public long lUin;
    @NeedParcel
    public String sSkinId;
    @NeedParcel
    public int nSkinType;
    @NeedParcel
    public String sPicUrl;
    @NeedParcel
    public String strBgColor;
    @NeedParcel
    public String strGradientColorBegin;
    @NeedParcel
    public String strGradientColorEnd;
    @NeedParcel
    public String strFrameZip;
    @NeedParcel
    public int iFrameRate;
    @NeedParcel
    public String strMusicH5Url;
    @NeedParcel
    public int iNewFeedSkin;
    @NeedParcel
    public long lTime;

    public FeedSkinData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
