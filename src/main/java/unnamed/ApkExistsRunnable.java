package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;

import mqq.app.MobileQQ;

/**
 * Shows the button as downloaded ("安装") when the app's APK is already on the device.
 */
public final class ApkExistsRunnable implements Runnable {
    final RecommActionButton button;

    public ApkExistsRunnable(RecommActionButton button) {
        this.button = button;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.button.updateStatus(4, 100);
    }
}
