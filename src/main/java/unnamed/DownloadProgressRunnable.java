/*
 * Shows a download fraction as a percentage in the activity's progress text view, reaching the
 * activity through the callback's activity field.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import mqq.app.MobileQQ;

class DownloadProgressRunnable implements Runnable {
    final ImageDownloadCallback callback;
    final float progress;

    DownloadProgressRunnable(ImageDownloadCallback callback, float progress) {
        this.callback = callback;
        this.progress = progress;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // progress is scaled by 100 and appended as a float with no rounding or formatting, so 0.5
        // shows as "50.0%".
        QZonePublishMoodActivity.getDownloadProgressView(this.callback.activity).setText((this.progress * 100.0f) + "%");
    }
}
