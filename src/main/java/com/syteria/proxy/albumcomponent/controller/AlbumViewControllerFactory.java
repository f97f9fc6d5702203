package com.syteria.proxy.albumcomponent.controller;

import android.app.Activity;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumRecentTabSpecViewController;
import com.syteria.proxy.albumcomponent.controller.photopage.MultipleModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.SingleModelController;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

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

	/**
	 * The controller a shell activity hands its lifecycle to, by type: 1 is the personal album list
	 * tab, 2 the recent photos tab, 3 the photo list of one album for viewing, 4 the same list in
	 * single select mode, 5 in multiple select mode. Other types give null.
	 */
	public static AlbumBaseViewController createController(int type, Activity activity) {
		switch (type) {
			case 1:
				return new AlbumListTabSpecViewController(activity);
			case 2:
				return new AlbumRecentTabSpecViewController(activity);
			case 3:
				return new ViewerModelController(activity);
			case 4:
				return new SingleModelController(activity);
			case 5:
				return new MultipleModelController(activity);
			default:
				return null;
		}
	}
}
