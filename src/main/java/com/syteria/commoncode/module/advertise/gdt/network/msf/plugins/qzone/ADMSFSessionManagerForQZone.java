/*
 * Adapts the session-manager interface to a QZone service. Construction throws
 * ClassNotFoundException when the JCE struct class cannot be loaded; otherwise it fetches the
 * service from its factory once. send forwards non-null sessions to that service and silently
 * drops them when no service was obtained.
 */
package com.syteria.commoncode.module.advertise.gdt.network.msf.plugins.qzone;

import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;
import com.syteria.commoncode.module.advertise.gdt.network.api.IADSessionManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class ADMSFSessionManagerForQZone implements IADSessionManager {

	private IADMSFSessionServiceForQZone service;
	
	public ADMSFSessionManagerForQZone() throws ClassNotFoundException {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
		Class.forName("com.qq.taf.jce.JceStruct");
		service = ADMSFSessionServiceFactoryForQZone.getService();
	}
	
	@Override
	public void send(ADSession session, WeakReference listener) {
		if (session != null && service != null)
			service.send(session, listener);
	}

}
