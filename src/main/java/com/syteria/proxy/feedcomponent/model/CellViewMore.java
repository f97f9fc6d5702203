package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellViewMore implements SmartParcelable {
    @NeedParcel
    public String guide_content;
    @NeedParcel
    public Map<Integer, String> busi_param;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String jump_url;

    public CellViewMore() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
