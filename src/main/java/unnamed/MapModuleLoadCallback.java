package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumListTab;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;

import mqq.app.MobileQQ;

/**
 * Waits for the map module download started by the album list tab; once it is there the tab loads
 * it.
 */
public class MapModuleLoadCallback implements ModuleDownloadListener {
    final QZonePersonalAlbumListTab activity;

    public MapModuleLoadCallback(QZonePersonalAlbumListTab activity) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        this.activity = activity;
    }

    @Override
    public void onDownloadSucceed(String moduleId) {
        if ("qzonemodule_mapsdk.jar".equals(moduleId))
            this.activity.loadMapSdk();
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
