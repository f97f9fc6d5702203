package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellUserInfo implements SmartParcelable {
    @NeedParcel
    public int actionType;
    @NeedParcel
    public User user;
    @NeedParcel
    public ArrayList<String> luckyMoneyPics;

    public String uniKey;

    public CellUserInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The user as sent, null when the cell has none.
     */
    public User getUserV2() {
        return this.user;
    }

    public User getUser() {
        if (this.user == null) {
            this.user = new User();
        }
        return this.user;
    }

    public ArrayList<String> getLuckyMoneyPics() {
        return this.luckyMoneyPics;
    }
}
