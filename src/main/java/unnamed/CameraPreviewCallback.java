/*
 * Feeds camera preview frames to a face-detection worker thread. A frame is dropped while a
 * previous one is still being processed or before face tracking is initialised. Otherwise the
 * bytes are stored on the controller and the detect runnable is queued on the worker's handler.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Message;

import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;

public class CameraPreviewCallback implements Camera.PreviewCallback {

    final CameraFaceScannerController controller;

    public CameraPreviewCallback(CameraFaceScannerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (CameraFaceScannerController.isProcessingFrame(controller) || !CameraFaceScannerController.isFaceTrackInited(controller)) {
            return;
        }
        CameraFaceScannerController.setFrameData(controller, data);
        Message message = Message.obtain(CameraFaceScannerController.getFaceTrackThread(controller).getHandler(), CameraFaceScannerController.getFaceDetectRunnable(controller));
        message.what = 1001;
        // Removing the queued 1001 messages first leaves at most one pending detection with that
        // code, so the worker runs on the newest stored frame rather than a backlog.
        CameraFaceScannerController.getFaceTrackThread(controller).getHandler().removeMessages(1001);
        CameraFaceScannerController.getFaceTrackThread(controller).getHandler().sendMessage(message);
    }
}
