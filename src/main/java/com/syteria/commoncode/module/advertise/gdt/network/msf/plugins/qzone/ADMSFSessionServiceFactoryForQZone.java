/*
 * Creates a fresh QZone session service on each call by handing a one-entry class-name list to
 * ADFactoryUtil.createFirstInstance. Nothing is cached here, so the caller must keep the result.
 */
package com.syteria.commoncode.module.advertise.gdt.network.msf.plugins.qzone;

import com.syteria.commoncode.module.advertise.gdt.util.ADFactoryUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ADMSFSessionServiceFactoryForQZone {

	private static final String[] serviceClassNames = {
			"com.syteria.commoncode.module.advertise.gdt.network.msf.plugins.qzone.embedded."
			+ "ADMSFSessionServiceForQZoneEmbedded"
	};
	
	public ADMSFSessionServiceFactoryForQZone() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
	}
	
	/**
	 * 获取IADMSFSessionServiceForQZone实例；如果没有找到可用实例则返回null
	 * 
	 * @return IADMSFSessionServiceForQZone的实例
	 */
	public static IADMSFSessionServiceForQZone getService() {
		final Object instance = ADFactoryUtil.createFirstInstance(serviceClassNames);
		// An object that exists but does not implement the service interface is treated like a
		// failed creation and yields null.
		return (instance != null && instance instanceof IADMSFSessionServiceForQZone) ?
				(IADMSFSessionServiceForQZone)instance : null;
	}
}
