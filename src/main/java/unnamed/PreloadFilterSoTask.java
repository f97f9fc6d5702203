/*
 * Runnable that asks the given plugin manager to start the filter download. It logs the attempt
 * first, and it logs any exception rather than letting it escape run.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import cooperation.qzone.plugin.IQZonePluginManager;

import mqq.app.MobileQQ;

class PreloadFilterSoTask implements Runnable {
    final PhotoFilterPluginReadyListener listener;
    final IQZonePluginManager pluginManager;

    PreloadFilterSoTask(PhotoFilterPluginReadyListener listener, IQZonePluginManager iQZonePluginManager) {
        this.listener = listener;
        this.pluginManager = iQZonePluginManager;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        try {
            QZLog.i("PhotoFilterTool", "triggerQQFilterSoDownload triggerQQDownloadPtuFilter");
            this.pluginManager.triggerQQDownloadPtuFilter();
        } catch (Exception e) {
            // The error is logged under the same tag as the start message, so both entries can be
            // found together in the log.
            QZLog.e("PhotoFilterTool", "triggerQQFilterSoDownload", e);
        }
    }
}
