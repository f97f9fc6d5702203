package unnamed;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;
import cooperation.qzone.networkedmodule.QzoneModuleManager;

/**
 * Forwards module manager events for "lib_heroplayer.jar" to the downloader's callback, always
 * with the downloader's url. Events for other module ids are ignored.
 */
class RaysNativeLibDownloadListener implements ModuleDownloadListener {
    final RaysNativeLibDownloader downloader;

    RaysNativeLibDownloadListener(RaysNativeLibDownloader downloader) {
        this.downloader = downloader;
    }

    public void onDownloadSucceed(String moduleId) {
        // A null moduleId or an unset callback throws here. On success the callback gets the
        // module's file path from the module manager.
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.callback.onSucceed(this.downloader.url, QzoneModuleManager.getInstance().getModuleFilePath("lib_heroplayer.jar"));
        }
    }

    public void onDownloadProgress(String moduleId, float progress) {
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.callback.onProgress(this.downloader.url, progress);
        }
    }

    public void onDownloadFailed(String moduleId) {
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.callback.onFailed(this.downloader.url);
        }
    }

    public void onDownloadCanceled(String moduleId) {
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.callback.onCanceled(this.downloader.url);
        }
    }
}
