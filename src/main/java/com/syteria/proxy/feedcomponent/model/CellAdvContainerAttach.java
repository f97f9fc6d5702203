package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellAdvContainerAttach implements SmartParcelable {
    @NeedParcel
    public PictureItem picinfo;
    @NeedParcel
    public String remark;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public int isReport;
    @NeedParcel
    public String reportUrl;

    public CellAdvContainerAttach() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
