package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellFrdlikeContainer implements SmartParcelable {
    @NeedParcel
    public int blankActiontype;
    @NeedParcel
    public String rightDesc;
    @NeedParcel
    public int rightDescActiontype;

    public CellFrdlikeContainer() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
