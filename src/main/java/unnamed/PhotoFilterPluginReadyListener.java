package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * Hears that the plugin manager PhotoFilterPluginLoadTask asked for is ready, then has the filter
 * library download triggered on the preload handler thread.
 */
final class PhotoFilterPluginReadyListener implements QZonePluginMangerHelper.OnQzonePluginClientReadyListner {
    final PhotoFilterPluginLoadTask task;

    PhotoFilterPluginReadyListener(PhotoFilterPluginLoadTask task) {
        this.task = task;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onQzonePluginClientReady(IQZonePluginManager iQZonePluginManager) {
        QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new PreloadFilterSoTask(this, iQZonePluginManager));
    }
}
