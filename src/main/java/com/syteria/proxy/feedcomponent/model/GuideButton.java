package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class GuideButton implements SmartParcelable {
    @NeedParcel
    public String buttonTitle;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String picUrl;

    public GuideButton() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
