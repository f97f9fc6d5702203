package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellDIYData implements SmartParcelable {
    @NeedParcel
    public int iEnable;
    @NeedParcel
    public String strChecksum;
    @NeedParcel
    public long uin;

    public CellDIYData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
