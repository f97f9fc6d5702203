package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.ZipResDownloadManager;
import com.syteria.proxy.vipcomponent.adapter.ZipResEntry;
import com.syteria.proxy.vipcomponent.adapter.ZipResLoadListener;
import com.tencent.component.network.utils.thread.ThreadPool;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import mqq.app.MobileQQ;

/**
 * Loads one resource of a zip for ZipResDownloadManager: from the unpacked files when they are
 * there, else from the zip once it is on disk, else it starts the zip's download (the download
 * listener then finishes the waiting requests).
 */
public class ZipResLoadJob implements ThreadPool.Job {
    final ZipResDownloadManager manager;
    final ZipResEntry entry;

    public ZipResLoadJob(ZipResDownloadManager manager, ZipResEntry entry) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.manager = manager;
        this.entry = entry;
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        String url = entry.zipPath;
        if (ZipResDownloadManager.accessIsNonEmptyFile(ZipResDownloadManager.accessResFile(url, entry.resName))) {
            deliver(manager, url);
            return null;
        }
        String zipPath = ZipResDownloadManager.accessZipPath(url);
        if (ZipResDownloadManager.accessIsNonEmptyFile(new File(zipPath))) {
            ZipResDownloadManager.accessUnzipToCache(zipPath);
            deliver(manager, url);
            return null;
        }
        ZipResDownloadManager.accessDownloader(manager).download(url, zipPath, ZipResDownloadManager.accessDownloadListener(manager));
        return null;
    }

    /** Hands every request waiting on url its resource (or its failure) and frees the requests. */
    static void deliver(ZipResDownloadManager manager, String url) {
        Collection entries = ZipResDownloadManager.accessFetchEntries(manager, url, true);
        if (entries == null) {
            return;
        }
        LruCache cache = ZipResDownloadManager.accessBitmapCache(manager);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ZipResEntry waiting = (ZipResEntry) iterator.next();
            Bitmap bitmap = (Bitmap) cache.get(waiting.cacheKey);
            if (bitmap == null) {
                File resFile = ZipResDownloadManager.accessResFile(waiting.zipPath, waiting.resName);
                if (ZipResDownloadManager.accessIsNonEmptyFile(resFile)) {
                    try {
                        bitmap = BitmapFactory.decodeFile(resFile.getAbsolutePath());
                    } catch (OutOfMemoryError e) {
                        bitmap = null;
                    }
                    if (bitmap != null) {
                        cache.put(waiting.cacheKey, bitmap);
                    }
                }
            }
            ZipResLoadListener listener = waiting.listenerRef != null ? (ZipResLoadListener) waiting.listenerRef.get() : null;
            if (listener != null) {
                if (bitmap != null) {
                    listener.onLoaded(waiting.zipPath, waiting.index, waiting.resName, manager.toDrawable(bitmap));
                } else {
                    listener.onLoadFailed(waiting.zipPath, waiting.index, waiting.resName);
                }
            }
            waiting.recycle();
        }
    }

    /** Tells every request waiting on url that its zip could not be had. */
    static void fail(ZipResDownloadManager manager, String url) {
        Collection entries = ZipResDownloadManager.accessFetchEntries(manager, url, true);
        if (entries == null) {
            return;
        }
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ZipResEntry waiting = (ZipResEntry) iterator.next();
            ZipResLoadListener listener = waiting.listenerRef != null ? (ZipResLoadListener) waiting.listenerRef.get() : null;
            if (listener != null) {
                listener.onLoadFailed(waiting.zipPath, waiting.index, waiting.resName);
            }
            waiting.recycle();
        }
    }
}
