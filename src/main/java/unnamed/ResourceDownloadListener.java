/*
 * Receives resource download results for the friend feed activity. A failure is logged with its
 * URL, and a successful download of media type 10 posts QuickCameraDownloadTask to the activity's
 * main handler.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.QZLog;

import cooperation.qzone.util.ResDownloadManger;

import mqq.app.MobileQQ;

public class ResourceDownloadListener implements ResDownloadManger.ResLoadListener {
    final QZoneFriendFeedActivity activity;

    public ResourceDownloadListener(QZoneFriendFeedActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void onFailed(int mediaType, String url) {
        QZLog.error(QZoneFriendFeedActivity.TAG, url + " load resource fail");
    }

    public void onDownloaded(int mediaType, String url, Bitmap b) {
        // Other media types are ignored, and the bitmap argument is not used.
        if (mediaType == 10) {
            // Posting moves the follow-up onto the main handler's thread, whichever thread
            // delivered the callback.
            this.activity.getMainHandler().post(new QuickCameraDownloadTask(this));
        }
    }
}
