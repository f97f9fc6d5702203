// Stand-in for the host app (cooperation.qzone.video.QZoneLiveVideoPluginProxyService): the host's service that runs the live-video plug-in, which is not here; nothing is launched.
package cooperation.qzone.video;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class QZoneLiveVideoPluginProxyService extends Service {

    /** False: the live-video plug-in is not installed. */
    public static boolean launchService(Context context, String uin, Intent intent, ServiceConnection connection) {
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
