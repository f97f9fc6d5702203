/*
 * Processes one camera frame. It detects or tracks a face according to the controller's scan
 * state, advances that state, and posts the stored face to the focus animate view through
 * FaceDataRunnable. State 0 runs detection: on success it stores the largest face, moves to state
 * 1 and queues a NetworkCheckRunnable message on the cloud recognize thread. States 1 and 2 track
 * the stored face; success sets state 2, and failure falls back to 0 and clears the face.
 */
package unnamed;

import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceTableIconCreator;
import com.syteria.util.QZLog;
import com.tencent.YTFace.model.FaceStatus;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class FaceDetectRunnable implements Runnable {
    final CameraFaceScannerController controller;

    public FaceDetectRunnable(CameraFaceScannerController paramCameraFaceScannerController) {
        controller = paramCameraFaceScannerController;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The processing flag stays true for the whole run. It is cleared both on the early return
        // and at the normal end.
        CameraFaceScannerController.setProcessingFrame(this.controller, true);
        // With no frame data there is nothing to analyse, so the flag is reset and no face data is
        // posted.
        if (CameraFaceScannerController.getFrameData(this.controller) == null) {
            CameraFaceScannerController.setProcessingFrame(this.controller, false);
            return;
        }
        // Any other state value skips analysis but still posts whatever face is stored.
        switch (CameraFaceScannerController.getScanState(this.controller)) {
            default:
                break;
            case 0:
                // Detection counts only if detectFaces returns 0 and the target holds at least one
                // face. For example, a return of 0 with size 0 takes the fail branch and stays in
                // state 0.
                if ((FaceScanner.detectFaces(CameraFaceScannerController.getFrameData(this.controller), CameraFaceScannerController.accessComputePreviewWidth(this.controller), CameraFaceScannerController.accessComputePreviewHeight(this.controller), CameraFaceScannerController.getFaceTarget(this.controller), CameraFaceScannerController.getCameraPreview(this.controller).getPreviewRotation()) == 0) && (CameraFaceScannerController.getFaceTarget(this.controller).size > 0)) {
                    CameraFaceScannerController.setFaceStatus(this.controller, FaceTableIconCreator.findLargestFace(CameraFaceScannerController.getFaceTarget(this.controller)));
                    CameraFaceScannerController.setScanState(this.controller, 1);
                    // The message uses NetworkCheckRunnable as its callback and 1002 as its what.
                    // Removing pending 1002 messages before sending stops repeated detections from
                    // stacking up network checks.
                    Message localMessage = Message.obtain(CameraFaceScannerController.getCloudRecognizeThread(this.controller).getHandler(), CameraFaceScannerController.getNetworkCheckRunnable(this.controller));
                    localMessage.what = 1002;
                    CameraFaceScannerController.getCloudRecognizeThread(this.controller).getHandler().removeMessages(1002);
                    CameraFaceScannerController.getCloudRecognizeThread(this.controller).getHandler().sendMessage(localMessage);
                    QZLog.info(CameraFaceScannerController.getTag(), "local face detect success!");
                }
                else {
                    CameraFaceScannerController.setScanState(this.controller, 0);
                    QZLog.info(CameraFaceScannerController.getTag(), "local face detect fail!");
                }
                break;
            case 1:
            case 2:
                // Tracking starts from the face stored by detection. A non-zero return sends the
                // next frame back to detection with no stored face.
                if (FaceScanner.trackFace(CameraFaceScannerController.getFrameData(this.controller), CameraFaceScannerController.accessComputePreviewWidth(this.controller), CameraFaceScannerController.accessComputePreviewHeight(this.controller), CameraFaceScannerController.getFaceStatus(this.controller), CameraFaceScannerController.getCameraPreview(this.controller).getPreviewRotation()) == 0) {
                    QZLog.info(CameraFaceScannerController.getTag(), "face track success!");
                    CameraFaceScannerController.setScanState(this.controller, 2);
                }
                else {
                    QZLog.info(CameraFaceScannerController.getTag(), "face track fail!");
                    CameraFaceScannerController.setScanState(this.controller, 0);
                    CameraFaceScannerController.setFaceStatus(this.controller, (FaceStatus) null);
                }
                break;
        }
        // The list has one element when a face is stored and is empty otherwise, including right
        // after a track failure.
        List localArrayList = new ArrayList();
        if (CameraFaceScannerController.getFaceStatus(this.controller) != null) {
            localArrayList.add(CameraFaceScannerController.getFaceStatus(this.controller));
        }
        // A new list is built for every frame. It reaches the view through post, so the drawing
        // happens on the UI thread.
        CameraFaceScannerController.getFocusAnimateView(this.controller).post(new FaceDataRunnable(this, localArrayList));
        CameraFaceScannerController.setProcessingFrame(this.controller, false);
    }
}
