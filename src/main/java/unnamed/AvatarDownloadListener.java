/*
 * Handles download events for one request. Each terminal event removes the task's whole callback
 * list from FileLoader and notifies it once. On success, the zip is marked in the avatar LRU cache
 * and unzipped into its frame folder before callbacks receive their animation.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.FileUtils;

import cooperation.qzone.cache.CacheManager;

import java.io.File;
import java.util.Collection;

//头像文件下载监听器
class AvatarDownloadListener implements Downloader.DownloadListener {
    final FileLoader loader;
    final PooledDownloadRequest task;
    private Collection callbacks;

    AvatarDownloadListener(FileLoader loader, PooledDownloadRequest task) {
        this.loader = loader;
        this.task = task;
    }

    //下载取消
    public void onDownloadCanceled(String url) {
        // A cancel is reported through onLoadSucceed, the same path that cancelLoad uses.
        loader.notifyLoaded(task, loader.takeCallbacks(task, true));
    }

    //下载失败
    public void onDownloadFailed(String url, DownloadResult result) {
        loader.notifyFailed(task, loader.takeCallbacks(task, true));
    }

    public void onDownloadProgress(String url, long current, float percent) {
    }

    //下载完成
    public void onDownloadSucceed(String url, DownloadResult result) {
        String path = task.filePath;
        if (path == null) {
            loader.notifyFailed(task, loader.takeCallbacks(task, true));
        } else {
            File file = new File(path);
            // If the target is missing or empty and lies outside internal storage, the downloaded
            // copy at result.getPath() is copied into it and path is rebuilt from md5. That lookup
            // may give null, which is handled below.
            if (!FileLoader.isValidFile(file)
                    && !CacheManager.isInternal(path)
                    && result.getPath() != null) {
                path = CacheManager.getAvatarFileCacheService().getPath(task.md5);
                FileUtils.copyFiles(new File(result.getPath()), file);
            }
            if (!TextUtils.isEmpty(path)) {
                CacheManager.getAvatarFileCacheService().updateLruFile(path, true);
                task.filePath = path;
            }
            if (path == null) {
                loader.notifyFailed(task, loader.takeCallbacks(task, true));
            } else {
                //准备帧文件
                FileLoader.prepareFrameDir(task.extra, path);
                loader.notifyFinished(task, loader.takeCallbacks(task, true));
            }
        }
    }
}
