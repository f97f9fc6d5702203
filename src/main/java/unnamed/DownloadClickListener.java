/*
 * Handles a click on the camera scanner's download tips view. It queues a DownloadStarter on the
 * clicked view, then at once disables the tips view and shows a zero-percent progress text.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

public class DownloadClickListener implements View.OnClickListener {
    final CameraFaceScannerController controller;

    public DownloadClickListener(CameraFaceScannerController paramCameraFaceScannerController) {
        controller = paramCameraFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View paramView) {
        // Posting defers startDownload until a later pass of the UI message queue. As a result,
        // the tips view is disabled and relabelled before the download begins.
        paramView.post(new DownloadStarter(this));
        CameraFaceScannerController.getDownloadTipsView(this.controller).setEnabled(false);
        CameraFaceScannerController.getDownloadTipsView(this.controller).setText("正在下载...0%");
    }
}
