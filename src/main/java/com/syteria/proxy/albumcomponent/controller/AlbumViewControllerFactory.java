package com.syteria.proxy.albumcomponent.controller;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AlbumViewControllerFactory {
	/**
	 * Holds no state; the constructor only touches MobileQQ when DO_VERIFY_CLASSES is set.
	 */
	public AlbumViewControllerFactory() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
}
