package unnamed;

import com.syteria.common.tool.OnekeyBeautifyTool;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.networkedmodule.ModuleDownloadListener;

import java.util.concurrent.Semaphore;

import mqq.app.MobileQQ;

/**
 * Marks the filter engine loaded when its module download succeeds; every terminal outcome
 * releases the semaphore the loading thread waits on. Progress updates do nothing.
 */
public class FilterEngineDownloadListener implements ModuleDownloadListener {
    final OnekeyBeautifyTool tool;
    final Semaphore semaphore;

    public FilterEngineDownloadListener(OnekeyBeautifyTool tool, Semaphore semaphore) {
        this.tool = tool;
        this.semaphore = semaphore;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onDownloadSucceed(String moduleId) {
        OnekeyBeautifyTool.setLibLoaded(true);
        this.semaphore.release();
    }

    @Override
    public void onDownloadFailed(String moduleId) {
        this.semaphore.release();
    }

    @Override
    public void onDownloadCanceled(String moduleId) {
        this.semaphore.release();
    }

    @Override
    public void onDownloadProgress(String moduleId, float progress) {
    }
}
