package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class YYTag implements SmartParcelable {

    public String content;
    public String logo;
    public int actiontype;
    public String actionurl;
    public int scene;

    public int displaytype;

    public YYTag() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
