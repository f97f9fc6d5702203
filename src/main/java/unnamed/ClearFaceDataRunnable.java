/*
 * Clears the faces drawn on the local scanner's focus surface view by setting its face data to
 * null.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import mqq.app.MobileQQ;

public class ClearFaceDataRunnable implements Runnable {
    final LocalFaceScannerController controller;

    public ClearFaceDataRunnable(LocalFaceScannerController controller) {
        this.controller = controller;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Null replaces any face data set earlier, such as the one-face list from
        // UpdateFaceRectRunnable.
        LocalFaceScannerController.accessFocusSurfaceView(this.controller).setFaceData(null);
    }
}
