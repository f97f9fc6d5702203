package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class CellGuiding implements SmartParcelable {
    @NeedParcel
    public PictureItem pic;
    @NeedParcel
    public String title;
    @NeedParcel
    public String summary;
    @NeedParcel
    public String button_title;
    @NeedParcel
    public String action_url;
    @NeedParcel
    public int guiding_type;
    @NeedParcel
    public Map<String, String> extendInfo;
    @NeedParcel
    public ArrayList<User> vecUsers;
    @NeedParcel
    public ArrayList<GuideButton> vecButton;
    @NeedParcel
    public String subSummary;
    @NeedParcel
    public String button_icon;

    public CellGuiding() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
