/*
 * Runs shake-to-screenshot work on the shared "Normal_HandlerThread". start() posts a single shake
 * task that is reused, and handleScreenShot posts work for a non-empty path. stopShake removes
 * that task and unregisters the sensor listener from the system sensor service. The held
 * screenShot is released and nulled by both the release and clear methods.
 */
package unnamed;

import android.hardware.SensorManager;
import android.text.TextUtils;

import com.syteria.common.activities.base.ShakeScreenShotLogic$1;
import com.syteria.common.activities.base.ShakeScreenShotLogic$2;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.app.ScreenShot;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

public class ShakeScreenShotManager {
    ScreenShot screenShot;
    Runnable shakeTask;
    public ShakeSensorListener sensorListener;

    public ShakeScreenShotManager() {
        super();
    }

    public void start() {
        this.startShakeWatch();
    }

    public void handleScreenShot(String path) {
        // A null or empty path posts nothing.
        if(TextUtils.isEmpty(((CharSequence)path))) {
            return;
        }

        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(new ShakeScreenShotLogic$1(this, path));
    }

    public void releaseScreenShot() {
        // The null check and the reset to null make repeated calls harmless; a second call finds
        // nothing to release.
        if(this.screenShot != null) {
            this.screenShot.release();
            this.screenShot = null;
        }
    }

    public void clearScreenShot() {
        if(this.screenShot != null) {
            this.screenShot.release();
            this.screenShot = null;
        }
    }

    public void stopSafely() {
        // Any exception from stopShake is printed and swallowed, so callers never see it.
        try {
            this.stopShake();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void startShakeWatch() {
        this.postShakeTask();
    }

    public void postShakeTask() {
        // The task is created once and kept, so stopShake can remove the same instance that was
        // posted.
        if(this.shakeTask == null) {
            this.shakeTask = new ShakeScreenShotLogic$2(this);
        }

        QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").post(this.shakeTask);
    }

    public void stopShake() {
        if(this.shakeTask != null) {
            QzoneHandlerThreadFactory.getHandlerThread("Normal_HandlerThread").removeTask(this.shakeTask);
        }

        // The listener is unregistered only if one has been assigned to the public field; this
        // class never assigns it.
        if(this.sensorListener != null) {
            ((SensorManager)BaseApplicationImpl.getContext().getSystemService("sensor")).unregisterListener(this.sensorListener);
        }
    }
}
