/*
 * Runnable that fills the voice-mood activity's static sCachedPath from TraeHelper.obtain the
 * first time it runs; later runs keep the cached value.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.tencent.av.utils.TraeHelper;

import mqq.app.MobileQQ;

public class TraeHelperInitializer implements Runnable {
	final QZonePublishVoiceMoodActivity activity;

	public TraeHelperInitializer(QZonePublishVoiceMoodActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// The null check is not synchronized, so two tasks running at the same time could both
		// call obtain.
		if (QZonePublishVoiceMoodActivity.sCachedPath == null)
			QZonePublishVoiceMoodActivity.sCachedPath = TraeHelper.obtain(this.activity.mContext);
	}
}
