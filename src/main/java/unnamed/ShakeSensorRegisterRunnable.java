/*
 * Starts shake detection for screenshots when run, but only if the screenshot setting read through
 * SettingCloneUtil is on. It then gets the sensor service and registers the logic's sensor
 * listener for default sensor type 1.
 */
package unnamed;

import android.hardware.SensorManager;

import com.syteria.common.activities.base.ShakeScreenShotLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.msf.sdk.SettingCloneUtil;

import mqq.app.MobileQQ;

public class ShakeSensorRegisterRunnable implements Runnable {
    final ShakeScreenShotLogic logic;

    public ShakeSensorRegisterRunnable(ShakeScreenShotLogic logic) {
        this.logic = logic;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The default is false, so a missing setting leaves no listener registered.
        if (SettingCloneUtil.readValue(BaseApplicationImpl.getContext(), null, BaseApplicationImpl.getContext().getString(2131433674), "qqsetting_screenshot_key", false)) {
            SensorManager sensorManager = (SensorManager) BaseApplicationImpl.getContext().getSystemService("sensor");
            // The listener is created once and kept on the logic object, so later runs register
            // the same instance again rather than a new one.
            if (logic.sensorListener == null) {
                logic.sensorListener = new ShakeSensorListener(this);
            }
            sensorManager.registerListener(logic.sensorListener, sensorManager.getDefaultSensor(1), 0);
        }
    }
}
