/*
 * Builds the gif list for the chooser: it loads stored gif data, passes the checkHardwareSupported
 * result to the loading state, caps the list at a configured size, optionally adds cached
 * synthesized gif groups, and then posts the result to the activity.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner;
import com.syteria.util.LocalPhotoCreateGifUtil;
import com.syteria.util.QZLog;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Collections;

import mqq.app.MobileQQ;

public class GifScanTask implements Runnable {

    final QzoneGifChooserActivity activity;

    public GifScanTask(QzoneGifChooserActivity qzonegifchooseractivity){
        super();
        activity = qzonegifchooseractivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        long l = 0;
        long l1 = 0;
        long l2 = System.currentTimeMillis();
        ArrayList arraylist1;

        ArrayList arraylist = LocalGifScanner.getFromDb();
        arraylist1 = arraylist;
        l = System.currentTimeMillis() - l2;
        long l3 = System.currentTimeMillis();
        // The hardware check result goes straight to doUpdateLoadingState and is used nowhere else
        // in the scan.
        boolean isGif = QzoneGifChooserActivity.checkHardwareSupported(activity);
        QzoneGifChooserActivity.doUpdateLoadingState(activity, isGif);
        l1 = System.currentTimeMillis() - l3;
        // A null result is logged as empty and replaced by an empty list, so doPostGifList never
        // receives null.
        if(arraylist1 == null || arraylist1.isEmpty())
            QZLog.i("QzoneGifChooserActivity", "startScanGif: no local gif data");
        if(arraylist1 == null)
            arraylist1 = new ArrayList();

        int maxVideoCount = 200;
        int configCount = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_max_video_count", maxVideoCount);
        // When the list exceeds the cap, it is sorted by the items' natural order and only the
        // first configCount are kept in a new list; e.g. 250 items with the default 200 leave the
        // first 200 after sorting.
        if(arraylist1.size() > configCount){
            Collections.sort(arraylist1);
            arraylist1 = new ArrayList(arraylist1.subList(0, configCount));
        }
        boolean flag = true;
        // Synthesized gifs are included only when the config value equals 1, and the default is 1,
        // so they are on unless configured otherwise.
        if(1 == QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_gif_list_include_synthesized_gif", 1))
            flag = true;
        else
            flag = false;
        if(flag){
            long l4 = System.currentTimeMillis();
            // A fresh LocalPhotoCreateGifUtil is stored on the activity before its cached groups
            // are read, so doBuildGifGroups receives the groups of that new instance.
            QzoneGifChooserActivity.setGifCreateUtil(activity, new LocalPhotoCreateGifUtil());
            QzoneGifChooserActivity.doBuildGifGroups(activity, arraylist1, QzoneGifChooserActivity.getGifCreateUtil(activity).getCachedGifGroups());

            long l5 = System.currentTimeMillis() - l4;
        }
        QzoneGifChooserActivity.doPostGifList(activity, arraylist1);
    }
}
