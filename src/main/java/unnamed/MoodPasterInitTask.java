/*
 * Runnable that initialises paster data through PasterUtil's static call when run; the thread it
 * runs on is chosen by whoever executes it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.paster.PasterUtil;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class MoodPasterInitTask implements Runnable {
    final QZonePublishMoodActivity activity;

    public MoodPasterInitTask(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        PasterUtil.initPasterData();
    }
}
