package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellLbsInfo implements SmartParcelable {
    @NeedParcel
    public GpsInfo gpsInfo;
    @NeedParcel
    public String location;
    @NeedParcel
    public Map<String, String> extendinfo;
    @NeedParcel
    public boolean showlbs;

    public String uniKey;

    public CellLbsInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean isGpsValid() {
        return this.gpsInfo != null && (this.gpsInfo.latitude != 0 || this.gpsInfo.longtitude != 0);
    }

    public String getLBSString() {
        return this.location;
    }
}
