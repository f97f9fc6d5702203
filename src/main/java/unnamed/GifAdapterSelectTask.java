/*
 * Wraps one gif item so that, when run, the item is removed from the chooser activity's adapter
 * through removeGif; both references are captured at construction and run makes no other change.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner.LocalGifData;

import mqq.app.MobileQQ;

public class GifAdapterSelectTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final LocalGifData data;

    public GifAdapterSelectTask(QzoneGifChooserActivity qzonegifchooseractivity, LocalGifData localgifdata){
        super();
        activity = qzonegifchooseractivity;
        data = localgifdata;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        QzoneGifChooserActivity.getAdapter(activity).removeGif(data);
    }
}
