package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellFunctionGuide implements SmartParcelable {
    @NeedParcel
    public PictureItem pic;
    @NeedParcel
    public String title;
    @NeedParcel
    public String summary;
    @NeedParcel
    public String button_title;
    @NeedParcel
    public String action_url;
    @NeedParcel
    public int guiding_type;
    @NeedParcel
    public Map<String, String> extendInfo;

    public CellFunctionGuide() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
