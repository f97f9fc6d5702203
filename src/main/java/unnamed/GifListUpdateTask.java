package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;

import cooperation.qzone.util.GifAntishakeModule;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class GifListUpdateTask implements Runnable {
    final QzoneGifChooserActivity activity;
    final ArrayList list;

    public GifListUpdateTask(QzoneGifChooserActivity qzonegifchooseractivity, ArrayList arraylist){
        super();
        activity = qzonegifchooseractivity;
        list = arraylist;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The data is set and the adapter notified before conversion starts, so the list shows first.
     * doShowGifList runs only when anti-shake is both enabled and supported.
     */
    public void run(){

        QzoneGifChooserActivity.getAdapter(activity).replaceGifList(list);
        QzoneGifChooserActivity.getAdapter(activity).notifyDataSetChanged();

        //convert videos to gif
        QzoneGifChooserActivity.doConvertVideoToGif(activity);

        if(GifAntishakeModule.getInstance().isEnabled() && GifAntishakeModule.getInstance().isSupported())
            QzoneGifChooserActivity.doShowGifList(activity,list);
    }
}
