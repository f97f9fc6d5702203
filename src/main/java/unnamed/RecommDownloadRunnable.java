/*
 * Runnable posted by RecommDownloadQueryListener to the main thread that maps a download state to
 * the button's action status and applies it with the progress.
 */
package unnamed;

import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class RecommDownloadRunnable implements Runnable {

    final RecommDownloadQueryListener outer;
    final int downloadState;
    final int progress;

    RecommDownloadRunnable(RecommDownloadQueryListener outer, int downloadState, int progress) {
        this.outer = outer;
        this.downloadState = downloadState;
        this.progress = progress;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // mapActionType converts the raw download state; progress passes through unchanged.
        int actionStatus = DownloadImmediatelyService.mapActionType(downloadState);
        // Reaches the button through the listener that posted this runnable, so it updates the
        // same button the query was for.
        outer.button.updateStatus(actionStatus, progress);
    }
}
