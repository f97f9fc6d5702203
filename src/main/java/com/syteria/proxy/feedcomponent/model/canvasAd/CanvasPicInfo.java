package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

/**
 * A picture component (type 21): its image and the image's size in pixels.
 */
public class CanvasPicInfo extends CanvasComponent {
    @NeedParcel
    public String imageUrl;
    @NeedParcel
    public int imageWidth;
    @NeedParcel
    public int imageHeight;

    public CanvasPicInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
