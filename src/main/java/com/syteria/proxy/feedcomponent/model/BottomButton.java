package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class BottomButton implements SmartParcelable {
    @NeedParcel
    public String button_text;
    @NeedParcel
    public int actionType;
    @NeedParcel
    public String actionUrl;
    @NeedParcel
    public String buttonImg;
    @NeedParcel
    public String buttonBackgroundImg;
    @NeedParcel
    public String buttonIcon;
    @NeedParcel
    public Map<Integer, Integer> stMapABTest;
    @NeedParcel
    public int appearTime;
    @NeedParcel
    public int durationTime;
    @NeedParcel
    public String animation_url;
    @NeedParcel
    public int animation_duration;
    @NeedParcel
    public Map<String, String> extendInfo;

    public BottomButton() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
