package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.CameraPreview;

/**
 * Switches the preview to the other camera on the UI thread: the open one is released first,
 * since the facing cannot change while a camera is open.
 */
public class ResetCameraTask implements Runnable {
    final CameraPreview preview;

    public ResetCameraTask(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        CameraPreview.releaseCameraOf(this.preview);
        CameraPreview.setFrontCameraFlag(this.preview, !CameraPreview.isFrontCameraOf(this.preview));
        CameraPreview.openCamera(this.preview);
    }
}
