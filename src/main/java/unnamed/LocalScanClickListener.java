/*
 * Switches from the camera scanner to scanning a local image. A click reports a statistic and
 * launches the LocalFaceScannerController screen from the camera controller's activity.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import mqq.app.MobileQQ;

public class LocalScanClickListener implements View.OnClickListener {
    final CameraFaceScannerController controller;

    public LocalScanClickListener(CameraFaceScannerController paramCameraFaceScannerController) {
        controller = paramCameraFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View paramView) {
        // The click is reported before the new screen is launched. Its first argument matches the
        // one the start-scan button reports.
        CameraFaceScannerController.accessReportClick(this.controller, "652", "3");
        LocalFaceScannerController.launch(CameraFaceScannerController.getActivity(this.controller));
    }
}
