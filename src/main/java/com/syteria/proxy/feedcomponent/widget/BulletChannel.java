/*
 * Its only code is a constructor that names MobileQQ's class when NotDoVerifyClasses.a is true.
 */
package com.syteria.proxy.feedcomponent.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class BulletChannel {

	public BulletChannel() {
		if (NotDoVerifyClasses.a) {
			MobileQQ.class.getName();
		}
	}
}
