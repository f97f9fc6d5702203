/*
 * Prepares the camera controller's face scanner. It registers a ModelInitListener to relay init
 * results to the UI, starts preparation with the activity, and shows the missing-component text if
 * the face scan resources are not yet downloaded.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.tencent.mobileqq.ar.FaceScanDownloadManager;

import mqq.app.MobileQQ;

public class ModelDownloadTask implements Runnable {
    final CameraFaceScannerController controller;

    public ModelDownloadTask(CameraFaceScannerController paramCameraFaceScannerController) {
        controller = paramCameraFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The listener is registered before prepare is called, so any callback prepare makes
        // already reaches it.
        CameraFaceScannerController.getFaceScanner(this.controller).setOnInitListener(new ModelInitListener(this));
        CameraFaceScannerController.getFaceScanner(this.controller).prepare(CameraFaceScannerController.getActivity(this.controller));
        // The download check runs after prepare. The tips text is then set on the UI thread
        // through ShowFailureRunnable.
        if (!FaceScanDownloadManager.isDownloaded()) {
            CameraFaceScannerController.getActivity(this.controller).runOnUiThread(new ShowFailureRunnable(this));
        }
    }
}
