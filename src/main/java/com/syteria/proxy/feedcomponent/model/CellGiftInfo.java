package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellGiftInfo implements SmartParcelable {
    @NeedParcel
    public String giftName;
    @NeedParcel
    public String giftType;
    @NeedParcel
    public String giftId;
    @NeedParcel
    public String giftDesc;
    @NeedParcel
    public String giftBackId;
    @NeedParcel
    public String smallGiftUrl;
    @NeedParcel
    public String bigGitUrl;
    @NeedParcel
    public String audioUrl;
    @NeedParcel
    public String audioBgUrl;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public int actionType;

    public CellGiftInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
