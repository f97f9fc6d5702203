// Stand-in for the host app (cooperation.qzone.QzoneVerticalVideoDownloadActivity): the host activity that downloads the vertical-video plug-in; no local copy of that plug-in is here.
package cooperation.qzone;

import android.app.Activity;

public class QzoneVerticalVideoDownloadActivity extends Activity {

    public static boolean useLocalPlugin(String pluginId) {
        return false;
    }
}
