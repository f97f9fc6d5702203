/*
 * Runs anti-shake over a batch of gif items in list order, skipping items that are null, not of
 * type 0, lack a photo list, are not photo gifs or are refused by GifAntishakeModule. For each
 * item it processes, it resets the frame time, stores the new photo paths on the item, pushes them
 * to the activity and adds each path to the activity's temp file list.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.LocalGifScanner.LocalGifData;

import cooperation.qzone.util.GifAntishakeModule;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * 调用防抖动接口
 */
public class GifAntishakeTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final ArrayList list;

    public GifAntishakeTask(QzoneGifChooserActivity qzonegifchooseractivity, ArrayList arraylist){
        super();

        activity = qzonegifchooseractivity;

        list = arraylist;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void run(){
        for (LocalGifData localgifdata : (ArrayList<LocalGifData>) list) {
            long l = System.currentTimeMillis();
            // The destroyed check is repeated for every item, so items reached after the activity
            // is destroyed are skipped instead of processed, even though the loop itself keeps
            // going.
            if(!QzoneGifChooserActivity.wasDestroyed(activity) && localgifdata != null && localgifdata.mType == 0 && localgifdata.mPhotoList != null && localgifdata.isPhotoGif() && GifAntishakeModule.getInstance().canAntishake(localgifdata.mPhotoList)
                    && GifAntishakeModule.getInstance().canAntishake(localgifdata.mPhotoList))
            {
                QzoneGifChooserActivity.doSetFrameTime(activity, localgifdata, 0L);
                ArrayList arraylist = GifAntishakeModule.getInstance().antishake(localgifdata.mPhotoList);
                if(arraylist != null)
                {
                    localgifdata.hasAntishake = true;
                    localgifdata.mAntishakePhotoList = arraylist;
                    QzoneGifChooserActivity.doUpdateGifPhotos(activity, localgifdata, arraylist);
                    // Timing starts before the eligibility checks, so the stored seconds include
                    // them; integer division truncates, e.g. 2900 ms gives 2.
                    localgifdata.mAntishakeTime = (System.currentTimeMillis() - l) / 1000;
                    for (String s1 : (ArrayList<String>) arraylist)
                        QzoneGifChooserActivity.getTempFilePaths(activity).add(s1);
                }
            }
        }
    }
}
