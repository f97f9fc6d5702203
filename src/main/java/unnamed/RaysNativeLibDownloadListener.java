package unnamed;

import com.syteria.proxy.feedcomponent.manager.RaysNativeLibDownloader;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;
import cooperation.qzone.networkedmodule.QzoneModuleManager;

/**
 * Forwards module manager events for "lib_heroplayer.jar" to the downloader's listener, always
 * with the downloader's url. Events for other module ids are ignored.
 */
public class RaysNativeLibDownloadListener implements ModuleDownloadListener {
    final RaysNativeLibDownloader downloader;

    public RaysNativeLibDownloadListener(RaysNativeLibDownloader downloader) {
        this.downloader = downloader;
    }

    public void onDownloadSucceed(String moduleId) {
        // A null moduleId or an unset listener throws here. On success the listener gets the
        // module's file path from the module manager.
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.listener.onSucceed(this.downloader.url, QzoneModuleManager.getInstance().getModuleFilePath("lib_heroplayer.jar"));
        }
    }

    public void onDownloadProgress(String moduleId, float progress) {
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.listener.onProgress(this.downloader.url, progress);
        }
    }

    public void onDownloadFailed(String moduleId) {
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.listener.onFailed(this.downloader.url);
        }
    }

    public void onDownloadCanceled(String moduleId) {
        if (moduleId.equals("lib_heroplayer.jar")) {
            this.downloader.listener.onCanceled(this.downloader.url);
        }
    }
}
