/*
 * Run on the UI thread when face scanner init reports an error. It sets the tips view to the
 * controller's download-failed text.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

class ShowStatusRunnable implements Runnable {
    final ModelInitListener initListener;

    ShowStatusRunnable(ModelInitListener paramModelInitListener) {
        initListener = paramModelInitListener;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        CameraFaceScannerController.getDownloadTipsView(this.initListener.task.controller).setText(CameraFaceScannerController.accessBuildDownloadFailedText(this.initListener.task.controller));
        // Enabling the view undoes the disable done by DownloadClickListener, so the tips view can
        // be clicked again to start another download.
        CameraFaceScannerController.getDownloadTipsView(this.initListener.task.controller).setEnabled(true);
    }
}
