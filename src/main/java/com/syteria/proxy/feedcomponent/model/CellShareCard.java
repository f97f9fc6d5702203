package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellShareCard implements SmartParcelable {

    public int action_type;
    public String action_url;

    public CellShareCard() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
