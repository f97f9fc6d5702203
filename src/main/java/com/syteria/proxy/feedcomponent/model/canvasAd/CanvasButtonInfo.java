package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

/**
 * A button component (type 11): its text and the link it opens.
 */
public class CanvasButtonInfo extends CanvasComponent {
    @NeedParcel
    public String btnText;
    @NeedParcel
    public String btnLinkUrl;

    public CanvasButtonInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
