package unnamed;

import com.syteria.album.ui.activity.QZonePersonalPhotoListActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;

import mqq.app.MobileQQ;

/**
 * Waits for the map module download started by the photo list; once it is there the photo list loads
 * it.
 */
public class MapModuleDownloadListener implements ModuleDownloadListener {
    final QZonePersonalPhotoListActivity activity;

    public MapModuleDownloadListener(QZonePersonalPhotoListActivity activity) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        this.activity = activity;
    }

    @Override
    public void onDownloadSucceed(String moduleId) {
        if ("qzonemodule_mapsdk.jar".equals(moduleId))
            this.activity.loadMapSdkModule();
    }

    @Override
    public void onDownloadFailed(String moduleId) {
    }

    @Override
    public void onDownloadCanceled(String moduleId) {
    }

    @Override
    public void onDownloadProgress(String moduleId, float progress) {
    }
}
