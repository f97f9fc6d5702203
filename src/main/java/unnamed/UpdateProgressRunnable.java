/*
 * Run on the UI thread for each init progress callback. It writes the stored download percent into
 * the tips view after the same prefix DownloadClickListener shows at 0%, so a stored 42 ends the
 * text with 42%.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

class UpdateProgressRunnable implements Runnable {
    final ModelInitListener initListener;

    UpdateProgressRunnable(ModelInitListener paramModelInitListener) {
        initListener = paramModelInitListener;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        CameraFaceScannerController.getDownloadTipsView(this.initListener.task.controller).setText("正在下载..." + CameraFaceScannerController.getDownloadProgress(this.initListener.task.controller) + "%");
        // The tips view is enabled on every progress update, although DownloadClickListener
        // disabled it when the download began.
        CameraFaceScannerController.getDownloadTipsView(this.initListener.task.controller).setEnabled(true);
    }
}
