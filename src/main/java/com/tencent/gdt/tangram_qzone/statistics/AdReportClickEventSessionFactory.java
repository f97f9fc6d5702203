/*
 * Builds a report session for one click event. It fills a mobile_adv_report_req from the event's
 * cookie, business params, attach info and antispam text, and wraps it in an AdSession keyed by
 * getReportName().
 */
package com.tencent.gdt.tangram_qzone.statistics;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.ad.AdListScene;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.AdSessionRequest;

import mqq.app.MobileQQ;

import unnamed.AbstractAdSessionFactory;

public class AdReportClickEventSessionFactory extends AbstractAdSessionFactory {
    private AdClickEvent clickEvent;

    public AdReportClickEventSessionFactory(AdClickEvent clickEvent) {
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.clickEvent = clickEvent;
    }

    /**
     * Returns null when the event or its area is null, and callers have to handle that. The
     * event's area scene must also be non-null, because getFeedsClickAttachInfo dereferences it.
     */
    public AdSession createSession() {
        AdSession session = null;
        mobile_adv_report_req req = null;

        if ((null != clickEvent) && (null != clickEvent.getArea())) {

            req = new mobile_adv_report_req();

            req.cookie = clickEvent.getCookie();

            req.busi_param = clickEvent.getBusiParam();
            // report_posi is 5000 only when the attribute is 6 or 9 and the event is reportable.
            // For example, attribute 9 with reportable false gives 5001, and attribute 6 with
            // reportable true gives 5000.
            if ((clickEvent.getAttribute() == 6 ||
                    clickEvent.getAttribute() == 9) &&
                    clickEvent.isReportable()) {
                req.report_posi = 5000;
            } else {
                req.report_posi = 5001;
            }
            req.client_time = System.currentTimeMillis();

            // Only list scenes supply feed_index; for other scenes the field keeps whatever value
            // the new request holds.
            if (clickEvent.getArea().getScene() != null
                    && clickEvent.getArea().getScene() instanceof AdListScene) {
                req.feed_index =
                        ((AdListScene) clickEvent.getArea().getScene()).getListPosition();
            }

            req.is_impression = false;
            req.feeds_click_attachinfo = clickEvent.getFeedsClickAttachInfo();
            // A null or empty antispam string leaves antispam_info unset.
            if(clickEvent.getAntispamInfo() != null && !clickEvent.getAntispamInfo().isEmpty()){
                req.antispam_info = clickEvent.getAntispamInfo();
            }

            session = new AdSession();
            session.sessionKey = getReportName();
            session.request = new AdSessionRequest();
            session.request.body = req;
        }
        return session;
    }
}
