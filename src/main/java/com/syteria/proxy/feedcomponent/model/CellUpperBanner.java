package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class CellUpperBanner implements SmartParcelable {
    @NeedParcel
    public PictureItem picdata;
    @NeedParcel
    public String title;
    @NeedParcel
    public String summary;
    @NeedParcel
    public String button_title;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public String action_url;
    @NeedParcel
    public int banner_type;
    @NeedParcel
    public HashMap<String, String> extendInfo;

    public CellUpperBanner() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
