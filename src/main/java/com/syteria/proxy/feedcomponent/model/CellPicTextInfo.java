package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellPicTextInfo implements SmartParcelable {
    @NeedParcel
    public int dataNum;
    @NeedParcel
    public ArrayList<PicText> picTexts;

    public String uniKeyLeft;
    public String uniKeyRight;

    public CellPicTextInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
