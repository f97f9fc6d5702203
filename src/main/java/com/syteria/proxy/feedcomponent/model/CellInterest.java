package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellInterest implements SmartParcelable {
    @NeedParcel
    public int num;
    @NeedParcel
    public String desc;
    @NeedParcel
    public ArrayList<User> users;

    public String displayUserStr;
    public String displayEllipsisStr;
    public String unikey;

    public CellInterest() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
