// Stand-in for the host app (cooperation.qzone.debug.ReplaceQZonePluginActivity): the host's debug screen that swaps the plug-in apk; it is not here, so nothing opens.
package cooperation.qzone.debug;

import android.app.Activity;

public class ReplaceQZonePluginActivity extends Activity {

    public static void open(Activity activity, String pluginPath) {
    }
}
