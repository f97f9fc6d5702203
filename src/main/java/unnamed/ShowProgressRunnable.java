/*
 * Run on the UI thread after the face scanner initialises. It shows the local-scan image and the
 * start-scan button and hides the download tips view.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

class ShowProgressRunnable implements Runnable {
    final ModelInitListener initListener;

    ShowProgressRunnable(ModelInitListener paramModelInitListener) {
        initListener = paramModelInitListener;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        CameraFaceScannerController.getLocalScanImageView(this.initListener.task.controller).setVisibility(View.VISIBLE);
        CameraFaceScannerController.getStartScanButton(this.initListener.task.controller).setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE also removes the tips view from the layout.
        CameraFaceScannerController.getDownloadTipsView(this.initListener.task.controller).setVisibility(View.GONE);
    }
}
