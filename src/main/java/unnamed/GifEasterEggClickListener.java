/*
 * Opens a configured web page when its view is clicked: the address is read from QzoneConfig under
 * H5Url and EasterEgg, with a built-in default, and handed to QZoneSchemeManager together with the
 * hosting activity.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.util.scheme.QZoneSchemeManager;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

public class GifEasterEggClickListener implements android.view.View.OnClickListener {
    final QzoneGifChooserActivity activity;
    /** 以下为点击彩蛋回调方法 */

    public GifEasterEggClickListener(QzoneGifChooserActivity qzonegifchooseractivity){
        super();
        activity = qzonegifchooseractivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void onClick(View view){
        // The config lookup runs on every click, so a changed configuration takes effect without
        // rebuilding the listener.
        String s = QzoneConfig.getInstance().getConfig("H5Url", "EasterEgg",
                "http://h5.photo.example/mood/photoselector?_wv=2097155&_proxy=1&qua={qua}");
        QZoneSchemeManager.handleSchemeForResult(activity.getActivity(), s, 200, null);
    }
}
