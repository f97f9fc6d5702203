package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellVisitorInfo implements SmartParcelable {
    @NeedParcel
    public int viewCount;
    @NeedParcel
    public int visitorCount;
    @NeedParcel
    public ArrayList<User> visitors;
    @NeedParcel
    public int viewCountByFriends;

    public String displayStr;
    public String unikey;

    public CellVisitorInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
