package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Run on the local photo thread when the local photo recommendation is switched off: drops the
 * check times and the recommended groups, so nothing stale shows and the next scan starts over.
 */
class LocalPhotoSwitchOffTask implements Runnable {

    LocalPhotoSwitchOffTask() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        LocalPhotoGuideManager.getInstance().resetAllData();
    }
}
