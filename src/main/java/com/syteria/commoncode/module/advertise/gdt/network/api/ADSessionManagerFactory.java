/*
 * Lazily builds one process-wide session manager by asking ADFactoryUtil.createFirstInstance for
 * an object from a fixed class-name list, then caches it in a volatile static field using
 * double-checked locking. If the result is null or not an IADSessionManager, the field stays null,
 * and every later call tries the creation again.
 */
package com.syteria.commoncode.module.advertise.gdt.network.api;

import com.syteria.commoncode.module.advertise.gdt.util.ADFactoryUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ADSessionManagerFactory {

	private static final String[] sessionManagerClassNames = {
		"com.syteria.commoncode.module.advertise.gdt.network.msf.plugins.qzone.ADMSFSessionManagerForQZone"
	};
	
	private static volatile IADSessionManager sessionManager;
	
	public ADSessionManagerFactory() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
	}
	
	/**
	 * 用于获取ADSessionManager，如果成功，返回其实例对象；否则返回null
	 * 
	 * @return ADSessionManager
	 */
	public static IADSessionManager getSessionManager() {
		
		if (sessionManager == null) {
			
			synchronized(IADSessionManager.class) {
				
				if (sessionManager == null) {
					
					final Object instance = ADFactoryUtil.createFirstInstance(sessionManagerClassNames);
					if (instance != null && instance instanceof IADSessionManager)
						sessionManager = (IADSessionManager)instance;
				}
			}
		}
		
		return sessionManager;
	}
}
