/*
 * Posted by FaceDetectRunnable onto the focus animate view. It rescales that view's canvas to the
 * camera preview and then hands it the latest tracked faces.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

import java.util.List;

import mqq.app.MobileQQ;

class FaceDataRunnable implements Runnable {
    final FaceDetectRunnable detectRunnable;
    /**
     * Built by FaceDetectRunnable, this list holds at most one FaceStatus. It is empty when no
     * face is stored.
     */
    final List faces;

    FaceDataRunnable(FaceDetectRunnable paramFaceDetectRunnable, List paramList) {
        detectRunnable = paramFaceDetectRunnable;
        faces = paramList;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The scale is set before the face data, so the faces are mapped onto the preview's
        // current left, top, width and height. The controller's computed preview dimensions are
        // used as the source size.
        CameraFaceScannerController.getFocusAnimateView(this.detectRunnable.controller).updateCanvasScale(CameraFaceScannerController.getCameraPreview(this.detectRunnable.controller).getLeft(), CameraFaceScannerController.getCameraPreview(this.detectRunnable.controller).getTop(), CameraFaceScannerController.getCameraPreview(this.detectRunnable.controller).getWidth(), CameraFaceScannerController.getCameraPreview(this.detectRunnable.controller).getHeight(), CameraFaceScannerController.accessComputePreviewHeight(this.detectRunnable.controller), CameraFaceScannerController.accessComputePreviewWidth(this.detectRunnable.controller));
        CameraFaceScannerController.getFocusAnimateView(this.detectRunnable.controller).setFaceData(this.faces);
    }
}
