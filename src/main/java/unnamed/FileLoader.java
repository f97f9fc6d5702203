/*
 * Turns avatar URLs into local zip files and frame animations. A request is looked up in the
 * avatar cache by a hash of its resolved URL. When the file is missing, the first callback starts
 * an AvatarDownloadJob, and later callbacks for the same task only join the waiting list, which
 * AvatarDownloadListener later removes and notifies. Finished zips are unzipped into a sibling
 * folder named by the extra string, whose png files buildAnimation turns into an
 * AnimationDrawable.
 */
package unnamed;

import com.syteria.util.image.ImageUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.thread.PriorityThreadPool;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.util.MultiHashMap;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.Collection;
import com.syteria.util.ViewUtils;
import com.tencent.biz.common.util.ZipUtils;

public class FileLoader {
    public static final String TAG = "FileLoader";
    public static final String FILE_PREFIX = "file://";
    private static FileLoader instance;
    /**
     * Holds the pending FileLoadCallbacks per task. Every access locks this map, because callers
     * and download threads both use it.
     */
    private final MultiHashMap callbacks;
    /**
     * Filled lazily by getDownloader, and stays null while the downloader manager fails.
     */
    private Downloader downloader;
    private final Handler mainHandler;

    public FileLoader() {
        mainHandler = new Handler(Looper.getMainLooper());
        callbacks = new MultiHashMap();
        downloader = null;
    }

    /**
     * 获取文件本地地址，不在缓存中，异步加载到缓存
     */
    public String getLocalPath(String url, String extra, FileLoadCallback callback) {
        // Returns the cached path at once. Otherwise it returns an empty string and the callback
        // is told later. An empty URL or null callback returns an empty string without any lookup.
        String filePath = "";
        if (!TextUtils.isEmpty(url) && callback != null) {
            PooledDownloadRequest task = createTask(url, extra);
            fillLocalInfo(task);
            filePath = task.filePath;
            if (TextUtils.isEmpty(filePath)) {
                filePath = "";
                // Only the first callback for a task starts resolving; later ones wait for that
                // same download.
                if (addCallback(task, callback)) {
                    String resolved = resolveLocalPath(task);
                    if (resolved != null) {
                        // If the file appeared between the two lookups, the caller gets the path
                        // as the return value. Its callback is therefore removed, and only the
                        // other waiters are notified.
                        Collection waiting = takeCallbacks(task, true);
                        if (waiting != null) {
                            waiting.remove(callback);
                            notifyFinished(task, waiting);
                        }
                        filePath = resolved;
                    }
                }
            }
        }
        return filePath;
    }

    /**
     * Returns an animation built from the cached zip. It returns null when the URL or callback is
     * missing, or when the file must first be downloaded; in that case the callback is told later.
     */
    public AnimationDrawable loadAnimation(String url, String extra, FileLoadCallback callback) {
        AnimationDrawable animation = null;
        if (!TextUtils.isEmpty(url) && callback != null) {
            PooledDownloadRequest task = createTask(url, extra);
            fillLocalInfo(task);
            String filePath = task.filePath;
            if (!TextUtils.isEmpty(filePath)) {
                animation = buildAnimation(url, filePath, extra);
            } else {
                waitForLocalFile(task, callback);
            }
        } else {
            QZLog.w(TAG, "loadFile|url:" + url + "| return null");
        }
        return animation;
    }

    /**
     * Registers the callback. When it is the task's first and the file resolves at once, the waiting
     * callbacks are told now.
     */
    protected final void waitForLocalFile(PooledDownloadRequest task, FileLoadCallback callback) {
        if (addCallback(task, callback) && resolveLocalPath(task) != null) {
            notifyFinished(task, takeCallbacks(task, true));
        }
    }

