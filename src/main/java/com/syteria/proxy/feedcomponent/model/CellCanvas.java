package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasAdInfo;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

public class CellCanvas implements SmartParcelable {
    @NeedParcel
    public String guideText;
    @NeedParcel
    public String canvasData;
    @NeedParcel
    public int jumpType;
    @NeedParcel
    public boolean showBreathLight;
    @NeedParcel
    public boolean showGuideBar;
    @NeedParcel
    public CanvasAdInfo canvasAdInfo;

    public CellCanvas() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CanvasAdInfo getCanvasAdInfo() {
        return this.canvasAdInfo;
    }
}
