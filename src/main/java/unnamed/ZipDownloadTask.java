package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * Fetches one resource zip ahead of use (ZipResDownloadManager.downloadZip): a zip already on disk
 * is only unpacked when its files are not there.
 */
public class ZipDownloadTask implements Runnable {
    final ZipResDownloadManager manager;
    final String url;

    public ZipDownloadTask(ZipResDownloadManager manager, String url) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.manager = manager;
        this.url = url;
    }

    @Override
    public void run() {
        String zipPath = ZipResDownloadManager.accessZipPath(url);
        if (ZipResDownloadManager.accessIsNonEmptyFile(new File(zipPath))) {
            if (!manager.isResDownloaded(url)) {
                ZipResDownloadManager.accessUnzipToCache(zipPath);
            }
            return;
        }
        ZipResDownloadManager.accessDownloader(manager).download(url, zipPath, ZipResDownloadManager.accessDownloadListener(manager));
    }
}
