/*
 * Runnable that makes the browser video activity's WebView visible when it runs.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.QZoneBrowserVideoActivity;

import mqq.app.MobileQQ;

public class ShowVideoViewTask implements Runnable {
    final QZoneBrowserVideoActivity activity;

    public ShowVideoViewTask(QZoneBrowserVideoActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();


        }
    }

    @Override
    public void run() {
        // Reads the WebView through the activity's static accessor at run time, not when the task
        // was created.
        QZoneBrowserVideoActivity.getWebView(activity).setVisibility(View.VISIBLE);
    }
}
