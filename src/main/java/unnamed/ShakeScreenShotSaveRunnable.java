/*
 * Stores the given activity name when run, under key currentactivity in the screen_shot section of
 * LocalMultiProcConfig. Wrapping the write in a Runnable lets the caller choose the thread that
 * performs it.
 */
package unnamed;

import com.syteria.common.activities.base.ShakeScreenShotLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class ShakeScreenShotSaveRunnable implements Runnable {
    final ShakeScreenShotLogic logic;
    final String activityName;

    public ShakeScreenShotSaveRunnable(ShakeScreenShotLogic logic, String activityName) {
        this.logic = logic;
        this.activityName = activityName;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        LocalMultiProcConfig.putString("screen_shot", "currentactivity", activityName);
    }
}
