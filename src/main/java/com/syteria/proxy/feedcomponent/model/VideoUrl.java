package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class VideoUrl implements SmartParcelable {
    @NeedParcel
    public String url;
    @NeedParcel
    public int decoderType;
    @NeedParcel
    public int videoRate;

    public VideoUrl() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public VideoUrl(String url) {
        this();
        this.url = url;
    }
}
