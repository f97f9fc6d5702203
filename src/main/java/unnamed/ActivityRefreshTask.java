/*
 * Wraps one call to the activity's static checkRecordAnimFrames helper in a Runnable, so the check
 * can be posted or scheduled and runs against the activity given at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that runs the activity's record animation check.
 */
public class ActivityRefreshTask implements Runnable {
    final QZonePublishVoiceMoodActivity activity;

    public ActivityRefreshTask(QZonePublishVoiceMoodActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZonePublishVoiceMoodActivity.checkRecordAnimFrames(this.activity);
    }
}
