package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

/**
 * Click handler for the retry button: reports the click, then restarts the camera view.
 */
public class ScanStartClickListener implements View.OnClickListener {
    final CameraFaceScannerController controller;

    public ScanStartClickListener(CameraFaceScannerController paramCameraFaceScannerController) {
        controller = paramCameraFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View paramView) {
        // The report goes out before the retry so it is sent even if the retry fails.
        CameraFaceScannerController.accessReportClick(this.controller, "652", "5");
        // The button is disabled only while postResetCamera() runs and is enabled again as soon as
        // the call returns.
        CameraFaceScannerController.getStartScanButton(this.controller).setEnabled(false);
        CameraFaceScannerController.getCameraPreview(this.controller).postResetCamera();
        CameraFaceScannerController.getStartScanButton(this.controller).setEnabled(true);
    }
}
