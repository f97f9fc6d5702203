package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellBottomRecomm implements SmartParcelable {
    @NeedParcel
    public PictureItem picinfo;
    @NeedParcel
    public String title;
    @NeedParcel
    public String summary;
    @NeedParcel
    public String buttonIconUrl;
    @NeedParcel
    public PictureUrl buttonIconImageUrl;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public String AdvIconUrl;
    @NeedParcel
    public PictureUrl imageUrl;
    @NeedParcel
    public String summaryColor;
    @NeedParcel
    public String buttontext;
    @NeedParcel
    public int anonymity;
    @NeedParcel
    public JoinList joinlist;
    @NeedParcel
    public boolean isSupportFeedback;
    @NeedParcel
    public int iReportFlag;
    @NeedParcel
    public int iButtonFlag;
    @NeedParcel
    public String weishiDownloadUrl;

    public int joinListTruncateNum;

    // What the bar under a feed recommends (anonymity).
    public static final int TYPE_ADV = 1;
    public static final int TYPE_EVENT_TAG = 2;
    public static final int TYPE_PHOTO = 3;
    public static final int TYPE_WEISHI = 4;
    public static final int TYPE_MAGIC = 5;

    public CellBottomRecomm() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * How many joined users' names the summary keeps when it is cut to fit.
     */
    public void preCalculate() {
        this.joinListTruncateNum = this.joinlist != null && this.joinlist.users != null ? this.joinlist.users.size() : 0;
    }
}
