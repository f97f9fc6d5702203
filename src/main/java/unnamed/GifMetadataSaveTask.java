/*
 * Writes a gif item together with a path through LocalGifScanner.updateDb when run; both are fixed
 * at construction, so reassigning the caller's variables afterwards does not change what gets
 * written.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner;
import com.syteria.util.LocalGifScanner.LocalGifData;

import mqq.app.MobileQQ;

public class GifMetadataSaveTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final LocalGifData data;
    final  String path;

    public GifMetadataSaveTask(QzoneGifChooserActivity qzonegifchooseractivity, LocalGifData localgifdata, String s){
        super();
        activity = qzonegifchooseractivity;
        data = localgifdata;
        path = s;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        LocalGifScanner.updateDb(data, path);
    }
}
