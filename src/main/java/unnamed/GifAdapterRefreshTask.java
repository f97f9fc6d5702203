/*
 * Carries a single flag to the chooser activity's adapter: when run it passes the stored value to
 * setGifStreamEnabled, so the on or off choice is captured when the task is built, not when it
 * runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;

import mqq.app.MobileQQ;

public class GifAdapterRefreshTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final boolean enabled;

    public GifAdapterRefreshTask(QzoneGifChooserActivity qzonegifchooseractivity, boolean flag){
        super();
        activity = qzonegifchooseractivity;
        enabled = flag;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        QzoneGifChooserActivity.getAdapter(activity).setGifStreamEnabled(enabled);
    }
}
