/*
 * PhotoLbsLocator posts this to the UI thread when it finds no shoot info. It then asks the
 * locator's activity to request a location instead.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * 无拍摄信息时在主线程请求定位
 */
class LbsLocatorFallback implements Runnable {
	final PhotoLbsLocator locator;

	LbsLocatorFallback(PhotoLbsLocator locator) {
		this.locator = locator;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		locator.activity.requestLocation();
	}
}
