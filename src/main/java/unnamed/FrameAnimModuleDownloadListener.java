/*
 * Installs the frame-animation module once a module download succeeds: the downloaded file is
 * moved into the album library directory as a zip and unzipped there. Downloads of other modules,
 * failures, cancellations and progress reports are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;
import cooperation.qzone.networkedmodule.QzoneModuleManager;
import cooperation.qzone.util.AlbumLibDownloaderUtil;
import cooperation.qzone.util.FileUtils;

import java.io.File;

import mqq.app.MobileQQ;

public class FrameAnimModuleDownloadListener implements ModuleDownloadListener {
    final QZonePublishMoodActivity activity;

    public FrameAnimModuleDownloadListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void onDownloadSucceed(String moduleName) {
        // Only this one module name is handled; a null name would throw here.
        if (moduleName.equals("frameanimation.jar")) {
            String libPath = AlbumLibDownloaderUtil.libDir.getPath();
            String moduleFilePath = QzoneModuleManager.getInstance().getModuleFilePath(moduleName);
            File moduleFile = new File(moduleFilePath);
            // The lib directory is created first if absent; the module is moved into it and
            // unzipped there.
            File targetDir = new File(libPath);
            // The lib directory is made first so the rename below has a folder to move the file
            // into.
            if (!targetDir.exists()) {
                targetDir.mkdirs();
            }
            // When the downloaded file is absent, the move is skipped but the unzip still runs on
            // whatever zip already sits in the lib directory.
            if (moduleFile.exists()) {
                moduleFile.renameTo(new File(AlbumLibDownloaderUtil.libDir.getPath() + "/frameanimation.zip"));
            }
            // The zip path is rebuilt from libDir rather than taken from the rename target, so
            // both expressions must name the same file.
            FileUtils.unzip(new File(AlbumLibDownloaderUtil.libDir.getPath() + "/frameanimation.zip"), targetDir);
        }
    }

    public void onDownloadFailed(String moduleName) {
    }

    public void onDownloadCanceled(String moduleName) {
    }

    public void onDownloadProgress(String moduleName, float progress) {
    }
}
