package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

/**
 * One picture of a picture group and the link it opens.
 */
public class CanvasPicGroupItem implements SmartParcelable {
    @NeedParcel
    public String imageUrl;
    @NeedParcel
    public String imageLink;

    public CanvasPicGroupItem() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
