/*
 * Receives the result of a king-card check. When uploads were paused in the background, Wi-Fi is
 * not connected and the result is false, it shows the leave-Wi-Fi dialog over the top activity.
 */
package unnamed;

import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.activities.base.QZoneTitleBarActivity;
import com.syteria.proxy.feedcomponent.manager.UniKingCardHelperCallback;

import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

public class KingCardCallback implements UniKingCardHelperCallback {
    final QZoneTitleBarActivity titleBarActivity;

    public KingCardCallback(QZoneTitleBarActivity activity) {
        super();
        this.titleBarActivity = activity;
    }

    @Override
    public void onResult(boolean isKingCard) {
        // Logs the result only when colour-level logging is on.
        if(QZLog.isColorLevel()) {
            QZLog.d(this.titleBarActivity.TAG, 2, new Object[]{"isKingCard:", Boolean.valueOf(isKingCard)});
        }

        QZonePublishQueue.getInstance();
        // All three conditions must hold. For example, a king-card result of true skips the dialog
        // even off Wi-Fi.
        if(QZonePublishQueue.sUploadPausedInBackground && !NetworkState.isWifiConn() && !isKingCard) {
            QZonePublishQueue.getInstance().showLeaveWifiDialog(BaseActivity.getTopActivity());
            QZonePublishQueue.getInstance();
            // Clearing the static flag means later callbacks show no second dialog until something
            // sets it again.
            QZonePublishQueue.sUploadPausedInBackground = false;
        }
    }
}
