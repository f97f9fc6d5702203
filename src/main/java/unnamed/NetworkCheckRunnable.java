/*
 * Queued by FaceDetectRunnable on the cloud recognize thread after a face is detected. It checks
 * the network, then passes the current frame, the preview size and the stored face's xys to the
 * controller's local frame processing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.syteria.util.ToastUtil;
import com.tencent.mobileqq.utils.NetworkUtil;

import mqq.app.MobileQQ;

public class NetworkCheckRunnable implements Runnable {
    final CameraFaceScannerController controller;

    public NetworkCheckRunnable(CameraFaceScannerController paramCameraFaceScannerController) {
        controller = paramCameraFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // Without network, a toast is shown and the frame is not processed.
        if (!NetworkUtil.isNetworkAvailable(CameraFaceScannerController.getActivity(this.controller))) {
            ToastUtil.show("网络异常，请查看网络后重试", 4);
            return;
        }
        // The face can be cleared between queuing and running, for example by a failed track in
        // FaceDetectRunnable, and the frame can be null. Both are therefore checked again here.
        if ((CameraFaceScannerController.getFaceStatus(this.controller) == null) || (CameraFaceScannerController.getFrameData(this.controller) == null)) {
            return;
        }
        CameraFaceScannerController.accessProcessFrameLocal(this.controller, CameraFaceScannerController.getFrameData(this.controller), CameraFaceScannerController.accessComputePreviewWidth(this.controller), CameraFaceScannerController.accessComputePreviewHeight(this.controller), CameraFaceScannerController.getFaceStatus(this.controller).xys);
    }
}
