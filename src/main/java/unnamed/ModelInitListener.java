/*
 * Relays the face scanner's init callbacks for a ModelDownloadTask to the camera controller.
 * Success marks face tracking as initialised, progress stores the percent, and an error shows the
 * failure text. Each callback posts its view change to the UI thread through a small runnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.scanner.CameraFaceScannerController;
import com.syteria.proxy.albumcomponent.controller.scanner.FaceScanner;

import mqq.app.MobileQQ;

class ModelInitListener implements FaceScanner.OnInitListener {
    final ModelDownloadTask task;

    ModelInitListener(ModelDownloadTask paramModelDownloadTask) {
        task = paramModelDownloadTask;
        // reference a host class for the dalvik verify hack
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onInitSuccess() {
        CameraFaceScannerController.setFaceTrackInited(this.task.controller, true);
        CameraFaceScannerController.getActivity(this.task.controller).runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void onProgress(int paramInt) {
        // The percent is stored on the controller first, and UpdateProgressRunnable reads it back
        // when it runs. A later callback may already have replaced the value by then.
        CameraFaceScannerController.setDownloadProgress(this.task.controller, paramInt);
        CameraFaceScannerController.getActivity(this.task.controller).runOnUiThread(new UpdateProgressRunnable(this));
    }

    @Override
    public void onError(int paramInt) {
        CameraFaceScannerController.getActivity(this.task.controller).runOnUiThread(new ShowStatusRunnable(this));
    }
}
