package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Run on the local photo thread when the local photo push notification is switched on: starts a
 * photo check, whose end pushes a new travel event when there is one.
 */
class LocalPhotoPushSwitchTask implements Runnable {
    final boolean enable;

    LocalPhotoPushSwitchTask(boolean enable) {
        this.enable = enable;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (this.enable) {
            LocalPhotoGuideManager.getInstance().checkPhotos(null);
        }
    }
}
