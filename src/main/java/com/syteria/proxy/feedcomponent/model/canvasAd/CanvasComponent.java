package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

/**
 * One component of a canvas page. componentType says which: 21 a picture (CanvasPicInfo), 11 a
 * button (CanvasButtonInfo), 23 a panorama (CanvasPanoramaInfo), 31 a video (CanvasVideoInfo), 22 a
 * picture group (CanvasPicGroupComponent).
 */
public class CanvasComponent implements SmartParcelable {
    @NeedParcel
    public int componentType;
    @NeedParcel
    public String componentId;

    public CanvasComponent() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
