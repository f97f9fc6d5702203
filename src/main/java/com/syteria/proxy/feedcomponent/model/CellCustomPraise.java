package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellCustomPraise implements SmartParcelable {
    @NeedParcel
    public int iItemId;
    @NeedParcel
    public String strPraisePic;
    @NeedParcel
    public String strPraiseZip;
    @NeedParcel
    public String strPraiseComboZip;
    @NeedParcel
    public int iFrameRate;
    @NeedParcel
    public String strPraiseButton;
    @NeedParcel
    public int type;
    @NeedParcel
    public long uiComboCount;
    @NeedParcel
    public int subType;

    public CellCustomPraise() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
