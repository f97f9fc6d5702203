/*
 * Holds a publish-mood activity and a text string so the static applyText call can be deferred and
 * run wherever this Runnable is posted.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

public class ApplyTextRunnable implements Runnable {
    final QZonePublishMoodActivity activity;
    final String text;

    public ApplyTextRunnable(QZonePublishMoodActivity activity, String text) {
        this.activity = activity;
        this.text = text;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Both values are fixed at construction, so the text applied is the one passed in then,
        // not anything set later.
        QZonePublishMoodActivity.applyText(this.activity, this.text);
    }
}
