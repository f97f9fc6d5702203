package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.media.image.ImageUrl;

import mqq.app.MobileQQ;

public class UserMedal implements SmartParcelable {
    @NeedParcel
    public int medalType;
    @NeedParcel
    public int medalState;
    @NeedParcel
    public int level;
    @NeedParcel
    public String picUrl;
    @NeedParcel
    public String jumpUrl;
    @NeedParcel
    public long userTypeReport;
    @NeedParcel
    public int medalId;
    @NeedParcel
    public ImageUrl imageUrl;

    public UserMedal() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
