package com.syteria.commoncode.module.advertise.gdt.statistics.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * An ad exposure in a video list is reported through the QZone impression plug-in: the report
 * names the item's place in the list, carries the ad's cookie and says whether it was seen
 * before; an exposure without an ad slot is not reported.
 */
public class AdReportSessionFactoryTest {

    @Test
    public void exposureReportCarriesListIndexCookieAndRepeatFlagAndNeedsASlot() {
        Map<Integer, String> cookie = new HashMap<Integer, String>();
        cookie.put(1, "ad-cookie");
        AdImpressionEvent event = new AdImpressionEvent();
        event.setExtra(cookie);
        event.setSlot(new AdSlot(new AdSlotListScene(1, 3)));
        event.setRepeated(true);

        ADSession session = AdReportSessionFactory.createImpressionSession(event);

        assertEquals("advReport", session.command);
        mobile_adv_report_req report = (mobile_adv_report_req) session.request.data;
        assertEquals(3, report.feed_index);
        assertSame(cookie, report.cookie);
        assertTrue(report.is_impression);
        assertTrue(report.is_repeated);
        assertEquals(0, report.report_posi);

        assertNull(AdReportSessionFactory.createImpressionSession(new AdImpressionEvent()));
    }
}
