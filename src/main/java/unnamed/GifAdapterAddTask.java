/*
 * Wraps one gif item so that, when run, the chooser activity's adapter starts processing it
 * through startProcessing; the activity and the item are fixed at construction and only read
 * inside run.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner.LocalGifData;

import mqq.app.MobileQQ;

public class GifAdapterAddTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final LocalGifData data;

    public GifAdapterAddTask(QzoneGifChooserActivity qzonegifchooseractivity, LocalGifData localgifdata){
        super();
        activity = qzonegifchooseractivity;
        data = localgifdata;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        QzoneGifChooserActivity.getAdapter(activity).startProcessing(data);
    }
}
