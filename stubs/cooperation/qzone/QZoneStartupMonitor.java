// Stand-in for the host app (cooperation.qzone.QZoneStartupMonitor): notes when the plug-in finished loading.
package cooperation.qzone;

import android.os.SystemClock;

public class QZoneStartupMonitor {

    private static volatile long pluginLoadedTime;

    public static void afterLoadPlugin() {
        pluginLoadedTime = SystemClock.uptimeMillis();
    }
}
