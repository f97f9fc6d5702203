/*
 * Runs on the thread pool to start downloading a missing avatar file for one pending request. When
 * the address is not a network URL, it fails every callback waiting on that request instead.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.thread.ThreadPool;
import com.tencent.mobileqq.msf.sdk.MsfSdkUtils;

import cooperation.qzone.cache.CacheManager;

//头像下载任务
class AvatarDownloadJob implements ThreadPool.Job {
    final FileLoader loader;
    final PooledDownloadRequest task;
    final String url;

    AvatarDownloadJob(FileLoader loader, PooledDownloadRequest task, String url) {
        this.loader = loader;
        this.task = task;
        this.url = url;
    }

    public Object run(ThreadPool.JobContext jobcontext) {
        // Fills in the cached path and md5 when they are missing, because md5 names the cache
        // target below.
        if (TextUtils.isEmpty(task.filePath)) {
            loader.fillLocalInfo(task);
        }
        if (URLUtil.isNetworkUrl(url)) {
            // The target is the avatar cache entry named by md5, and it replaces any earlier path.
            task.filePath = CacheManager.getAvatarFileCacheService().getPath(task.md5);
            task.listener = loader.createDownloadListener(task);
            Downloader fileDownloader = loader.getDownloader();
            // The URL is tagged with the mtype qzAvatar, and the new listener then finishes the
            // task.
            String insertMtype = MsfSdkUtils.insertMtype("qzAvatar", url);
            fileDownloader.download(insertMtype, task.filePath, true, task.listener);
        } else {
            loader.notifyFailed(task, loader.takeCallbacks(task, true));
        }
        return null;
    }
}
