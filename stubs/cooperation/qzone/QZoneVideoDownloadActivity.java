// Stand-in for the host app (cooperation.qzone.QZoneVideoDownloadActivity): the host screen that fetches the video plug-in before playing; that plug-in comes from the host's servers and is not here, so the screen closes at once.
package cooperation.qzone;

import android.app.Activity;
import android.os.Bundle;

public class QZoneVideoDownloadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
