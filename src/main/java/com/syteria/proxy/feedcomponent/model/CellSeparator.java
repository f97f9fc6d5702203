package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

/**
 * The banner picture a FeedSeparator shows, with the picture's size, and the link a tap on it
 * opens.
 */
public class CellSeparator implements SmartParcelable {
    @NeedParcel
    public String picUrl;
    @NeedParcel
    public int picWidth;
    @NeedParcel
    public int picHeight;
    @NeedParcel
    public String actionUrl;

    public CellSeparator() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
