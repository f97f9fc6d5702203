/*
 * Runnable that pauses the advertise float activity's video view if it is playing. Any exception
 * from fetching, checking or pausing the view is caught and logged as its string, so the run never
 * throws to its caller.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class PausePlayerTask implements Runnable {
    final QZoneAdvertiseVideoFloatActivity activity;

    public PausePlayerTask(QZoneAdvertiseVideoFloatActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();


        }
    }

    public void run() {
        try {
            // The isPlaying check means a run on a video that is already paused or stopped does
            // nothing.
            if (QZoneAdvertiseVideoFloatActivity.getVideoView(activity).isPlaying()) {
                QZoneAdvertiseVideoFloatActivity.getVideoView(activity).pause();
            }
        } catch (Exception e) {
            QZLog.e("QZLog", e.toString());
        }
    }
}
