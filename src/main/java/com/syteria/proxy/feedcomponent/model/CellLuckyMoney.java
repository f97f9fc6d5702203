package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellLuckyMoney implements SmartParcelable {
    @NeedParcel
    public int num;
    @NeedParcel
    public boolean isGeted;
    @NeedParcel
    public ArrayList<User> luckyMoneyMen;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public Map<String, String> extendInfo;
    @NeedParcel
    public String luckyMoneyId;
    @NeedParcel
    public String luckyMoneyPayId;
    @NeedParcel
    public boolean isGrabEnd;
    @NeedParcel
    public int luckyMoneyType;
    @NeedParcel
    public int luckyMoneyAllocType;

    public String displayStr;
    public String unikey;

    public CellLuckyMoney() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
