/*
 * Runs on the UI thread once LoadImageJob has filled the controller's face table, and applies the
 * face count to the adapter and the loading state.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import mqq.app.MobileQQ;

class ApplyResultRunnable implements Runnable {
    final LoadImageJob job;

    ApplyResultRunnable(LoadImageJob job) {
        this.job = job;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The outer check sends a count of zero or less to the else branch, which clears the
        // table. A count of exactly 1 passes the outer check but fails the inner one, so nothing
        // changes here; LoadImageJob has already called accessRecognizeFace for that single face.
        // Only a count of 2 or more shows the table and sets loading to true.
        if (LocalFaceScannerController.accessFaceTableInfo(this.job.controller).count > 0) {
            if (LocalFaceScannerController.accessFaceTableInfo(this.job.controller).count > 1) {
                LocalFaceScannerController.accessAdapter(this.job.controller).updateFaceTable(LocalFaceScannerController.accessFaceTableInfo(this.job.controller));
                LocalFaceScannerController.accessUpdateLoadingState(this.job.controller, true);
            }
        }
        else {
            LocalFaceScannerController.accessAdapter(this.job.controller).updateFaceTable(null);
            LocalFaceScannerController.accessUpdateLoadingState(this.job.controller, false);
        }
    }
}
