/*
 * Serves bitmaps and drawables packed in downloadable zip archives, keeping decoded bitmaps in a
 * memory-sized LRU cache and unpacked PNG files under the app cache directory. A lookup tries the
 * memory cache, then the unpacked file on disk, and otherwise queues a pooled ZipResEntry in a
 * per-url multimap, where only the first entry for a url submits a ZipResLoadJob to the shared
 * thread pool. Helper tasks reach the private members through the static access methods, and can
 * later fetch or remove the entries waiting for a url. getInstance must run before any static path
 * helper, because the constructor is what sets both cache directory paths.
 */
package com.syteria.proxy.vipcomponent.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.util.MultiHashMap;
import com.syteria.util.QZLog;
import com.syteria.util.StringUtil;
import com.tencent.biz.common.util.ZipUtils;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.DownloaderFactory;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.thread.PriorityThreadPool;
import com.tencent.mobileqq.app.MemoryManager;
import com.tencent.mobileqq.shortvideo.tools.QzoneHandlerThreadFactory;
import com.tencent.mobileqq.utils.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import mqq.app.MobileQQ;

import unnamed.AsyncBitmapLoadTask;
import unnamed.ZipDownloadListener;
import unnamed.ZipDownloadTask;
import unnamed.ZipResLoadJob;

public class ZipResDownloadManager
{
  public static final String YELLOW_ICON_ZIP_URL = "http://res.example/icons/yellow_icon_v1.zip";
  private static final String FILE_PREFIX = "file://";
  /**
   * Written once under the class lock; volatile so the double-checked read in getInstance sees a
   * fully built manager.
   */
  private static volatile ZipResDownloadManager instance;
  // directory holding the downloaded zip files
  private static String ZIP_CACHE_DIR;
  // directory holding the unpacked resources, one subdirectory per zip
  private static String RES_DIR;
  private Context context;
  private Downloader downloader;
  private Downloader.DownloadListener downloadListener = new ZipDownloadListener(this);
  /**
   * Maps each url to the set of entries waiting for it; every read and write locks on this map.
   */
  private final MultiHashMap entryMap;
  private LruCache bitmapCache;

  // Static bridges used by the helper tasks in the unnamed package.
  public static LruCache accessBitmapCache(ZipResDownloadManager manager) {
    return manager.bitmapCache;
  }

  public static ZipResEntry accessObtainEntry(ZipResDownloadManager manager, String url, int index, String resName, ZipResLoadListener listener) {
    return manager.obtainEntry(url, index, resName, listener);
  }

  public static Downloader.DownloadListener accessDownloadListener(ZipResDownloadManager manager) {
    return manager.downloadListener;
  }

  public static Downloader accessDownloader(ZipResDownloadManager manager) {
    return manager.obtainDownloader();
  }

  public static File accessResFile(String zipPath, String resName) {
    return buildResFile(zipPath, resName);
  }

  public static String accessZipPath(String url) {
    return buildZipPath(url);
  }

  public static Collection accessFetchEntries(ZipResDownloadManager manager, String url, boolean remove) {
    return manager.fetchEntries(url, remove);
  }

  public static void accessSubmitEntry(ZipResDownloadManager manager, ZipResEntry entry) {
    manager.submitEntry(entry);
  }

  public static boolean accessAddEntry(ZipResDownloadManager manager, String url, ZipResEntry entry) {
    return manager.addEntry(url, entry);
  }

  public static boolean accessIsNonEmptyFile(File file) {
    return isNonEmptyFile(file);
  }

  public static void accessUnzipToCache(String zipPath) {
    unzipToCache(zipPath);
  }

  private ZipResDownloadManager()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.context = BaseApplicationImpl.getContext();
    this.entryMap = new MultiHashMap();

