package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class AudioInfo implements SmartParcelable {
    @NeedParcel
    public String audioKey;
    @NeedParcel
    public int audioTime;
    @NeedParcel
    public String errorMessage;

    public AudioInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
