// Stand-in for the host app (cooperation.qzone.TranslucentActivity): the host's see-through activity that shows a plug-in activity over the current screen. Here it starts the plug-in activity named in its intent, with the same extras, and closes.
package cooperation.qzone;

import android.app.Activity;
import android.os.Bundle;

public class TranslucentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QzonePluginProxyActivity.startNamedActivity(this, getIntent());
        finish();
    }
}
