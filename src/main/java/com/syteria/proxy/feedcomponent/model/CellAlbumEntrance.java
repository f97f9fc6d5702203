package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.Map;

import mqq.app.MobileQQ;

public class CellAlbumEntrance implements SmartParcelable {
    @NeedParcel
    public String guideIcon;
    @NeedParcel
    public String guideTitle;
    @NeedParcel
    public String guideButton;
    @NeedParcel
    public String guideUrl;
    @NeedParcel
    public int button_actiontype;
    @NeedParcel
    public int iAttr;
    @NeedParcel
    public String buttonColor;
    @NeedParcel
    public String guideButtonOri;
    @NeedParcel
    public String appId;
    @NeedParcel
    public Map<Integer, String> busi_param;

    public CellAlbumEntrance() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
