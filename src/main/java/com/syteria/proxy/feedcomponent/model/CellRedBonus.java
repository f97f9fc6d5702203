package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellRedBonus implements SmartParcelable {

    public long payMoney;
    public long payTotalAccount;
    public int payMenNum;
    public boolean isPayed;
    public String displayStr;
    public String unikey;

    public CellRedBonus() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
