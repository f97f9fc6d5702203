package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class ShootInfo implements SmartParcelable {
    @NeedParcel
    public int latitude;
    @NeedParcel
    public int longitude;
    @NeedParcel
    public int altitude;
    @NeedParcel
    public String shoot_location;
    @NeedParcel
    public long shoot_time;
    @NeedParcel
    public Map<String, String> extendinfo;

    public ShootInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