    /**
     * Frames come from the folder beside the zip named by colorInfo: a zip at /c/123/a.zip with
     * colorInfo blue gives /c/123/blue. The zip is unzipped there first if the folder has no png
     * yet.
     */
    public AnimationDrawable buildAnimation(String url, String zipPath, String colorInfo) {
        if (QZLog.isColorLevel()) QZLog.d(TAG, 2, "getDrawable|url:" + url + "|ZipPath:" + zipPath);
        String fullPath = zipPath.substring(0, zipPath.lastIndexOf("/")) + File.separator + colorInfo;
        if (!hasPngFrames(fullPath)) {
            if (QZLog.isDevelopLevel()) QZLog.d(TAG, 4, fullPath + " has miss");
            prepareFrameDir(colorInfo, zipPath);
        }
        AnimationDrawable animation = new AnimationDrawable();
        // Each png is scaled to fit 92x105 dp and shown for 110 ms, in the order listFiles
        // returns. Files that fail to decode are skipped, so the animation may end up with no
        // frames.
        File[] files = new File(fullPath).listFiles(new ExtensionFilter(".png"));
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                Bitmap srcBitmap = ImageUtil.decodeBitmap(files[i].getAbsolutePath(), ViewUtils.dpToPx(92.0f), ViewUtils.dpToPx(105.0f));
                if (srcBitmap != null) {
                    BitmapDrawable frame = new BitmapDrawable(srcBitmap);
                    frame.setBounds(0, 0, ViewUtils.dpToPx(92.0f), ViewUtils.dpToPx(105.0f));
                    animation.addFrame(frame, 110);
                }
            }
        } else {
            // The folder could not be listed, so null is returned rather than an empty animation.
            QZLog.w(TAG, "unzip failed");
            animation = null;
        }
        return animation;
    }

    /**
     * True only when the path exists and lists at least one .png file.
     */
    public static boolean hasPngFrames(String colorInfo) {
        boolean result = false;
        if (new File(colorInfo).exists()) {
            File[] files = new File(colorInfo).listFiles(new ExtensionFilter(".png"));
            if (files != null && files.length > 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 准备动画对应的帧文件
     *
     * @param colorInfo 帧信息
     * @param zipPath 压缩包地址
     */
    public static File prepareFrameDir(String colorInfo, String zipPath) {
        // Loose files in the frame folder are deleted first, so stale frames never mix with new
        // ones. Subfolders are kept. Returns null when ZipUtils.unzip gives a nonzero result.
        File dirFile = getFrameDir(colorInfo, zipPath);
        clearDir(dirFile);
        if(ZipUtils.unzip(zipPath, dirFile.getAbsolutePath()) != 0){
            return null;
        }
        return dirFile;
    }

    /**
     * 获取动画帧文件夹
     */
    public static File getFrameDir(String colorInfo, String zipPath) {
        // A zip at /c/123/a.zip with colorInfo red gives the folder /c/123/red. zipPath must
        // contain a slash.
        String dir = zipPath.substring(0, zipPath.lastIndexOf("/")) + File.separator + colorInfo;
        return new File(dir);
    }

    /**
     * 列举出动画的帧名字列表，即所有png文件的名字	
     * 
     * @param colorInfo 帧信息
     * @param zipPath 压缩包地址
     */
    public static String[] listFrameNames(String colorInfo, String zipPath) {
        // Returns the folder and the png names joined by underscores, so a.png and b.png give
        // a.png_b.png. The names are empty when the folder cannot be listed.
        String fullPath = zipPath.substring(0, zipPath.lastIndexOf("/")) + File.separator + colorInfo;
        StringBuilder sb = new StringBuilder();
        File[] files = new File(fullPath).listFiles(new ExtensionFilter(".png"));
        if (!TextUtils.isEmpty(fullPath) && files != null) {
            for (int i = 0; i < files.length; i++) {
                if (i != files.length - 1) {
                    sb.append(files[i].getName() + "_");
                } else {
                    sb.append(files[i].getName());
                }
            }
        }
        return new String[] { fullPath, sb.toString() };
    }

    /**
     * Creates a folder in the avatar cache named after the zip's parent folder, so /x/123/a.zip
     * gives cache dir/123. It returns true only when mkdir succeeds. An existing folder or an
     * empty cache dir returns false.
     */
    public static boolean ensureAvatarDir(String zipPath) {
        String mainPath = CacheManager.getAvatarFileCacheService().getDir();
        if (!TextUtils.isEmpty(mainPath)) {
            String newPath = mainPath + File.separator + parentDirName(zipPath);
            File dir = new File(newPath);
            if (!dir.exists()) {
                return dir.mkdir();
            } else {
                if(!dir.isDirectory()){
                    return dir.mkdir();
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the avatar cache's subfolder names joined by commas, so folders 11 and 22 give
     * 11,22. An absent dir, a plain file or no subfolders give an empty string.
     */
    public static String listAvatarIds() {
        String avatarIds = "";
        String path = CacheManager.getAvatarFileCacheService().getDir();
        String fullPath = null;
        if (path != null) {
            fullPath = path.substring(0, path.lastIndexOf("/"));
            if (QZLog.isDevelopLevel()) QZLog.d(TAG, 4, "getAvatarIdFromFile|path:" + path);
            File avatarDir = new File(path);
            if (avatarDir.isDirectory()) {
                File[] files = avatarDir.listFiles();
                if (files == null) {
                    return "";
                }
                for (File file : files) {
                    if (file.isDirectory()) {
                        avatarIds += file.getName() + ",";
                    }
                }
            }
            // Drops the comma added after the last name.
            if (avatarIds.length() > 0)
                fullPath = avatarIds.substring(0, avatarIds.length() - 1);
            else
                fullPath = "";
        } else {
            fullPath = "";
        }
        return fullPath;
    }

    /**
     * Gives the name of the folder holding the file: /a/b/c.zip gives b. Returns null when the
     * path has fewer than two slashes.
     */
    private static String parentDirName(String fileDir) {
        String dirName = null;
        int index = fileDir.lastIndexOf("/");
        if (index != -1) {
            String superDir = fileDir.substring(0, index);
            int superIndex = superDir.lastIndexOf("/");
            if (superIndex != -1) {
                dirName = superDir.substring(superIndex + 1, superDir.length());
            }
        }
        return dirName;
    }

    /**
     * For example, /a/b/c.zip gives c.
     */
    private static String zipBaseName(String fileName) {
        return fileName.substring(fileName.lastIndexOf("/") + 1, fileName.lastIndexOf(".zip"));
    }

    /**
     * A usable file must be a regular file of at least one byte.
     */
    static boolean isValidFile(File file) {
        return (file != null && file.isFile() && file.length() > 0);
    }

    /**
     * 清理目录下面的文件
     */
    private static void clearDir(File file) {
        // A missing folder is created so that unzip has a target.
        if (!file.exists()) {
            file.mkdir();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isDirectory()) {
                        // ignore dir
                    } else {
                        f.delete();
                    }
                }
            }
        } else {
            file.mkdir();
        }
    }

    /**
     * 解析任务对应的本地地址
     */
    protected String resolveLocalPath(PooledDownloadRequest task) {
        // Returns the local path when the cache already has it. Otherwise it queues an
        // AvatarDownloadJob at high priority for task.host and returns null, leaving the waiting
        // callbacks to the download.
        String result = null;

        if (TextUtils.isEmpty(task.filePath)) {
            fillLocalInfo(task);
        }

        if (TextUtils.isEmpty(task.filePath)) {
            String url = task.host;
            PriorityThreadPool.getDefault().submit(new AvatarDownloadJob(this, task, url),
                    PriorityThreadPool.Priority.HIGH);
        } else {
            result = task.filePath;
        }
        return result;
    }

    //创建文件下载监听器
    final Downloader.DownloadListener createDownloadListener(PooledDownloadRequest task) {
        return new AvatarDownloadListener(this, task);
    }

    //通知下载取消
    void notifyLoaded(PooledDownloadRequest task, Collection callbacks) {
        // Reports each callback through onLoadSucceed with the caller's original URL. This is the
        // cancel path for both cancelLoad and a cancelled download.
        if (callbacks != null) {
            //notify all interested listeners
            for (Object item : callbacks) {
                FileLoadCallback callback = (FileLoadCallback) item;
                if (callback != null) {
                    callback.onLoadSucceed(task.host);
                }
            }
        }
    }

    void notifyFailed(PooledDownloadRequest task, Collection callbacks) {
        // A null task reports nothing, and null entries in the collection are skipped.
        if (task == null)
            return;
        if (callbacks != null) {
            //notify all interested listeners
            for (Object item : callbacks) {
                FileLoadCallback callback = (FileLoadCallback) item;
                if (callback != null) {
                    callback.onLoadFailed(task.host);
                }
            }
        }
    }

    //通知本地文件加载完成
    final void notifyFinished(PooledDownloadRequest task, Collection callbacks) {
        // Each callback gets its own AnimationDrawable, built from disk again for that callback,
        // along with the md5 and the local path.
        if (task == null)
            return;
        if (callbacks != null) {
            //notify all interested listeners
            for (Object item : callbacks) {
                FileLoadCallback callback = (FileLoadCallback) item;
                if (callback != null) {
                    callback.onAnimationReady(
                            buildAnimation(task.host, task.filePath, task.extra), task.md5, task.filePath);
                }
            }
        }
    }

    //通知下载文件进度
    private void notifyProgress(PooledDownloadRequest task, Collection callbacks, float progress, long size) {
        if (task == null)
            return;
        if (callbacks != null) {
            //notify all interested listeners
            for (Object item : callbacks) {
                FileLoadCallback callback = (FileLoadCallback) item;
                if (callback != null) {
                    callback.onProgress(task.host, progress, size);
                }
            }
        }
    }

    //获取回调
    Collection takeCallbacks(PooledDownloadRequest task, boolean removeCallback) {
        return takeCallbacks(task, removeCallback, null);
    }

    //获取回调
    private Collection takeCallbacks(PooledDownloadRequest task, boolean removeCallback, Collection out) {
        // With removeCallback set, the list is detached under the lock, so each waiter is notified
        // at most once even if two events finish together. A given out collection is cleared and
        // filled with a copy.
        Collection highs = null;
        synchronized (this.callbacks) {
            if (removeCallback)
                highs = this.callbacks.remove(task);
            else
                highs = this.callbacks.get(task);

            if (out != null) {
                out.clear();
                if (highs != null)
                    out.addAll(highs);
                return out;
            } else {
                return highs;
            }
        }
    }

    //填充任务信息
    protected void fillLocalInfo(PooledDownloadRequest task) {
        if (task != null) {
            // A valid cached file sets both the path and md5, which is its file name. Otherwise
            // only md5 is set, from the hash of the request's url, and filePath is left as it was.
            File f = getCacheFile(task.host);
            if (f != null) {
                task.filePath = f.getAbsolutePath();
                task.md5 = f.getName();
            } else
                task.md5 = hashName(task.url);
        }
    }

    /**
     * 获取缓存文件
     * 
     * @param url 资源连接
     */
    public File getCacheFile(String url) {
        // A network URL maps to a cache file named by the hash of its resolved name; any other
        // value is used as a local path. A missing or empty file gives null.
        File file = null;
        if (!TextUtils.isEmpty(url)) {
            String normalized = normalizeUrl(url);
            if (!TextUtils.isEmpty(normalized)) {
                if (URLUtil.isNetworkUrl(url)) {
                    // Falls back to the normalized URL when the resolver has no mapping.
                    String resolved = UrlNameResolver.getZipResolver().resolve(normalized);
                    if (TextUtils.isEmpty(resolved))
                        resolved = normalized;
                    normalized = hashName(resolved);
                    file = CacheManager.getAvatarFileCacheService().getFile(normalized);
                } else {
                    file = new File(normalized);
                }
                if (!isValidFile(file)) {
                    file = null;
                }
            }
        }
        return file;
    }

    /**
     * Uses the decimal String.hashCode, which may be negative, so a hash of -42 gives the name
     * -42. Empty input gives null.
     */
    private static String hashName(String url) {
        String fileName = null;
        if (!TextUtils.isEmpty(url)) {
            fileName = String.valueOf(url.hashCode());
        }
        return fileName;
    }

    //添加回调函数
    protected boolean addCallback(PooledDownloadRequest task, FileLoadCallback callback) {
        // Returns true only when the task had no callbacks before this one, which tells the caller
        // to start loading. A null callback is not added and returns false.
        boolean result = false;
        if (callback != null) {
            synchronized (callbacks) {
                int callbackSize = callbacks.sizeOf(task);
                callbacks.add(task, callback);
                if (callbackSize == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    public static String normalizeUrl(String url) {
        String normalized = null;
        if (TextUtils.isEmpty(url)) {
            normalized = null;
        } else if (URLUtil.isNetworkUrl(url)) {
            normalized = url;
        } else {
            normalized = url;
            if (normalized.startsWith(FILE_PREFIX))
                normalized = normalized.substring(FILE_PREFIX.length());
            if (!normalized.startsWith(File.separator))
                normalized = File.separator + normalized;
        }
        return normalized;
    }

    /**
     * The pooled request carries the resolved URL, while host keeps the caller's URL for cache
     * lookup, downloading and callback reports.
     */
    protected PooledDownloadRequest createTask(String url, String extra) {
        PooledDownloadRequest task = PooledDownloadRequest.obtain(resolveUrl(url), extra);
        task.host = url;
        return task;
    }

    //获取下载地址的url
    public static String resolveUrl(String url) {
        // Uses the resolver's mapping when it is not empty, and otherwise the normalized URL.
        // Empty input is returned unchanged.
        if (!TextUtils.isEmpty(url)) {
            String normalized = normalizeUrl(url);
            String resolvedZip = UrlNameResolver.getZipResolver().resolve(normalized);
            if (!TextUtils.isEmpty(resolvedZip))
                normalized = resolvedZip;
            return normalized;
        }
        return url;
    }

    /**
     * 取消下载
     *
     * @param url 文件url
     * @param deleteFiles 为true时中止下载，否则取消下载
     */
    public void cancelLoad(String url, boolean deleteFiles) {
        // Builds a fresh task for the URL, removes its callbacks, stops the transfer, reports them
        // through onLoadSucceed and returns the task to the pool.
        PooledDownloadRequest task = createTask(url, "");
        Collection callbacks = takeCallbacks(task, true);
        stopDownload(task, deleteFiles);
        notifyLoaded(task, callbacks);
        task.recycle();
    }

    //停止下载
    private void stopDownload(PooledDownloadRequest task, boolean deleteFile) {
        if (task != null) {
            // Nothing happens when no downloader could be obtained.
            Downloader fileDownloader = getDownloader();
            if (fileDownloader != null) {
                if (deleteFile) {
                    fileDownloader.abort(task.host, task.listener);
                } else {
                    fileDownloader.cancel(task.host, task.listener);
                }
            }
        }
    }

    /**
     * 文件加载单例
     */
    public static FileLoader getInstance() {
        // Skips the lock once the instance exists; the locked block creates it only if it is still
        // absent.
        if (instance != null)
            return instance;
        synchronized (FileLoader.class) {
            FileLoader fileLoader;
            if (instance != null) {
                fileLoader = instance;
            } else {
                fileLoader = new FileLoader();
                instance = fileLoader;
            }
            return fileLoader;
        }
    }

    // 懒加载获取文件下载器
    final Downloader getDownloader() {
        // If the manager throws, the error is logged and the field stays null, so the next call
        // tries again.
        Downloader result = null;
        if (this.downloader == null) {
            Downloader downloader = null;
            try {
                downloader = FileDownloaderManager.g().getDownloader();
            } catch (Throwable e) {
                QZLog.e("QZLog", "getFileDownloader exception:" + e.getStackTrace());
            }
            this.downloader = downloader;
            result = this.downloader;
        } else {
            result = this.downloader;
        }
        return result;
    }

}
