package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class GpsInfo implements SmartParcelable {
    @NeedParcel
    public int latitude;
    @NeedParcel
    public int longtitude;
    @NeedParcel
    public int altitude;
    @NeedParcel
    public int gpsType;

    public GpsInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
