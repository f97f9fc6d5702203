/*
 * Run on the UI thread by ModelDownloadTask when the face scan resources are not downloaded. It
 * sets the download tips view to the controller's missing-component text and makes the view
 * visible.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

class ShowFailureRunnable implements Runnable {
    /**
     * Kept only to reach the task's controller.
     */
    final ModelDownloadTask task;

    ShowFailureRunnable(ModelDownloadTask paramModelDownloadTask) {
        task = paramModelDownloadTask;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        CameraFaceScannerController.getDownloadTipsView(this.task.controller).setText(CameraFaceScannerController.accessBuildMissingComponentText(this.task.controller));
        CameraFaceScannerController.getDownloadTipsView(this.task.controller).setVisibility(View.VISIBLE);
    }
}
