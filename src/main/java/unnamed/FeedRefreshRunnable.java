/*
 * Task that refreshes the activity's visible feed range and then preloads videos, through two
 * static accessors on the activity class.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FeedRefreshRunnable implements Runnable {
    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public FeedRefreshRunnable(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }


    @Override
    public void run() {
        // The range update runs before the video preload; both receive the same activity.
        QZoneBaseFeedActivity.updateVisibleRangeOf(qZoneBaseFeedActivity);
        QZoneBaseFeedActivity.preloadVideosOf(qZoneBaseFeedActivity);
    }
}
