/*
 * Passes the activity's H5 url to the shared WebSoService preload with a null second argument.
 * Each run reads the url from the activity again.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishVoiceMoodActivity;
import com.tencent.mobileqq.webview.webso.WebSoService;

import mqq.app.MobileQQ;

/**
 * Runnable that hands the activity's H5 page address to the WebSo service.
 */
public class VoiceMoodWebSoTask implements Runnable {
    final QZonePublishVoiceMoodActivity activity;


    public VoiceMoodWebSoTask(QZonePublishVoiceMoodActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        WebSoService.getInstance().preload(QZonePublishVoiceMoodActivity.getH5Url(this.activity), null);
    }
}
