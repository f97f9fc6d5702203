package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellCover implements SmartParcelable {
    @NeedParcel
    public String coverId;
    @NeedParcel
    public int coverTimeStamp;
    @NeedParcel
    public int cover_type;
    @NeedParcel
    public String cover_music_h5url;

    public CellCover() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
