/*
 * Captures a gif item and a long time value and, when run, passes both to the adapter's
 * showAntishakeStart; the long is copied at construction, so later changes to the caller's
 * variable never reach the adapter.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner.LocalGifData;

import mqq.app.MobileQQ;

public class GifAdapterUpdateTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final LocalGifData data;
    final long time;

    public GifAdapterUpdateTask(QzoneGifChooserActivity qzonegifchooseractivity, LocalGifData localgifdata, long l){
        super();
        activity = qzonegifchooseractivity;
        data = localgifdata;
        time = l;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        QzoneGifChooserActivity.getAdapter(activity).showAntishakeStart(data, time);
    }
}
