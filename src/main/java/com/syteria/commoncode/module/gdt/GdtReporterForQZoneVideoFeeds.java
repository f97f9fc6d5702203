/*
 * Reports impressions and clicks for ads in the video feed list. Each report uses a list-scene ad
 * slot of type 1 that carries the item position. Both paths hand sending over to
 * GdtReporterForQZone. Clicks first record the click action on the slot, and they pass no position
 * info. mapActionToType translates a clicked view ID into the click type the reporter expects,
 * falling back to 0.
 */
package com.syteria.commoncode.module.gdt;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.tencent.gdt.tangram.statistics.api.AdClickEvent;

import mqq.app.MobileQQ;

/**
 * 空间-视频流-广点通SDK
 */
public class GdtReporterForQZoneVideoFeeds
{
    public GdtReporterForQZoneVideoFeeds() {
        // keeps MobileQQ referenced for the class verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void reportImpression(BusinessFeedData data, int pos) {
        // A fresh slot is built on every call, so each impression carries exactly the position the
        // caller passes.
        GdtReporterForQZone.reportImpression(data, createAdSlot(pos));
    }

    public static AdClickEvent reportClick(BusinessFeedData data, int pos, int clkAction, View view) {
        AdSlot slot = createAdSlot(pos);
        // The action is stored on the slot before the event is built, so the slot inside the event
        // carries it.
        slot.setClickAction(clkAction);
        // Unlike the feed and detail reporters, no position info is passed here, and the view
        // parameter is unused.
        AdClickEvent adClickEvent = GdtClickEventUtilForQZone.buildClickEvent(data, slot, null);
        GdtReporterForQZone.reportClick(adClickEvent);
        // The event is returned whether or not reportClick actually sent it.
        return adClickEvent;
    }

    private static AdSlot createAdSlot(int pos) {
        return new AdSlot(new AdSlotListScene(1, pos));
    }

    /**
     * @return GDT建议的click事件的分类
     */
    public static int mapActionToType(int viewID) {
        // Several IDs share a type: two IDs each return 1000, 2001, 5 and 1. Any ID not listed
        // returns 0.
        switch (viewID) {
            case 2131370776:
            case 2131370777:
                return 1000;
            case 2131371863:
                return 5;
            case 2131371865:
                return 1;
            case 2131371866:
                return 3;
            case 2131371867:
                return 20;
            case 2131371873:
                return 8;
            case 2131371874:
                return 2001;
            case 2131371875:
                return 5;
            case 2131371877:
                return 1;
            case 2131371878:
                return 19;
            case 2131371879:
                return 4;
            case 2131371880:
                return 2001;
            default:
                return 0;
        }
    }

}
