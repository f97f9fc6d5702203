/*
 * Re-renders the activity with whatever pending data it holds when run executes.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class RefreshRunnable implements Runnable {
    final QZonePublishMoodActivity activity;

    public RefreshRunnable(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // getPendingData is read inside run rather than at construction, so data set after this
        // Runnable is posted is still used.
        QZonePublishMoodActivity.refreshWithData(this.activity, QZonePublishMoodActivity.getPendingData(this.activity));
    }
}
