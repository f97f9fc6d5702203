/*
 * Builds a non-impression ad report request from a click event and sets it as the body of a new
 * AdSession keyed by the base class's report name. Returns null when the event or its slot is
 * null.
 */
package com.tencent.gdt.tangram.statistics.plugins.qzone;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.AdSessionRequest;
import com.tencent.gdt.tangram.statistics.api.AdClickEvent;

import java.util.Map;

/**
 * 
 * AdReportSessionFactory 的Qzone实现分支
 * 
 */
public class AdReportClickEventSessionFactoryForQZone extends AdReportSessionFactoryForQZone {

	private AdClickEvent event;

	public AdReportClickEventSessionFactoryForQZone(AdClickEvent event) {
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
			// Position 6 maps to 5000; every other position, including the default 0, maps to
			// 5001.
			if (event.getReportPosition() == 6) {
				req.report_posi = 5000;
			} else {
				req.report_posi = 5001;
			}
			req.client_time = System.currentTimeMillis();
			// feed_index is set only when the slot's scene is an AdSlotListScene; otherwise the
			// request keeps its default.
			if (event.getSlot().getScene() != null
					&& event.getSlot().getScene() instanceof AdSlotListScene) {
				req.feed_index = ((AdSlotListScene) event.getSlot().getScene()).getIndex();
			}
			req.is_impression = false;
			// Null when the event has no "qzone_attachment" extra.
			req.feeds_click_attachinfo = event.getExtra("qzone_attachment");
			session = new AdSession();
			session.sessionKey = getReportName();
			session.request = new AdSessionRequest();
			session.request.body = req;
		}
		return session;
	}
}
