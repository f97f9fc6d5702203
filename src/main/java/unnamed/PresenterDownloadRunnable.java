package unnamed;

import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Applies a queried download state to the download button's presenter on the main thread.
 */
class PresenterDownloadRunnable implements Runnable {
    final PresenterDownloadQueryListener handler;
    final int downloadState;
    final int progress;

    PresenterDownloadRunnable(PresenterDownloadQueryListener handler, int downloadState, int progress) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.handler = handler;
        this.downloadState = downloadState;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The same mapping as the download buttons' status events.
        handler.presenter.updateStatus(DownloadImmediatelyService.mapActionType(downloadState), progress);
    }
}
