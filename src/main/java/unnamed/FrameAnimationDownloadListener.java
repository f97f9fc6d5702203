/*
 * Download callback for the frame-animation module. When the module file named frameanimation.jar
 * finishes, its archive is unpacked into the album directory, which is created first if needed.
 * Failure, progress and cancel callbacks do nothing, and successes for any other module name are
 * ignored.
 */
package unnamed;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.util.AlbumLibDownloaderUtil;
import cooperation.qzone.util.FileUtils;

import java.io.File;

class FrameAnimationDownloadListener implements ModuleDownloadListener {
    final FrameAnimationDownloader owner;

    FrameAnimationDownloadListener(FrameAnimationDownloader owner) {
        this.owner = owner;
    }

    public void onDownloadFailed(String str) {
    }

    public void onDownloadProgress(String str, float progress) {
    }

    public void onDownloadSucceed(String moduleName) {
        if (moduleName.equals("frameanimation.jar")) {
            String albumDirPath = AlbumLibDownloaderUtil.mAlbumDir.getPath();
            String moduleFilePath = QzoneModuleManager.getInstance().getModuleFilePath(moduleName);
            File file = new File(moduleFilePath);
            // If the manager reports no file at the module path, nothing is unpacked and no error
            // is raised.
            if (file.exists()) {
                File albumDir = new File(albumDirPath);
                if (!albumDir.exists()) {
                    albumDir.mkdirs();
                }

                FileUtils.unzip(file, albumDir);
            }
        }
    }

    public void onDownloadCanceled(String str) {
    }
}
