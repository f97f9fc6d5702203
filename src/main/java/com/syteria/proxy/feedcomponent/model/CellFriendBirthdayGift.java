package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellFriendBirthdayGift implements SmartParcelable {
    @NeedParcel
    public ArrayList<FriendBirthdayGift> gifts;

    public CellFriendBirthdayGift() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
