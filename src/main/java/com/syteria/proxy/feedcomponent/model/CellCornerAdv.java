package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellCornerAdv implements SmartParcelable {
    @NeedParcel
    public PictureItem gifIinfo;
    @NeedParcel
    public PictureItem feedbackInfo;
    @NeedParcel
    public PictureItem advInfo;
    @NeedParcel
    public int feedbackAppearTime;
    @NeedParcel
    public int advAppearTime;
    @NeedParcel
    public int advHoldTime;
    @NeedParcel
    public int minVideoTime;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public boolean showCornerAdv;
    @NeedParcel
    public int hasReportExposure;

    public CellCornerAdv() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
