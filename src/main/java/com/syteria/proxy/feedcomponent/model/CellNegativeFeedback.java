package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellNegativeFeedback implements SmartParcelable {
    @NeedParcel
    public ArrayList<negativeFbInfo> nagativeFbInfos;
    @NeedParcel
    public String leftTitle;
    @NeedParcel
    public String buttonTxt;
    @NeedParcel
    public String toastTxt;

    public CellNegativeFeedback() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static class negativeFbInfo implements SmartParcelable {
        @NeedParcel
        public int fb_type;
        @NeedParcel
        public String fb_name;
        @NeedParcel
        public int tag_type;
        @NeedParcel
        public String tag_name;
        @NeedParcel
        public String attach_info;

        public negativeFbInfo() {
            if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
                MobileQQ.class.getName();
            }
        }
    }
}
