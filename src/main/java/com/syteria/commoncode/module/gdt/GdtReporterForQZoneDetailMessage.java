/*
 * Builds and reports a click event for an ad feed, using an ad slot whose scene is created with
 * value 2. The feed must be an ad feed whose comm info requests reporting. The built event is
 * passed to GdtReporterForQZone.reportClick and then returned. Callers get null whenever the gate
 * fails, and that includes the case of missing comm info.
 */
package com.syteria.commoncode.module.gdt;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.util.QZLog;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotScene;
import com.tencent.gdt.tangram.statistics.api.AdClickEvent;

import mqq.app.MobileQQ;

public class GdtReporterForQZoneDetailMessage {

    private final static String TAG = GdtReporterForQZoneDetailMessage.class.getSimpleName();

    public GdtReporterForQZoneDetailMessage() {
        // keeps MobileQQ referenced for the class verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static AdClickEvent reportClickEvent(BusinessFeedData data, int clkAction, View timeModifiedView) {
        AdClickEvent adClickEvent = null;
        // data itself must not be null, since it is dereferenced here first. A missing comm info
        // is logged with code 4 and yields null.
        if (data.getFeedCommInfo() == null) {
            QZLog.errorWithCode(TAG, 4, "reportClickEvent error");
        } else {
            // Both conditions must hold; otherwise null is returned without any logging.
            boolean hasAdPer = data.isAdFeeds() && data.getFeedCommInfo().needAdvReport();
            if (hasAdPer) {
                AdSlot adSlot = createAdSlot();
                adSlot.setClickAction(clkAction);
                adClickEvent = GdtClickEventUtilForQZone.buildClickEvent(data, adSlot,
                        GdtFeedUtilForQZone.getClickPositionInfo(timeModifiedView));
                // The attachment returned here is dropped. The event is returned even if
                // reportClick filtered it out and sent nothing.
                GdtReporterForQZone.reportClick(adClickEvent);
            }
        }
        return adClickEvent;
    }

    private static AdSlot createAdSlot() {
        return new AdSlot(new AdSlotScene(2));
    }


}
