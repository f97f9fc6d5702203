/*
 * Looks up the activity's local shoot info and stores it on the activity. When the info exists it
 * starts an LBS locate with it; when it is null it posts LbsLocatorFallback to the UI thread.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;

import cooperation.qzone.model.LocalImageShootInfo;

import mqq.app.MobileQQ;

/**
 * 启动LBS定位
 */
public class PhotoLbsLocator implements Runnable {
	final PhotoActivity activity;

	public PhotoLbsLocator(PhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		LocalImageShootInfo shootInfo = PhotoActivity.getLocalShootInfo(activity);
		// The value is stored before the branch, so a null result also clears any earlier shoot
		// info on the activity.
		activity.shootInfo = shootInfo;
		if (shootInfo != null) {
			QZoneLbsService.getInstance().locate(activity.getCurrentUin(), 1000053, shootInfo, activity.getLbsParam(), 7);
		} else {
			activity.runOnUiThread(new LbsLocatorFallback(this));
		}
	}
}
