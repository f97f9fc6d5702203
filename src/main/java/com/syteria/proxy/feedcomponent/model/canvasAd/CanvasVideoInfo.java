package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

/**
 * A video component (type 31): the video's id, cover and size, and the space above and below it
 * (in design-width units).
 */
public class CanvasVideoInfo extends CanvasComponent {
    @NeedParcel
    public String videoId;
    @NeedParcel
    public String thumbUrl;
    @NeedParcel
    public int videoWidth;
    @NeedParcel
    public int videoHeight;
    @NeedParcel
    public int paddingTop;
    @NeedParcel
    public int paddingBottom;

    public CanvasVideoInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
