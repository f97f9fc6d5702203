/*
 * Bridges ad report events to report sessions by creating a factory through reflection from the
 * class names listed here and asking it for a session. Impression and click events each have one
 * candidate class in the QZone statistics plugin, and that class's constructor takes the matching
 * event type.
 */
package com.tencent.gdt.tangram.statistics.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.IAdSessionFactory;
import com.tencent.gdt.tangram.util.AdFactoryUtil;

import mqq.app.MobileQQ;

/**
 * 
 * 广告数据上报的桥接类,真正实现在plugins.qzone中
 * 
 */
public class AdReportSessionFactory {

	private static final String[] impressionFactoryClasses = new String[] {
			"com.tencent.gdt.tangram.statistics.plugins.qzone.AdReportImpressionEventSessionFactoryForQZone"
	};

	private static final String[] clickFactoryClasses = new String[] {
			"com.tencent.gdt.tangram.statistics.plugins.qzone.AdReportClickEventSessionFactoryForQZone"
	};

	public AdReportSessionFactory() {
		// 开关打开时引用MobileQQ类
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	public static AdSession createImpressionSession(AdImpressionEvent event) {
		return createSession(impressionFactoryClasses, event,
				AdImpressionEvent.class);
	}

	public static AdSession createClickSession(AdClickEvent event) {
		return createSession(clickFactoryClasses, event, AdClickEvent.class);
	}

	private static AdSession createSession(String[] classes, AdEvent event,
			Class eventClass) {
		// AdFactoryUtil looks up a constructor among the listed classes that accepts eventClass
		// and invokes it with the event.
		Object obj = AdFactoryUtil.newInstanceWith(AdFactoryUtil
				.findFirstConstructor(classes, eventClass), event);
		// A null object or one that is not an IAdSessionFactory gives a null session, so callers
		// must check the result.
		return (obj != null && obj instanceof IAdSessionFactory) ? ((IAdSessionFactory) obj)
				.createSession() : null;
	}

}
