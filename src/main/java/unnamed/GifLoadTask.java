/*
 * Runs the activity's doPublishLatestGif and catches every Throwable, printing its stack trace, so
 * a failure, an Error included, never propagates out of run to whatever thread or queue invoked
 * it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;

import mqq.app.MobileQQ;

public class GifLoadTask implements Runnable {
    final QzoneGifChooserActivity activity;
    public GifLoadTask(QzoneGifChooserActivity qzonegifchooseractivity){
        super();
        activity = qzonegifchooseractivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        try {
            QzoneGifChooserActivity.doPublishLatestGif(activity);
        } catch(Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
