/*
 * Forwards a download progress pair to the button's update listener when run, so the update can be
 * posted to another thread.
 */
package unnamed;

import com.syteria.common.business.QzoneLocalDownloadListener;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;

import mqq.app.MobileQQ;

public class RecommButtonUpdateRunnable implements Runnable {
    final QzoneLocalDownloadListener listener;
    final RecommActionButton button;
    final int progress;
    final int total;

    public RecommButtonUpdateRunnable(QzoneLocalDownloadListener listener, RecommActionButton button, int progress, int total) {
        this.listener = listener;
        this.button = button;
        this.progress = progress;
        this.total = total;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The update listener is read from the button at run time; when it is null, the progress
        // and total values are dropped.
        if (button.getUpdateListener() != null) {
            button.getUpdateListener().onProgress(progress, total);
        }
    }
}
