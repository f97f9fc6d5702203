/*
 * Builds a report session for one impression event. It fills the same request type as the click
 * factory, but marks it as an impression with report_posi 0 and carries the event's repeated flag.
 */
package com.tencent.gdt.tangram_qzone.statistics;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.ad.AdListScene;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.AdSessionRequest;

import mqq.app.MobileQQ;

import unnamed.AbstractAdSessionFactory;

public class AdReportImpressionEventSessionFactory extends
        AbstractAdSessionFactory {
    private AdImpressionEvent impressionEvent;

    public AdReportImpressionEventSessionFactory(
            AdImpressionEvent impressionEvent) {
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.impressionEvent = impressionEvent;
    }

    /**
     * Returns null when the event or its area is null. client_time is taken when this method runs,
     * not when the event was created.
     */
    public AdSession createSession() {
        AdSession session = null;
        mobile_adv_report_req req = null;

        if ((null != impressionEvent) && (null != impressionEvent.getArea())) {

            req = new mobile_adv_report_req();

            req.cookie = impressionEvent.getCookie();

            req.busi_param = impressionEvent.getBusiParam();
            req.report_posi = 0;
            req.client_time = System.currentTimeMillis();
            // Only list scenes supply feed_index; other scenes leave the new request's value
            // unchanged.
            if (impressionEvent.getArea().getScene() != null
                    && impressionEvent.getArea().getScene() instanceof AdListScene) {
                req.feed_index =
                        ((AdListScene) impressionEvent.getArea().getScene()).getListPosition();
            }
            // No attach info or antispam text is set on impressions, unlike the click request.
            req.is_impression = true;
            req.is_repeated = impressionEvent.isRepeated();


            session = new AdSession();
            session.sessionKey = getReportName();
            session.request = new AdSessionRequest();
            session.request.body = req;
        }
        return session;
    }
}
