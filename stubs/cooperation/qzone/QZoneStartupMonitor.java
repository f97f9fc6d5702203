// Stand-in for the host app (cooperation.qzone.QZoneStartupMonitor): notes when the plug-in finished loading and when its first page was shown.
package cooperation.qzone;

import android.app.Fragment;
import android.os.SystemClock;

public class QZoneStartupMonitor {

    private static volatile long pluginLoadedTime;
    private static volatile long pageShownTime;

    public static void afterLoadPlugin() {
        pluginLoadedTime = SystemClock.uptimeMillis();
    }

    /** Notes when the page of a plug-in screen was shown. */
    public static void onPageShown(Fragment page) {
        pageShownTime = SystemClock.uptimeMillis();
    }
}
