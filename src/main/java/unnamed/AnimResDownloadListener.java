package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.publishMoodGifIconAnim;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.util.AlbumLibDownloaderUtil;
import cooperation.qzone.util.FileUtils;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * Hears the download of the mood publisher's gif icon animation; once the zip is on disk it is
 * unpacked, off the main thread, into the animation's folder, where PictureListenerAdapter reads
 * the frames.
 */
public class AnimResDownloadListener implements Downloader.DownloadListener, Runnable {
    public AnimResDownloadListener() {
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onDownloadCanceled(String url) {
    }

    @Override
    public void onDownloadFailed(String url, DownloadResult result) {
    }

    @Override
    public void onDownloadSucceed(String url, DownloadResult result) {
        publishMoodGifIconAnim.runOnGlobalEnv(this);
    }

    @Override
    public void onDownloadProgress(String url, long totalSize, float progress) {
    }

    @Override
    public void run() {
        FileUtils.unzip(new File(AlbumLibDownloaderUtil.LIB_DIR, publishMoodGifIconAnim.getAnimResZipName()), new File(publishMoodGifIconAnim.getAnimResDir()));
    }
}
