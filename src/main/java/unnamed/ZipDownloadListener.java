package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import mqq.app.MobileQQ;

/**
 * Finishes a zip download for ZipResDownloadManager: a zip that arrived is unpacked and the
 * requests waiting on it get their resources; otherwise they are told it failed.
 */
public class ZipDownloadListener implements Downloader.DownloadListener {
    final ZipResDownloadManager manager;

    public ZipDownloadListener(ZipResDownloadManager manager) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.manager = manager;
    }

    @Override
    public void onDownloadSucceed(String url, DownloadResult result) {
        ZipResDownloadManager.accessUnzipToCache(ZipResDownloadManager.accessZipPath(url));
        ZipResLoadJob.deliver(manager, url);
    }

    @Override
    public void onDownloadFailed(String url, DownloadResult result) {
        ZipResLoadJob.fail(manager, url);
    }

    @Override
    public void onDownloadCanceled(String url) {
        ZipResLoadJob.fail(manager, url);
    }

    @Override
    public void onDownloadProgress(String url, long totalSize, float progress) {
    }
}
