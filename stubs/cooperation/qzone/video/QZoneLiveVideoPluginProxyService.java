// Stand-in for the host app (cooperation.qzone.video.QZoneLiveVideoPluginProxyService): the host's service that runs the live-video plug-in and its entry screens, which are not here; nothing is launched.
package cooperation.qzone.video;

import android.app.Activity;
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

    /** Opens the live-video plug-in's screen to start a live show (liveShow is the user's live setting); false: the plug-in is not installed. */
    public static boolean launchLiveVideo(Activity activity, int liveShow) {
        return false;
    }

    /** Opens the live room roomId in the live-video plug-in; false: the plug-in is not installed. */
    public static boolean enterLiveRoom(Activity activity, String roomId) {
        return false;
    }
}
