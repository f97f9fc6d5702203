package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellHeader implements SmartParcelable {
    @NeedParcel
    public int type;
    @NeedParcel
    public int tih_year;

    // Header kinds (type): 2 is the anniversary header with a year (tih_year).
    public static final int TYPE_NONE = 0;

    public CellHeader() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public boolean isShowHeader() {
        return this.type != TYPE_NONE;
    }
}
