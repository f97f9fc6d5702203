/*
 * Base image loader that keeps a locked map from request keys to DownloadResultHandler objects and
 * checks the on-disk image cache before downloading. request registers a handler, passes already
 * cached URLs to it directly and asks the shared image cache to load the rest, with the handler as
 * callback. Subclasses override the listener callbacks, which do nothing here, and call
 * removeRequest when a key finishes.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.text.TextUtils;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.media.image.ImageManager;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class ImageLoaderBase
  implements ImageLoadListener
{
  /**
   * Shared image cache obtained with the application context and used for every load.
   */
  protected ImageLoader imageCache = ImageLoader.getInstance(BaseApplicationImpl.getContext());
  private HashMap requestMap = new HashMap();
  
  /**
   * Returns true for a null or empty list, and returns false at the first URL that is not cached.
   */
  public static boolean allCached(List urls, String cacheKey)
  {
    if (urls != null)
    {
      Iterator iterator = urls.iterator();
      do
      {
        if (!iterator.hasNext()) {
          return true;
        }
      } while (isCached((String)iterator.next(), cacheKey));
      return false;
    }
    return true;
  }
  
  public static boolean isCached(String url, String cacheKey)
  {
    ImageLoader imageLoader = ImageLoader.getInstance(BaseApplicationImpl.getContext());
    File cachedFile;
    // With a non-empty cacheKey, the lookup uses the cache directory derived from that key;
    // otherwise the loader's default cache is searched.
    if (!TextUtils.isEmpty(cacheKey))
    {
      ImageLoader.Options options = new ImageLoader.Options();
      options.cachePath = ImageManager.a(BaseApplicationImpl.getContext(), cacheKey);
      cachedFile = imageLoader.getCachedFile(url, options);
    }
    else
    {
      cachedFile = imageLoader.getCachedFile(url);
    }
    // A file reference is not enough; the file must also exist on disk.
    return cachedFile != null && cachedFile.exists();
  }
  
  public DownloadResultHandler getRequest(String key)
  {
    DownloadResultHandler handler;
    if (key == null)
    {
      handler = null;
    }
    else
    {
      // Every access to requestMap locks it, so lookups, puts and removes from different threads
      // do not interleave.
      synchronized (this.requestMap)
      {
        handler = (DownloadResultHandler)this.requestMap.get(key);
      }
    }
    return handler;
  }
  
  protected boolean removeRequest(String key)
  {
    boolean removed;
    if (key == null)
    {
      removed = false;
    }
    else
    {
      synchronized (this.requestMap)
      {
        this.requestMap.remove(key);
        // Reports true even when the key was not present.
        removed = true;
      }
    }
    return removed;
  }
  
  @Override
  public void onDownloadComplete(String key, int code, int extra, String message) {}
  
  @Override
  public void onDownloadFailed(String key, int code, int extra, String message) {}
  
  @Override
  public void onDownloadSuccess(String key, int code, int extra, String message) {}
  
  @Override
  public void onProgress(String key, int progress) {}
  
  @Override
  public void onStatusChanged(String key, int status, int extra) {}
  
  protected boolean putRequest(String key, DownloadResultHandler handler)
  {
    boolean stored;
    if (key == null)
    {
      stored = false;
    }
    else
    {
      synchronized (this.requestMap)
      {
        this.requestMap.put(key, handler);
        stored = true;
      }
    }
    return stored;
  }
  
  public void request(String key, List urls)
  {
    // A key that is already registered is ignored, so repeating a request while its downloads run
    // starts nothing new.
    if (getRequest(key) != null) {
      return;
    }
    if (urls == null) {
      return;
    }
    String url;
    ImageLoader.Options options;
    if (urls.size() == 1)
    {
      DownloadResultHandler singleHandler = new DownloadResultHandler(key, 1, this);
      url = (String)urls.get(0);
      // A null cacheKey means the default cache is checked, unlike the subclass, which passes the
      // helper's cache key.
      if (isCached(url, null))
      {
        singleHandler.addPath(url);
      }
      else
      {
        putRequest(key, singleHandler);
        options = new ImageLoader.Options();
        options.reload = true;
        options.saveToDisk = true;
        this.imageCache.load((String)urls.get(0), singleHandler, options);
      }
      return;
    }
    DownloadResultHandler multiHandler = new DownloadResultHandler(key, urls.size(), this);
    putRequest(key, multiHandler);
    Iterator iterator = urls.iterator();
    while (iterator.hasNext())
    {
      url = (String)iterator.next();
      if (isCached(url, null))
      {
        multiHandler.addPath(url);
      }
      else
      {
        options = new ImageLoader.Options();
        options.reload = true;
        options.saveToDisk = true;
        this.imageCache.load(url, multiHandler, options);
      }
    }
  }
}
