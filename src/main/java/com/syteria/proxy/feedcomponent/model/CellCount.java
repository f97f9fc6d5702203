package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellCount implements SmartParcelable {

    public int num;
    public String desc;
    public String icon;
    public int type;

    public CellCount() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
