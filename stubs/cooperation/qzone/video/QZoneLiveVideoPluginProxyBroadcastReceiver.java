// Stand-in for the host app (cooperation.qzone.video.QZoneLiveVideoPluginProxyBroadcastReceiver): forwards broadcasts to the live-video plug-in, which is not here; nothing is sent.
package cooperation.qzone.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QZoneLiveVideoPluginProxyBroadcastReceiver extends BroadcastReceiver {

    public static void sendBroadcast(Context context, String uin, Intent intent) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
