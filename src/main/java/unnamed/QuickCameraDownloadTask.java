/*
 * Posted by ResourceDownloadListener after a download of the matching media type, this task logs
 * success and notifies the listener's activity that the quick-camera download has finished.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class QuickCameraDownloadTask implements Runnable {
    final ResourceDownloadListener listener;

    QuickCameraDownloadTask(ResourceDownloadListener listener) {
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        QZLog.info(QZoneFriendFeedActivity.TAG, "quick-camera download succeed ");
        QZoneFriendFeedActivity.onQuickCameraDownloaded(this.listener.activity);
    }
}
