/*
 * Declares a class whose constructor only touches the MobileQQ class reference when
 * DO_VERIFY_CLASSES is set.
 */
package com.syteria.plusunion.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AppType {
	public AppType() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

}
