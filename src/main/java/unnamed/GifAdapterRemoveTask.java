/*
 * Wraps one gif item so that, when run, the chooser activity's adapter stops processing it through
 * stopProcessing; it is the counterpart of GifAdapterAddTask, which calls startProcessing with the
 * same item type.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner.LocalGifData;

import mqq.app.MobileQQ;

public class GifAdapterRemoveTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final LocalGifData data;

    public GifAdapterRemoveTask(QzoneGifChooserActivity qzonegifchooseractivity, LocalGifData localgifdata){
        super();
        activity = qzonegifchooseractivity;
        data = localgifdata;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        QzoneGifChooserActivity.getAdapter(activity).stopProcessing(data);
    }
}
