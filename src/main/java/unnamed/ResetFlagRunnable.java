package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ResetFlagRunnable implements Runnable {
    final QZoneBaseFeedActivity qZoneBaseFeedActivity;

    public ResetFlagRunnable(QZoneBaseFeedActivity qzonebasefeedactivity) {
        qZoneBaseFeedActivity = qzonebasefeedactivity;
        // Class reference that keeps this class from being pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    /**
     * Sets nothing but navigating. When the flag clears depends entirely on when this is
     * scheduled.
     */
    @Override
    public void run() {
        qZoneBaseFeedActivity.navigating = false;
    }
}
