package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class MusicInfo implements SmartParcelable {
    @NeedParcel
    public String musicId;
    @NeedParcel
    public String musicMid;
    @NeedParcel
    public String musicUrl;
    @NeedParcel
    public String musicNUrl;
    @NeedParcel
    public PictureUrl coverUrl;
    @NeedParcel
    public int width;
    @NeedParcel
    public int height;
    @NeedParcel
    public String title;
    @NeedParcel
    public int musictime;

    public MusicInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
