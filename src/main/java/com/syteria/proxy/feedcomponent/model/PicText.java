package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class PicText implements SmartParcelable {
    @NeedParcel
    public PictureItem pictureItem;
    @NeedParcel
    public ArrayList<User> userList;
    @NeedParcel
    public String summary;
    @NeedParcel
    public String title;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String postFix;
    @NeedParcel
    public String strHeader;
    @NeedParcel
    public String descBeforeClick;
    @NeedParcel
    public String descPostClick;
    @NeedParcel
    public String playurl;

    public PicText() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
