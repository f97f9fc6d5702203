package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellFunnyTreadSpace implements SmartParcelable {
    @NeedParcel
    public ArrayList<String> actions;
    @NeedParcel
    public Map<String, String> extendInfo;

    public CellFunnyTreadSpace() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
