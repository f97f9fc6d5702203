package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CellTitleInfo implements SmartParcelable {
    @NeedParcel
    public String title;
    @NeedParcel
    public String titleUrl;
    @NeedParcel
    public ArrayList<User> userList;
    @NeedParcel
    public int userNum;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public User user;
    @NeedParcel
    public String relation_type;
    @NeedParcel
    public int status;

    public String displayTitle;
    public String uniKey;
    public String likeListStr;

    public CellTitleInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
