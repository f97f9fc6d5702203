// Stand-in for the host app (cooperation.qzone.networkedmodule.QzoneModuleManager): modules the host downloads from its servers. Nothing is downloaded here: a download fails at once, and only module files already in the modules folder count.
package cooperation.qzone.networkedmodule;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cooperation.qzone.cache.CacheManager;

public class QzoneModuleManager {

    private static final QzoneModuleManager INSTANCE = new QzoneModuleManager();

    public boolean mapSdkLoadResult;
    public boolean hasLoadOldMapSdk;
    public boolean hasLoadNewMapSdk;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static QzoneModuleManager getInstance() {
        return INSTANCE;
    }

    public String getModuleFilePath(String moduleId) {
        return new File(CacheManager.getCacheDir("modules"), moduleId).getAbsolutePath();
    }

    public boolean isModuleDownloaded(String moduleId) {
        return moduleId != null && new File(getModuleFilePath(moduleId)).isFile();
    }

    public boolean isModuleReady(String moduleId) {
        return isModuleDownloaded(moduleId);
    }

    public boolean checkIfNeedUpdate(String moduleId) {
        return false;
    }

    public boolean hasStartedUpdateTask() {
        return false;
    }

    public void updateAllModules() {
    }

    /** Fails: there is no module server. The listener hears so on the main thread. */
    public void downloadModule(final String moduleId, final ModuleDownloadListener listener) {
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFailed(moduleId);
                }
            });
        }
    }

    /** Loading a downloaded module's code is the host's work; a module is "loaded" only when its file is there. */
    public boolean loadModule(String moduleId) {
        return isModuleDownloaded(moduleId);
    }

    public boolean loadModule(String moduleId, ClassLoader parent, boolean isDex, boolean isSo) {
        return isModuleDownloaded(moduleId);
    }
}
