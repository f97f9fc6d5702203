package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellDynamicAlbum implements SmartParcelable {
    @NeedParcel
    public int opmask;
    @NeedParcel
    public String layerTitle;
    @NeedParcel
    public String layerText;
    @NeedParcel
    public String buttonText;

    public CellDynamicAlbum() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
