/*
 * Sends ad impression and click events through the tangram session manager. Each event is wrapped
 * in a report session and passed to send, with null for the other two arguments. Impressions are
 * built from the feed data plus an ad slot, and they also increase the feed's exposure counter.
 * Clicks are sent only when the helper classifies them as not a recommend click, and the caller
 * then receives the click's attachment string.
 */
package com.syteria.commoncode.module.gdt;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.tencent.gdt.tangram.network.msf.api.AdSessionManagerFactory;
import com.tencent.gdt.tangram.statistics.api.AdClickEvent;
import com.tencent.gdt.tangram.statistics.api.AdImpressionEvent;
import com.tencent.gdt.tangram.statistics.api.AdReportSessionFactory;

import mqq.app.MobileQQ;

/**
 * 广点通sdk，上报impression, click事件
 *
 */
public class GdtReporterForQZone
{
    public GdtReporterForQZone() {
        // keeps MobileQQ referenced for the class verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static void reportImpression(BusinessFeedData businessFeedData, AdSlot adSlot) {
        AdImpressionEvent impressionEvent = GdtImpressionUtilForQzone.buildImpressionEvent(businessFeedData, adSlot);
        AdSessionManagerFactory.getInstance().send(null, AdReportSessionFactory.createSession(impressionEvent), null);
        // The send above runs even when the feed or its operation info is null; only the exposure
        // counter is skipped in that case.
        if (businessFeedData != null && businessFeedData.getOperationInfoV2() != null) {
            businessFeedData.getOperationInfoV2().hasReportExposure += 1;
        }
    }

    public static String reportClick(AdClickEvent adClickEvent) {
        String attachment = null;
        if (GdtClickEventUtilForQZone.isNotRecommendClick(adClickEvent)) {
            AdSessionManagerFactory.getInstance().send(null, AdReportSessionFactory.createSession(adClickEvent), null);
            attachment = GdtClickEventUtilForQZone.getAttachment(adClickEvent);
        }
        // Null when the click was filtered out and nothing was sent.
        return attachment;
    }

}