    // Static fields assigned by the constructor; both paths end with a separator so names can be
    // appended directly.
    ZIP_CACHE_DIR = buildCacheDir("qzonereszip");
    RES_DIR = buildCacheDir("qzoneres");
    // The budget is one eighth of max memory, counted in bytes by sizeOf: a 100x100 ARGB_8888
    // bitmap has 400 row bytes and costs 40000, while a non-bitmap value costs 1.
    int l = (int)(MemoryManager.getMaxMemory() / 8L);
    this.bitmapCache = new LruCache(l) {
      @Override
      protected int sizeOf(Object key, Object value) {
        if (value instanceof Bitmap) {
          Bitmap b = (Bitmap) value;
          return b.getRowBytes() * b.getHeight();
        }
        return 1;
      }
    };
  }

  public static ZipResDownloadManager getInstance() {
    if (instance == null)
    {
      synchronized (ZipResDownloadManager.class)
      {
        if (instance == null) {
          instance = new ZipResDownloadManager();
        }
      }
    }
    return instance;
  }

  /**
   * Created lazily from the shared factory; a factory failure is printed and then reported as a
   * RuntimeException, and because the field stays null the next call tries again.
   */
  private synchronized Downloader obtainDownloader() {
    if (this.downloader != null) {
      return this.downloader;
    }
    Downloader commonDownloader = null;
    try {
      commonDownloader = DownloaderFactory.getInstance(this.context).getCommonDownloader();
    } catch (Throwable e) {
      e.printStackTrace();
    }
    this.downloader = commonDownloader;

    if (this.downloader == null) {
      throw new RuntimeException("no downloader available");
    }
    return this.downloader;
  }

  public void downloadZip(String url)
  {
    // Only http and https urls are accepted, and others are ignored without notice; the download
    // runs as a ZipDownloadTask on the named background handler thread.
    if (URLUtil.isNetworkUrl(url))
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new ZipDownloadTask(this, url));
  }

  /**
   * Returns the bitmap at once when it is cached or decodable from the unpacked file; otherwise
   * returns null and starts or joins a load for the url.
   */
  public Bitmap getBitmap(String url, int index, String resName, ZipResLoadListener listener)
  {
    if (TextUtils.isEmpty(url)) {
      return null;
    }

    Bitmap bitmap = (Bitmap)this.bitmapCache.get(url + " " + resName);
    if (bitmap != null) {
      return bitmap;
    }

    // Here the url itself serves as the zip path, so the file is RES_DIR, then toFileName(url),
    // then resName plus .png.
    File resFile = buildResFile(url, resName);
    if (isNonEmptyFile(resFile)) {
      // The cache is read again under the manager lock so two callers that both missed do not
      // decode the same file twice; an OutOfMemoryError while decoding is logged and falls through
      // to the queued load.
      synchronized (this) {
        try {
          bitmap = (Bitmap)this.bitmapCache.get(url + " " + resName);
          if (bitmap != null) {
            return bitmap;
          }
          bitmap = BitmapFactory.decodeFile(resFile.getAbsolutePath());
        }
        catch (OutOfMemoryError e) {
          QZLog.log("crash", e.toString()); }
      }
      if (bitmap != null) {
        this.bitmapCache.put(url + " " + resName, bitmap);
        return bitmap;
      }
    }

    // only the first request for a zip starts loading it
    ZipResEntry entry = obtainEntry(url, index, resName, listener);
    // Later entries are still stored in the url's set, where fetchEntries can reach them.
    if (addEntry(url, entry)) {
      submitEntry(entry);
    }

    return null;
  }

  /**
   * Unlike getBitmap, this checks resName rather than url for emptiness, and on a miss it decodes
   * nothing here: it schedules an AsyncBitmapLoadTask 400 ms later on the background handler
   * thread and returns null.
   */
  public Bitmap loadBitmapAsync(String url, int index, String resName, ZipResLoadListener listener)
  {
    if (TextUtils.isEmpty(resName)) {
      return null;
    }

    Bitmap bitmap = (Bitmap)this.bitmapCache.get(url + " " + resName);
    if (bitmap == null) {
      QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").postDelayed(new AsyncBitmapLoadTask(this, url, resName, listener, index), 400L);
    }
    return bitmap;
  }

  public Drawable getDrawable(String url, int index, String resName, ZipResLoadListener listener)
  {
    Bitmap bitmap = getBitmap(url, index, resName, listener);
    if (bitmap != null) {
      // Marking the bitmap as 320 dpi and targeting the screen density makes the drawable scale:
      // at 480 dpi a 100-pixel-wide bitmap reports 150 pixels.
      bitmap.setDensity(320);
      BitmapDrawable drawable = new BitmapDrawable(bitmap);
      drawable.setTargetDensity(ViewUtils.getDensityDpi());
      return drawable;
    }
    return null;
  }

  public Drawable getDrawableAsync(String url, int index, String resName, ZipResLoadListener listener) {
    Bitmap bitmap = loadBitmapAsync(url, index, resName, listener);
    if (bitmap != null) {
      bitmap.setDensity(320);
      BitmapDrawable drawable = new BitmapDrawable(bitmap);
      drawable.setTargetDensity(ViewUtils.getDensityDpi());
      return drawable;
    }

    // Each miss adds one to the listener's pending count, guarded by the listener's own monitor
    // because += on a volatile field is not atomic.
    if (listener != null) {
      synchronized (listener) {
        listener.pendingCount += 1;
      }
    }

    return null;
  }

  public Drawable toDrawable(Bitmap bitmap) {
    if (bitmap != null) {
      bitmap.setDensity(320);
      BitmapDrawable drawable = new BitmapDrawable(bitmap);
      drawable.setTargetDensity(ViewUtils.getDensityDpi());
      return drawable;
    }

    return null;
  }

  /**
   * True only when the unpacked directory for the path exists and holds at least one name, file or
   * subdirectory.
   */
  public boolean isResDownloaded(String zipPath)
  {
    String zipName = StringUtil.toFileName(zipPath) + File.separator;
    File imageDir = new File(RES_DIR + zipName);

    return (imageDir != null) && (imageDir.isDirectory()) && (imageDir.list() != null) && (imageDir.list().length > 0);
  }

  /**
   * Loads run at high priority on the shared default pool.
   */
  private void submitEntry(ZipResEntry entry) {
    PriorityThreadPool pool = PriorityThreadPool.getDefault();

    pool.submit(new ZipResLoadJob(this, entry), PriorityThreadPool.Priority.HIGH);
  }

  /**
   * Only urls ending in zip are mapped into ZIP_CACHE_DIR as toFileName(url) plus .zip; any other
   * value, including null or empty, comes back unchanged.
   */
  private static String buildZipPath(String url) {
    if ((!TextUtils.isEmpty(url)) && (url.endsWith("zip")))
    {
      String zipName = StringUtil.toFileName(url) + ".zip";
      return ZIP_CACHE_DIR + zipName;
    }
    return url;
  }

  // returns true if this is the first entry waiting for the url
  private boolean addEntry(String url, ZipResEntry entry)
  {
    // The size is read before adding, so the result is true only when no entry was already waiting
    // for the url.
    synchronized (this.entryMap) {
      int size = this.entryMap.sizeOf(url);
      this.entryMap.add(url, entry);
      return size == 0;
    }
  }

  private ZipResEntry obtainEntry(String url, int index, String resName, ZipResLoadListener listener) {
    // The listener is held weakly, so a queued entry does not keep it reachable.
    return ZipResEntry.obtain(url, index, resName, new WeakReference(listener));
  }

  private static boolean isNonEmptyFile(File file) {
    // A null, a missing path, a directory or a zero-length file all count as not present.
    return (file != null) && (file.isFile()) && (file.length() > 0L);
  }

  private static File buildResFile(String zipPath, String resName)
  {
    // Returns null for an empty zip path or name, which isNonEmptyFile then treats as absent.
    if ((TextUtils.isEmpty(zipPath)) || (TextUtils.isEmpty(resName))) {
      return null;
    }

    String zipName = StringUtil.toFileName(zipPath) + File.separator;
    String resPath = RES_DIR + zipName + resName + ".png";
    return new File(resPath);
  }

  private static void unzipToCache(String zipPath)
  {
    // The directory name is the text after the last slash minus its last four characters, so
    // .../qzonereszip/abc.zip unpacks into RES_DIR plus abc; the path must end in a four-character
    // extension.
    int begin = zipPath.lastIndexOf("/");
    String resDirPath = RES_DIR + zipPath.substring(begin + 1, zipPath.length() - 4);

    File imageDir = new File(resDirPath);
    // The check runs before clearDir, so a rejected or unreadable archive leaves the current
    // resources in place.
    if (!entriesStayInside(zipPath, imageDir)) {
      return;
    }
    clearDir(imageDir);

    ZipUtils.unzip(zipPath, resDirPath);
  }

  /**
   * Resolves each entry name against the target directory and fails if any canonical result leaves
   * it, as ../x.png resolves beside the directory. The base gets a trailing separator so a sibling
   * such as abc2 does not pass as a child of abc. An IOException counts as failure.
   */
  private static boolean entriesStayInside(String zipPath, File dir) {
    ZipFile zipFile = null;
    try {
      zipFile = new ZipFile(zipPath);
      String dirPath = dir.getCanonicalPath();
      String base = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
      Enumeration<? extends ZipEntry> entries = zipFile.entries();
      while (entries.hasMoreElements()) {
        String target = new File(dir, entries.nextElement().getName()).getCanonicalPath();
        if (!target.startsWith(base) && !target.equals(dirPath)) {
          return false;
        }
      }
      return true;
    } catch (IOException e) {
      QZLog.log("crash", e.toString());
      return false;
    } finally {
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  /**
   * Creates the directory if missing; otherwise deletes its plain files but leaves subdirectories
   * and their contents.
   */
  private static void clearDir(File dir) {
    if (!dir.exists()) {
      dir.mkdir();
    }
    else if (dir.isDirectory()) {
      File[] files = dir.listFiles();
      if (files != null)
      {
        for (File file : files) {
          if (!file.isDirectory())
            file.delete();
        }
      }
    } else {
      dir.mkdir();
    }
  }

  private Collection fetchEntries(String url, boolean remove) {
    return fetchEntries(url, remove, null);
  }

  /**
   * With remove set, the url's set is detached, so the next addEntry for that url returns true and
   * starts a new load. With a container, the entries are copied under the lock; without one, the
   * map's own set is returned, or null when there is none. The cast needs each stored value to be
   * a HashSet.
   */
  private Collection fetchEntries(String zipPath, boolean remove, Collection container)
  {
    synchronized (this.entryMap) {
      HashSet tmpEntries = remove ? (HashSet)this.entryMap.remove(zipPath) : (HashSet)this.entryMap.get(zipPath);
      if (container != null) {
        container.clear();
        if (tmpEntries != null) {
          container.addAll(tmpEntries);
        }
        return container;
      }
      return tmpEntries;
    }
  }

  /**
   * Normalizes the name to a leading and trailing separator, creates the folder under the app
   * cache directory, and returns its absolute path with a trailing separator: qzoneres becomes the
   * cache path plus qzoneres/.
   */
  private static String buildCacheDir(String cacheDirName) {
    String appCacheDirPath = BaseApplicationImpl.getContext().getCacheDir().getAbsolutePath();
    if (!cacheDirName.startsWith(File.separator))
    {
      cacheDirName = File.separator + cacheDirName;
    }

    if (!cacheDirName.endsWith(File.separator))
    {
      cacheDirName = cacheDirName + File.separator;
    }
    File cacheDir = new File(appCacheDirPath + cacheDirName);

    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }

    String absoluteCachePath = cacheDir.getAbsolutePath();
    if (!absoluteCachePath.endsWith(File.separator))
    {
      absoluteCachePath = absoluteCachePath + File.separator;
    }
    return absoluteCachePath;
  }
}
