/*
 * Receives the module manager's download events for the DLNA jar and turns them into a load result
 * for the ModuleLoadCallback that was given to DlnaModuleLoader.loadModuleAsync.
 */
package unnamed;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.networkedmodule.ModuleDownloadListener;
import cooperation.qzone.util.QZLog;

class ModuleDownloadCallback implements ModuleDownloadListener {
    final DlnaModuleLoader owner;
    final ModuleLoadCallback callback;

    ModuleDownloadCallback(final DlnaModuleLoader owner, final ModuleLoadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onDownloadSucceed(final String s) {
        // Events for other module ids are ignored, and for those the callback is not called.
        if (s.equals("cyber_clink_version_2.jar")) {
            QZLog.i("DLNAFileLoaderUtil", 4, new Object[] { "url = ", DlnaModuleLoader.cyberClinkUrl, " onDownloadSucceed = ", DlnaModuleLoader.cyberClinkMd5 });
            // The configured hash is stored before loading. loadDlnaModule then hashes the actual
            // file and clears this stored value if the file does not match.
            LocalMultiProcConfig.putString("dlna_file_md5", DlnaModuleLoader.cyberClinkMd5);
            this.owner.loadDlnaModule();
            this.callback.onLoadResult(this.owner.jarLoaded);
        }
    }

    public void onDownloadProgress(final String s, final float n) {
        QZLog.i("DLNAFileLoaderUtil", 4, new Object[] { "moduleId = ", s, " progress = ", n });
    }

    public void onDownloadFailed(final String s) {
        QZLog.i("DLNAFileLoaderUtil", 4, new Object[] { "onDownloadFailed ", s });
        // A failed download also marks any earlier load as gone before the callback hears false.
        this.owner.jarLoaded = false;
        this.callback.onLoadResult(false);
    }

    /**
     * Logs and reports a failed load to the waiting callback.
     */
    public void onDownloadCanceled(final String s) {
        // Unlike a failed download, a cancel leaves jarLoaded as it was.
        QZLog.i("DLNAFileLoaderUtil", 4, new Object[] { "onDownloadCanceled ", s });
        this.callback.onLoadResult(false);
    }
}
