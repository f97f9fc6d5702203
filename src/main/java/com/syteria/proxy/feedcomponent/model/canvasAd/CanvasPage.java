package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

import java.util.List;

/**
 * One page of a canvas ad: its components (CanvasComponent), top to bottom, on its background
 * colour ("#rrggbb"; null: the default).
 */
public class CanvasPage implements SmartParcelable {
    @NeedParcel
    public String backgroundColor;
    @NeedParcel
    public List componentItemList;

    public CanvasPage() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
