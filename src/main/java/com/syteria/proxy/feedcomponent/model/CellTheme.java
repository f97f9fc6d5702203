package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.HashMap;

import mqq.app.MobileQQ;

public class CellTheme implements SmartParcelable {
    @NeedParcel
    public int majorForeColor;
    @NeedParcel
    public int minorForeColor;
    @NeedParcel
    public boolean isDeepColor;
    @NeedParcel
    public HashMap<Integer, PictureUrl> mapPhotoUrl;
    @NeedParcel
    public boolean isOptPalette;

    public CellTheme() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
