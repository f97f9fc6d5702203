/*
 * Closes the camera face scanner screen: a click finishes the activity of the controller given at
 * construction.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import mqq.app.MobileQQ;

public class FaceScannerFinishClickListener implements View.OnClickListener {
    /**
     * Used only to reach its activity.
     */
    final CameraFaceScannerController controller;

    public FaceScannerFinishClickListener(CameraFaceScannerController paramCameraFaceScannerController) {
        controller = paramCameraFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View paramView) {
        CameraFaceScannerController.getActivity(this.controller).finish();
    }
}
