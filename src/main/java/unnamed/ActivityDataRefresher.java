/*
 * Runnable that passes its captured voice-mood activity to the activity's static releaseRecordAnim
 * when run; it holds no other state, so each run repeats the same call.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;

import mqq.app.MobileQQ;

public class ActivityDataRefresher implements Runnable {
	final QZonePublishVoiceMoodActivity activity;

	public ActivityDataRefresher(QZonePublishVoiceMoodActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.DO_VERIFY) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		QZonePublishVoiceMoodActivity.releaseRecordAnim(this.activity);
	}
}
