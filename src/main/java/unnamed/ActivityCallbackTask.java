package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.activity.QzoneBaseRNActivity;
import com.tencent.bitapp.manager.BitAppInstanceManager;

import mqq.app.MobileQQ;

/**
 * Runs on the UI thread once the bundle is in place: starts the React application in the
 * activity's root view, after which onResume may restart it.
 */
public class ActivityCallbackTask implements Runnable {
    final QzoneBaseRNActivity activity;

    public ActivityCallbackTask(QzoneBaseRNActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QzoneBaseRNActivity.getReactRootView(this.activity).startReactApplication(BitAppInstanceManager.getInstance(),
                String.valueOf(this.activity.getBundleId()), this.activity.getBundleExtras());
        QzoneBaseRNActivity.setResumeRefreshPending(this.activity, true);
    }
}
