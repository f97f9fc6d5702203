/*
 * Builds an impression ad report request from an impression event and sets it as the body of a new
 * AdSession keyed by the base class's report name. Returns null when the event or its slot is
 * null.
 */
package com.tencent.gdt.tangram.statistics.plugins.qzone;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.AdSessionRequest;
import com.tencent.gdt.tangram.statistics.api.AdImpressionEvent;

import java.util.Map;

/**
 * 
 * AdReportSessionFactory 的Qzone实现分支
 * 
 */
public class AdReportImpressionEventSessionFactoryForQZone extends AdReportSessionFactoryForQZone {

	private AdImpressionEvent event;

	public AdReportImpressionEventSessionFactoryForQZone(AdImpressionEvent event) {
		this.event = event;
	}

	@Override
	public AdSession createSession() {
		AdSession session = null;
		if (event != null && event.getSlot() != null) {
			mobile_adv_report_req req = new mobile_adv_report_req();
			if (event.getCookie() != null) {
				req.cookie = (Map) event.getCookie();
			}
			// Impressions always report position 0, while clicks use 5000 or 5001.
			req.report_posi = 0;
			req.client_time = System.currentTimeMillis();
			if (event.getSlot().getScene() != null
					&& event.getSlot().getScene() instanceof AdSlotListScene) {
				req.feed_index = ((AdSlotListScene) event.getSlot().getScene()).getIndex();
			}
			req.is_impression = true;
			// Copied from the event's isRepeated flag.
			req.is_repeated = event.isRepeated();
			session = new AdSession();
			session.sessionKey = getReportName();
			session.request = new AdSessionRequest();
			session.request.body = req;
		}
		return session;
	}

}
