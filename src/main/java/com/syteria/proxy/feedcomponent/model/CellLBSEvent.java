package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellLBSEvent implements SmartParcelable {
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public ArrayList<User> userInfoList;
    @NeedParcel
    public long eventId;
    @NeedParcel
    public String desc;

    public CellLBSEvent() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
