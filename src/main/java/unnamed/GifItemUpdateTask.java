/*
 * Applies a new photo list to one gif item in the adapter and then hands the item and its file
 * path to the activity's doProcessGifPath.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner.LocalGifData;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class GifItemUpdateTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final LocalGifData data;
    final ArrayList list;

    public GifItemUpdateTask(QzoneGifChooserActivity qzonegifchooseractivity, LocalGifData localgifdata, ArrayList arraylist){
        super();
        activity = qzonegifchooseractivity;
        data = localgifdata;
        list = arraylist;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        String s;
        String s1;
        // The path is read before setPhotoList runs and is null-guarded, so a null item reaches
        // both calls with a null path instead of throwing here.
        if(data != null)
            s = data.mFilePath;
        else
            s = null;
        s1 = s;
        QzoneGifChooserActivity.getAdapter(activity).setPhotoList(data, list);
        QzoneGifChooserActivity.doProcessGifPath(activity, data, s1);
    }
}
