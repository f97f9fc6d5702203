package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;

import mqq.app.MobileQQ;

/**
 * Touch listener that stores the time of the last touch-down in the activity
 * and forwards the event to the view.
 */
public class TouchTimeRecorder implements View.OnTouchListener {
    final QZonePublishVoiceMoodActivity activity;

    public TouchTimeRecorder(QZonePublishVoiceMoodActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() & 255) == 0) {
            this.activity.mUnusedTime = System.currentTimeMillis();
        }
        return v.onTouchEvent(event);
    }
}
