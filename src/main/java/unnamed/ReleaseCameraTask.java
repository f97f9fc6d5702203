package unnamed;

import com.syteria.proxy.albumcomponent.ui.widget.CameraPreview;

/**
 * Releases the preview's camera on the UI thread.
 */
public class ReleaseCameraTask implements Runnable {
    final CameraPreview preview;

    public ReleaseCameraTask(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        CameraPreview.releaseCameraOf(this.preview);
    }
}
