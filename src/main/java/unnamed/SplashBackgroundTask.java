/*
 * Runnable that shows the voice-mood activity's record-animation view, after first setting the
 * activity's current record-animation drawable as that view's background.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;

import mqq.app.MobileQQ;

public class SplashBackgroundTask implements Runnable {
	final QZonePublishVoiceMoodActivity activity;

	public SplashBackgroundTask(QZonePublishVoiceMoodActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// The background is set before the view becomes visible, so the view is never shown with
		// the old background.
		QZonePublishVoiceMoodActivity.getRecordAnimView(this.activity).setBackgroundDrawable(
				QZonePublishVoiceMoodActivity.getRecordAnimDrawable(this.activity));
		QZonePublishVoiceMoodActivity.getRecordAnimView(this.activity).setVisibility(View.VISIBLE);
	}
}
