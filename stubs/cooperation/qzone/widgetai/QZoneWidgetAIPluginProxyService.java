// Stand-in for the host app (cooperation.qzone.widgetai.QZoneWidgetAIPluginProxyService): the host's service that runs the widget-AI plug-in, which is not here; nothing starts.
package cooperation.qzone.widgetai;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class QZoneWidgetAIPluginProxyService extends Service {

    /** False: the widget-AI plug-in is not installed. */
    public static boolean startPluginService(Context context, String uin, Intent intent, ServiceConnection connection) {
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
