package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellForwardListInfo implements SmartParcelable {
    @NeedParcel
    public int num;
    @NeedParcel
    public boolean isforward;
    @NeedParcel
    public ArrayList<User> fwdmans;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String forwardkey;
    @NeedParcel
    public Map<String, String> extendinfo;

    public String displayStr;

    public CellForwardListInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
