/*
 * Has no fields or methods; its constructor only references MobileQQ when class verification is
 * enabled.
 */
package com.syteria.network.qboss;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QBossConst {
	public QBossConst() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
}
