package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellHighFiveInfo implements SmartParcelable {
    @NeedParcel
    public long highFiveCount;
    @NeedParcel
    public int itemId;
    @NeedParcel
    public String easterEggResUrl;
    @NeedParcel
    public String leftHighFiveResUrl;
    @NeedParcel
    public String rightHighFiveResUrl;
    @NeedParcel
    public String textPraise;
    @NeedParcel
    public String originText;

    public CellHighFiveInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
