package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class DetailDataOutShare implements SmartParcelable {
    @NeedParcel
    public String sTitle;
    @NeedParcel
    public String sSummary;
    @NeedParcel
    public Map<Integer, PictureUrl> mapPhotoUrl;
    @NeedParcel
    public String ark_id;
    @NeedParcel
    public String view_id;
    @NeedParcel
    public String ark_content;

    public DetailDataOutShare() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
