package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellInterestingMessageEmotion implements SmartParcelable {
    @NeedParcel
    public int mEmotionID;
    @NeedParcel
    public String mRapidEmotionUrl_s;
    @NeedParcel
    public String mRapidEmotionUrl_b;
    @NeedParcel
    public int mEmotionWidth_s;
    @NeedParcel
    public int mEmotionHeight_s;
    @NeedParcel
    public int mEmotionWidth_b;
    @NeedParcel
    public int mEmotionHeight_b;
    @NeedParcel
    public String mEmotionText;
    @NeedParcel
    public Map<String, String> mExtendInfo;

    public CellInterestingMessageEmotion() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
