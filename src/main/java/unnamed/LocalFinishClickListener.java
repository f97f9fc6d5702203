/*
 * Closes the local-image face scanner screen: a click finishes the activity of the
 * LocalFaceScannerController given at construction.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.LocalFaceScannerController;

import mqq.app.MobileQQ;

public class LocalFinishClickListener implements View.OnClickListener {
    /**
     * Used only to reach its activity.
     */
    final LocalFaceScannerController controller;

    public LocalFinishClickListener(LocalFaceScannerController paramLocalFaceScannerController) {
        controller = paramLocalFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View paramView) {
        LocalFaceScannerController.accessActivity(this.controller).finish();
    }
}
