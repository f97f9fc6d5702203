package com.syteria.proxy.feedcomponent.model.canvasAd;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

import java.util.List;

/**
 * The canvas ad's pages (CanvasPage, first page first) and the design width its sizes are given in
 * (0: none given).
 */
public class CanvasAdInfo implements SmartParcelable {
    @NeedParcel
    public List pageList;
    @NeedParcel
    public int basicWidth;

    public CanvasAdInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
