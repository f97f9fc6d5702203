/*
 * Callback for the loader's load result. On success it reloads the viewer from the album when the
 * shared isFromAlbum flag is set and no DLNA device is connected, clears the flag, and starts the
 * DLNA device search when supported. A failed load does nothing.
 */
package unnamed;

import com.syteria.preview.QzonePictureViewer;
import com.syteria.preview.QzonePictureViewerLoader;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.QZLog;

/**
 * Once loading has finished, reloads from the album if needed and starts the DLNA device search.
 */
public class LoadStateListener implements ModuleLoadCallback {

    final QzonePictureViewerLoader owner;

    public LoadStateListener(QzonePictureViewerLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadResult(boolean isLoaded) {
        QZLog.i("QzonePictureViewer", 4, "loadState = " + isLoaded);
        if (isLoaded) {
            if (LocalMultiProcConfig.getBool("isFromAlbum", false) && !DlnaManager.getInstance().isDlnaConnected()) {
                QzonePictureViewer.reloadFromAlbum(owner.viewer);
            }
            // The flag is cleared after every successful load, whether or not a reload happened,
            // so a later load reloads only if the flag is set again.
            LocalMultiProcConfig.putBool("isFromAlbum", false);

            if (BasePictureController.isSupported()) {
                DlnaManager.getInstance().setOnDeviceChangeListener(QzonePictureViewer.getDeviceChangeListener(owner.viewer));
                DlnaManager.getInstance().init();
                DlnaManager.getInstance().startSearchThread();
            }
        }
    }
}
