package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellReferInfo implements SmartParcelable {

    public String appName;
    public String image;
    public int actionType;
    public String actionUrl;
    public String appid;
    public boolean showLinkColor;
    public String uniKey;
    public String uniKeyTitle;

    public CellReferInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
