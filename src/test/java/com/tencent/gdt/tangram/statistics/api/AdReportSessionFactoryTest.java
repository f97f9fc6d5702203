package com.tencent.gdt.tangram.statistics.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.tencent.gdt.tangram.net.AdSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdReportSessionFactoryTest {

    @Test
    public void impressionOfAnAlreadyExposedFeedIsReportedAsRepeated() {
        AdImpressionEvent event = new AdImpressionEvent();
        event.setSlot(new AdSlot(new AdSlotListScene(1, 7)));
        event.setHasReportedExposure(true);

        // the factory is found by class name through reflection
        AdSession session = AdReportSessionFactory.createImpressionSession(event);

        mobile_adv_report_req req = (mobile_adv_report_req) session.request.body;
        assertEquals("advReport", session.sessionKey);
        assertTrue(req.is_impression);
        assertTrue(req.is_repeated);
        assertEquals(0, req.report_posi);
        assertEquals(7, req.feed_index);
    }

    @Test
    public void impressionWithoutSlotGivesNoSession() {
        assertNull(AdReportSessionFactory.createImpressionSession(new AdImpressionEvent()));
    }
}
