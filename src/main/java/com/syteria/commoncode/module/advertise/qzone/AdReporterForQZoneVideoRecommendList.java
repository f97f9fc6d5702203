/*
 * Builds and sends ad click and impression reports for items in a video recommend list. Both
 * report methods wrap a list-scene slot from createAdSlot in an event, attach the item's operation
 * cookie as the extra, and pass a session built from that event to the shared session manager,
 * with null as the second argument. Exposure reports also mark repeats with a per-item counter,
 * which this class raises after each send.
 */
package com.syteria.commoncode.module.advertise.qzone;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSessionManagerFactory;
import com.syteria.commoncode.module.advertise.gdt.statistics.api.AdClickEvent;
import com.syteria.commoncode.module.advertise.gdt.statistics.api.AdImpressionEvent;
import com.syteria.commoncode.module.advertise.gdt.statistics.api.AdReportSessionFactory;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdReporterForQZoneVideoRecommendList
{
    public AdReporterForQZoneVideoRecommendList()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    /**
     * paramInt1 becomes the click position, paramInt2 the scene value inside the slot, and
     * paramInt3 the slot id.
     */
    public static void reportClick(VideoRecommendInfo paramVideoRecommendInfo, int paramInt1, int paramInt2, int paramInt3)
    {
        AdSlot localAdSlot = createAdSlot(paramInt2);
        localAdSlot.setSlotId(paramInt3);
        // The item's feed type string picks the link type code, and an unknown type gives 0.
        AdClickEvent localAdClickEvent = new AdClickEvent(parseLinkType(paramVideoRecommendInfo.getFeedTypeStr()));
        localAdClickEvent.setExtra(paramVideoRecommendInfo.mCellOperationInfo.cookie);
        localAdClickEvent.setSlot(localAdSlot);
        localAdClickEvent.setPosition(paramInt1);
        ADSessionManagerFactory.getSessionManager().send(AdReportSessionFactory.createClickSession(localAdClickEvent), null);
    }

    public static void reportExposure(VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
    {
        AdSlot localAdSlot = createAdSlot(paramInt);
        AdImpressionEvent localAdImpressionEvent = new AdImpressionEvent();
        localAdImpressionEvent.setExtra(paramVideoRecommendInfo.mCellOperationInfo.cookie);
        localAdImpressionEvent.setSlot(localAdSlot);
        // The counter is raised only after sending, so an item's first exposure goes out as not
        // repeated and every later call for that item is marked repeated.
        localAdImpressionEvent.setRepeated(paramVideoRecommendInfo.mCellOperationInfo.hasReportExposure > 0);
        ADSessionManagerFactory.getSessionManager().send(AdReportSessionFactory.createImpressionSession(localAdImpressionEvent), null);
        paramVideoRecommendInfo.mCellOperationInfo.hasReportExposure++;
    }

    private static AdSlot createAdSlot(int paramInt)
    {
        // The scene always gets 1 as its first argument, and the caller's int is passed as the
        // second.
        return new AdSlot(new AdSlotListScene(1, paramInt));
    }

    /**
     * Matching ignores case, so "OUTLINK" also gives 1. A null or unrecognized string falls
     * through every check and gives 0.
     */
    private static int parseLinkType(String paramString)
    {
        if ("outlink".equalsIgnoreCase(paramString))
            return 1;
        if ("page_outlink".equalsIgnoreCase(paramString))
            return 2;
        if ("page".equalsIgnoreCase(paramString))
            return 3;
        if ("app".equalsIgnoreCase(paramString))
            return 4;
        return 0;
    }
}
