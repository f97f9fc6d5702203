package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellSpecialCare implements SmartParcelable {
    @NeedParcel
    public User userInfo;
    @NeedParcel
    public int intimacy;
    @NeedParcel
    public int rankpercent;
    @NeedParcel
    public PictureUrl iconUrlBeforeClick;
    @NeedParcel
    public PictureUrl iconUrlAfterClick;
    @NeedParcel
    public String descriptionBeforeClick;
    @NeedParcel
    public String descriptionAfterClick;
    @NeedParcel
    public boolean isSpecialCare;
    @NeedParcel
    public int visitCnt;
    @NeedParcel
    public int likeCnt;
    @NeedParcel
    public int commentCnt;
    @NeedParcel
    public String relationContent;

    public CellSpecialCare() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
