package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class KingCardInfo implements SmartParcelable {
    @NeedParcel
    public boolean showGuide;
    @NeedParcel
    public String buttonTitle;
    @NeedParcel
    public String jumpUrl;

    public KingCardInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
