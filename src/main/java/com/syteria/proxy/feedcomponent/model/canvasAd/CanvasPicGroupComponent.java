package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

import java.util.List;

/**
 * A picture group component (type 22): its pictures (CanvasPicGroupItem), side by side.
 */
public class CanvasPicGroupComponent extends CanvasComponent {
    @NeedParcel
    public List picList;

    public CanvasPicGroupComponent() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
