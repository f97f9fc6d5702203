/*
 * Watches touches on the feed list and tells the activity when a vertical drag passes a configured
 * distance, so it can update its video scroll state. It records the down position and compares
 * each move against it, keeping both positions in fields on the activity.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePullToRefreshListView;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class FeedTouchListener implements QZonePullToRefreshListView.OnDispatchTouchEventListener {

    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public FeedTouchListener(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public boolean onDispatchTouchEvent(MotionEvent motionevent) {
        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            qZoneBaseFeedActivity.onListTouchDown();
            qZoneBaseFeedActivity.touchDownY = motionevent.getRawY();
        } else if (motionevent.getAction() == MotionEvent.ACTION_MOVE) {
            qZoneBaseFeedActivity.currentTouchY = motionevent.getRawY();
            // Integer.MIN_VALUE marks the distance as not yet loaded; the first move reads it from
            // QzoneConfig, defaulting to 200.
            if (qZoneBaseFeedActivity.videoIdleScrollMinDistance == Integer.MIN_VALUE)
                qZoneBaseFeedActivity.videoIdleScrollMinDistance = QzoneConfig.getInstance().getConfig("QZoneSetting", "VideoIdleScrollYMinDistance", 200);
            // E.g. down at rawY 500 and a move to 720 gives 220 > 200, so the state updates and
            // touchDownY becomes 720; the next update needs another move of more than 200 from
            // there.
            if (Math.abs(qZoneBaseFeedActivity.currentTouchY - qZoneBaseFeedActivity.touchDownY) > qZoneBaseFeedActivity.videoIdleScrollMinDistance) {

                qZoneBaseFeedActivity.updateVideoScrollState(true);
                qZoneBaseFeedActivity.touchDownY = qZoneBaseFeedActivity.currentTouchY;
            }
        }
        // Always false, for every action.
        return false;
    }
}
