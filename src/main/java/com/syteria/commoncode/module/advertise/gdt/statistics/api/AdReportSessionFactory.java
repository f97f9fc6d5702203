/*
 * Builds report sessions for ad impression and click events through reflectively loaded plug-ins.
 * Each public method picks its class-name list and event type. createSession asks ADFactoryUtil
 * for the first constructor matching that list and type, invokes it with the event, and lets the
 * resulting IADSessionFactory produce the session. Any step that yields no object, or an object
 * that is not a factory, ends in null.
 */
package com.syteria.commoncode.module.advertise.gdt.statistics.api;

import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;
import com.syteria.commoncode.module.advertise.gdt.network.api.IADSessionFactory;
import com.syteria.commoncode.module.advertise.gdt.util.ADFactoryUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdReportSessionFactory {

	private static final String[] impressionClassNames = {
		"com.syteria.commoncode.module.advertise.gdt.statistics.plugins.qzone.AdReportImpressionEventSessionFactoryForQZone"
	};
	private static final String[] clickClassNames = {
		"com.syteria.commoncode.module.advertise.gdt.statistics.plugins.qzone.AdReportClickEventSessionFactoryForQZone"
	};
	
	public AdReportSessionFactory() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
	}
	
	/**
	 * 用于创建广告曝光的{@link ADSession}
	 * 
	 * @param event 广告曝光事件参数
	 * @return ADSession
	 */
	public static ADSession createImpressionSession(AdImpressionEvent event) {
		
		return createSession(impressionClassNames, event, AdImpressionEvent.class);
	}
	
	/**
	 * 用于创建广告点击的{@link ADSession}
	 * 
	 * @param event 广告点击事件参数
	 * @return ADSession
	 */
	public static ADSession createClickSession(AdClickEvent event) {
		
		return createSession(clickClassNames, event, AdClickEvent.class);
	}
	
	private static ADSession createSession(
			String[] classNames, 
			AdEvent event,
			Class eventClass) {
		
		// The constructor lookup is given the declared event class, not the runtime class of
		// event.
		final Object instance = ADFactoryUtil.newInstanceFrom(ADFactoryUtil.findFirstConstructor(classNames, eventClass), event);
		
		return (instance != null && instance instanceof IADSessionFactory) ?
				((IADSessionFactory)instance).createSession() : null;
	}
}
