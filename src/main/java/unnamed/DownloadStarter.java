/*
 * Posted by DownloadClickListener, it starts the face scanner's download with the controller's
 * activity.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

class DownloadStarter implements Runnable {
    /**
     * Kept only to reach the listener's controller.
     */
    final DownloadClickListener listener;

    DownloadStarter(DownloadClickListener paramDownloadClickListener) {
        listener = paramDownloadClickListener;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        CameraFaceScannerController.getFaceScanner(this.listener.controller)
                .startDownload(CameraFaceScannerController.getActivity(this.listener.controller));
    }
}
