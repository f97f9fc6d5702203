/*
 * Network state listener that logs each connectivity change and forwards it to the activity's
 * handler as a delayed message.
 */
package unnamed;

import android.os.Message;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class NetworkConnectListener implements NetworkState.NetworkStateListener {
    final BaseActivity activity;

    public NetworkConnectListener(BaseActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onNetworkConnect(boolean connected) {
        QZLog.log("QZLog", this.activity.logTag + "\t onNetworkConnect() connected: " + connected);
        Message msg = Message.obtain();
        // The message carries the connected flag boxed in obj under what code 86, and
        // sendMessageDelayed queues it 3000 ms later, so the activity's handler reacts only after
        // that delay.
        msg.what = 86;
        msg.obj = Boolean.valueOf(connected);
        this.activity.handler.sendMessageDelayed(msg, 3000);
    }
}
