package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellMallInfo implements SmartParcelable {
    @NeedParcel
    public CellQQUionVip cellQQUionVip;

    public CellMallInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static class CellQQUionVip implements SmartParcelable {
        @NeedParcel
        public int iVip;
        @NeedParcel
        public String strUid;
        @NeedParcel
        public int iLevel;

        public CellQQUionVip() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }
    }
}
