package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.activity.QzoneBaseRNActivity;

import mqq.app.MobileQQ;

/**
 * Posted when the React activity gains window focus: loads the activity's bundle.
 */
public class ActivityFocusTask implements Runnable {
    final QzoneBaseRNActivity activity;

    public ActivityFocusTask(QzoneBaseRNActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.activity.loadBundle();
    }
}
