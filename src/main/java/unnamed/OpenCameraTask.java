package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.CameraPreview;

/**
 * Opens the preview's camera on the UI thread.
 */
public class OpenCameraTask implements Runnable {
    final CameraPreview preview;

    public OpenCameraTask(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        CameraPreview.openCamera(this.preview);
    }
}
