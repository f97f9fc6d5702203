package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class OpBtn implements SmartParcelable {
    @NeedParcel
    public String title;
    @NeedParcel
    public int color;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String url;

    public OpBtn() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
